/*
 * Declares one injection method that fills a PrivateMessageFragment's dependencies in place.
 */
package uk.co.torrevik.onexp.main.chat;

public interface PrivateMessageFragment_GeneratedInjector {
  void injectPrivateMessageFragment(PrivateMessageFragment privateMessageFragment);
}
