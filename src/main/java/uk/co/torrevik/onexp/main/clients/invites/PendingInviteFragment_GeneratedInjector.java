/*
 * Declares the method through which a PendingInviteFragment gets injected.
 */
package uk.co.torrevik.onexp.main.clients.invites;

public interface PendingInviteFragment_GeneratedInjector {
    void injectPendingInviteFragment(PendingInviteFragment pendingInviteFragment);
}
