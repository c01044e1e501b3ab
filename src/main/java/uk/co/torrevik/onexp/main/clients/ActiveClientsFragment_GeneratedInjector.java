/*
 * Declares the method the dependency graph uses to fill an ActiveClientsFragment's injected
 * fields.
 */
package uk.co.torrevik.onexp.main.clients;

public interface ActiveClientsFragment_GeneratedInjector {
  void injectActiveClientsFragment(ActiveClientsFragment activeClientsFragment);
}
