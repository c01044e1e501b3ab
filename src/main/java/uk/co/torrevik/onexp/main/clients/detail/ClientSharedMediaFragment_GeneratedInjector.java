/*
 * Declares the single method through which a ClientSharedMediaFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.detail;

public interface ClientSharedMediaFragment_GeneratedInjector {
  void injectClientSharedMediaFragment(ClientSharedMediaFragment ClientSharedMediaFragment);
}
