/*
 * Declares the single method through which a SessionHistoryFragment receives its injected
 * dependencies.
 */
package uk.co.torrevik.onexp.main.session;

public interface SessionHistoryFragment_GeneratedInjector {
  void injectSessionHistoryFragment(SessionHistoryFragment sessionHistoryFragment);
}
