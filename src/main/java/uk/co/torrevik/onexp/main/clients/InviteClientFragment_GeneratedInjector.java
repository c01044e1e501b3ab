/*
 * Declares the method the dependency graph uses to fill an InviteClientFragment's injected fields.
 */
package uk.co.torrevik.onexp.main.clients;

public interface InviteClientFragment_GeneratedInjector {
  void injectInviteClientFragment(InviteClientFragment inviteClientFragment);
}
