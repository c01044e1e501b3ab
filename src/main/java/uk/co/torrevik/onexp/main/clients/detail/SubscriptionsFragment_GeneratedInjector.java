/*
 * Declares the single method that receives a SubscriptionsFragment for injection.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface SubscriptionsFragment_GeneratedInjector {
  void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment);
}
