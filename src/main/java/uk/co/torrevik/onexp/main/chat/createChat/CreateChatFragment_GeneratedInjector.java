/*
 * Declares one method that receives a CreateChatFragment to inject.
 */
package uk.co.torrevik.onexp.main.chat.createChat;

public interface CreateChatFragment_GeneratedInjector {
  void injectCreateChatFragment(CreateChatFragment createChatFragment);
}
