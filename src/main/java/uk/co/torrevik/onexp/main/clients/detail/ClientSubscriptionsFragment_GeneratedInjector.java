/*
 * Declares the single method through which a ClientSubscriptionsFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientSubscriptionsFragment_GeneratedInjector {
  void injectClientSubscriptionsFragment(
      ClientSubscriptionsFragment ClientSubscriptionsFragment);
}
