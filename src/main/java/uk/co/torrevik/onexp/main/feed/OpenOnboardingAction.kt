package uk.co.torrevik.onexp.main.feed

import android.content.Context
import android.content.Intent
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

/**
 * Action handler for things that need to open onboarding
 */
internal class OpenOnboardingAction(
    private val feedContext: Context,
    private val feedFragment: FeedFragment,
) : Function0<Unit> {
    /**
     * No flags are set, so onboarding is pushed on top of the current task.
     */
    override fun invoke() {
        feedFragment.startActivity(Intent(feedContext, OnboardingActivity::class.java))
    }
}
