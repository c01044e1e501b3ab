/*
 * Declares one method that injects dependencies into a OneXpApplication instance.
 */
package uk.co.torrevik.onexp.app;

public interface OneXpApplication_GeneratedInjector {
  void injectOneXpApplication(OneXpApplication oneXpApplication);
}
