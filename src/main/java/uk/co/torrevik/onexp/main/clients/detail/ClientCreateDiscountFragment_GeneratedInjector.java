/*
 * Declares the single method through which a ClientCreateDiscountFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientCreateDiscountFragment_GeneratedInjector {
  void injectClientCreateDiscountFragment(ClientCreateDiscountFragment ClientCreateDiscountFragment);
}
