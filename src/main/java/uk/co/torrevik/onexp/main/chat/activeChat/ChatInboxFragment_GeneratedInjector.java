/*
 * Declares one method that receives a ChatInboxFragment to inject.
 */
package uk.co.torrevik.onexp.main.chat.activeChat;

public interface ChatInboxFragment_GeneratedInjector {
  void injectChatInboxFragment(ChatInboxFragment chatInboxFragment);
}
