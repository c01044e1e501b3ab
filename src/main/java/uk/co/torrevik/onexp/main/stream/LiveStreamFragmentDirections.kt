/*
 * Exposes the single navigation action from the live stream screen to the feed destination, which
 * carries no arguments.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class LiveStreamFragmentDirections private constructor() {
    companion object {
        fun actionLiveFeedFragmentToFeedDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_liveFeedFragment_to_feedDestination)
    }
}
