package uk.co.torrevik.onexp.main.session.discounts;

/**
 * Declares the one method a dependency component implements to inject a DiscountsFragment.
 */
public interface DiscountsFragment_GeneratedInjector {
  void injectDiscountsFragment(DiscountsFragment discountsFragment);
}
