/*
 * Declares the method the dependency graph uses to inject a ClientsFragment's fields.
 */
package uk.co.torrevik.onexp.main.clients;

public interface ClientsFragment_GeneratedInjector {
  void injectClientsFragment(ClientsFragment clientsFragment);
}
