/*
 * Declares the method Hilt calls to inject dependencies into TeamChatInboxFragment.
 */
package uk.co.torrevik.onexp.main.teams;

public interface TeamChatInboxFragment_GeneratedInjector {
  void injectTeamChatInboxFragment(TeamChatInboxFragment teamChatInboxFragment);
}
