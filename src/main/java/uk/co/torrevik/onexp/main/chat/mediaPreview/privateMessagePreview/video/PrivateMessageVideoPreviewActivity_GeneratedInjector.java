/*
 * Declares the entry point through which the dependency graph fills the injected fields of a
 * PrivateMessageVideoPreviewActivity.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video;

public interface PrivateMessageVideoPreviewActivity_GeneratedInjector {
  void injectPrivateMessageVideoPreviewActivity(PrivateMessageVideoPreviewActivity privateMessageVideoPreviewActivity);
}
