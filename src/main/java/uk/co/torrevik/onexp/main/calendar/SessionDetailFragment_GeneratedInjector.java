/*
 * Declares the one method through which Dagger injects dependencies into a SessionDetailFragment.
 */
package uk.co.torrevik.onexp.main.calendar;

public interface SessionDetailFragment_GeneratedInjector {
  void injectSessionDetailFragment(SessionDetailFragment sessionDetailFragment);
}
