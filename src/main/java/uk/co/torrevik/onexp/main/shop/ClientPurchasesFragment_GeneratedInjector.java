/*
 * Declares one method that takes a ClientPurchasesFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.shop;

public interface ClientPurchasesFragment_GeneratedInjector {
  void injectClientPurchasesFragment(ClientPurchasesFragment clientPurchasesFragment);
}
