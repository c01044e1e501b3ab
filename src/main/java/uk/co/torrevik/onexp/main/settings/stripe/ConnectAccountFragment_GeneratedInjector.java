/*
 * Declares one method through which a component injects dependencies into a given
 * ConnectAccountFragment.
 */
package uk.co.torrevik.onexp.main.settings.stripe;

public interface ConnectAccountFragment_GeneratedInjector {
  void injectConnectAccountFragment(ConnectAccountFragment connectAccountFragment);
}
