/*
 * Declares the single method through which a ClientSessionBalancesFragment receives its injected
 * dependencies.
 */
package uk.co.torrevik.onexp.main.session;

public interface ClientSessionBalancesFragment_GeneratedInjector {
  void injectClientSessionBalancesFragment(ClientSessionBalancesFragment clientSessionBalancesFragment);
}
