/*
 * Declares one method that receives an ArchiveChatFragment to inject.
 */
package uk.co.torrevik.onexp.main.chat.archivechat;

public interface ArchiveChatFragment_GeneratedInjector {
  void injectArchiveChatFragment(ArchiveChatFragment archiveChatFragment);
}
