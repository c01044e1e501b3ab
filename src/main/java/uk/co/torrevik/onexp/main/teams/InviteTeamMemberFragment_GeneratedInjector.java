/*
 * Declares the method Hilt calls to inject dependencies into InviteTeamMemberFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface InviteTeamMemberFragment_GeneratedInjector {
  void injectInviteTeamMemberFragment(InviteTeamMemberFragment inviteTeamMemberFragment);
}
