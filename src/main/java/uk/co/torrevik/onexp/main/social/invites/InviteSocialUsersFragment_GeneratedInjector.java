/*
 * Declares the method through which a component injects an InviteSocialUsersFragment instance.
 */
package uk.co.torrevik.onexp.main.social.invites;

public interface InviteSocialUsersFragment_GeneratedInjector {
  void injectInviteSocialUsersFragment(InviteSocialUsersFragment fragment);
}
