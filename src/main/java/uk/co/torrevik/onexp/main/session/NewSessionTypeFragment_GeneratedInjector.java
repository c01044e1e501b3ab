/*
 * Declares the single method through which a NewSessionTypeFragment receives its injected
 * dependencies.
 */
package uk.co.torrevik.onexp.main.session;

public interface NewSessionTypeFragment_GeneratedInjector {
  void injectNewSessionTypeFragment(NewSessionTypeFragment newSessionTypeFragment);
}
