/*
 * Declares one method that takes a SubscriptionDetailsFragment for dependency injection.
 */
package uk.co.torrevik.onexp.main.settings.subscription;

public interface SubscriptionDetailsFragment_GeneratedInjector {
  void injectSubscriptionDetailsFragment(
      SubscriptionDetailsFragment subscriptionDetailsFragment);
}
