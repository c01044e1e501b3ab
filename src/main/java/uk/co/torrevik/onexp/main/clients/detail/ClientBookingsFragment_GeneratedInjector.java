/*
 * Declares the single method through which a ClientBookingsFragment instance receives its injected
 * members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientBookingsFragment_GeneratedInjector {
  void injectClientBookingsFragment(ClientBookingsFragment ClientBookingsFragment);
}
