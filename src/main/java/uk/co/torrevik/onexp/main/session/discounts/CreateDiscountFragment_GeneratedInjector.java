/*
 * Declares the one method a dependency component implements to inject a CreateDiscountFragment.
 */
package uk.co.torrevik.onexp.main.session.discounts;

public interface CreateDiscountFragment_GeneratedInjector {
  void injectCreateDiscountFragment(CreateDiscountFragment createDiscountFragment);
}
