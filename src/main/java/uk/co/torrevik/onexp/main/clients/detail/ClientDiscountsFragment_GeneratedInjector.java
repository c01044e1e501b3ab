/*
 * Declares the single method through which a ClientDiscountsFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientDiscountsFragment_GeneratedInjector {
  void injectClientDiscountsFragment(ClientDiscountsFragment ClientDiscountsFragment);
}
