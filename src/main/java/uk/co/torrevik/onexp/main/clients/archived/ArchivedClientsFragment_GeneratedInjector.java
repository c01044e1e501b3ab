/*
 * Declares the single method through which an ArchivedClientsFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.archived;

public interface ArchivedClientsFragment_GeneratedInjector {
  void injectArchivedClientsFragment(ArchivedClientsFragment ArchivedClientsFragment);
}
