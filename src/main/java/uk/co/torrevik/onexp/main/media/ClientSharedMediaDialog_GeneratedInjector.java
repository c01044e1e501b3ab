/*
 * Declares the one method a component implements to inject a ClientSharedMediaDialog.
 */
package uk.co.torrevik.onexp.main.media;

public interface ClientSharedMediaDialog_GeneratedInjector {
  void injectClientSharedMediaDialog(ClientSharedMediaDialog clientSharedMediaDialog);
}
