/*
 * Declares the single method through which a ClientDetailFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientDetailFragment_GeneratedInjector {
  void injectClientDetailFragment(ClientDetailFragment ClientDetailFragment);
}
