/*
 * A callback that starts the onboarding activity from the main activity without finishing it.
 */
package uk.co.torrevik.onexp.main

import android.content.Intent

import uk.co.torrevik.onexp.onboarding.OnboardingActivity

private class OpenOnboarding(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Intent(activity, OnboardingActivity::class.java).let(activity::startActivity)
    }
}
