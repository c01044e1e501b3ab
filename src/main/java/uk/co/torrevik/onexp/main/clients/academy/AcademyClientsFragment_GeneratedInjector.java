/*
 * Declares the single method through which an AcademyClientsFragment instance receives its
 * injected members.
 */
package uk.co.torrevik.onexp.main.clients.academy;

public interface AcademyClientsFragment_GeneratedInjector {
  void injectAcademyClientsFragment(AcademyClientsFragment AcademyClientsFragment);
}
