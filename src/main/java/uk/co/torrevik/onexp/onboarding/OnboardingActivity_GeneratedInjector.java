/*
 * Declares one injection method taking an OnboardingActivity, for a Dagger component to implement.
 */
package uk.co.torrevik.onexp.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
