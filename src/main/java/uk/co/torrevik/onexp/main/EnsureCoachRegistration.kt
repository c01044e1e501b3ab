/*
 * When the view model reports that the coach has not completed registration, this signs the user
 * out, shows a toast asking them to finish it and moves to the onboarding screen; otherwise it
 * does nothing.
 */
package uk.co.torrevik.onexp.main

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.AndroidExtensions.startActivityAndFinish
import uk.co.torrevik.onexp.app.signOut
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

internal suspend fun MainActivity.ensureCoachRegistration() = viewModel.let {
    if (!it.coachHasCompletedRegistration()) {
        signOut()
        showToast(R.string.pleaseCompleteRegistrationToProceed)
        startActivityAndFinish(OnboardingActivity::class.java)
    }
}
