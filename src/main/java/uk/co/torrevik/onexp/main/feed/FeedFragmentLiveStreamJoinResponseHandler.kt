/*
 * Navigates from the feed to the live stream screen when a join response arrives, passing that
 * response as the argument of the feed's navigation action.
 */
package uk.co.torrevik.onexp.main.feed

import androidx.navigation.fragment.findNavController

import timber.log.Timber

import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse

class FeedFragmentLiveStreamJoinResponseHandler(
  private val fragment: FeedFragment
) : (LiveStreamJoinResponse?) -> Unit {
  override fun invoke(response: LiveStreamJoinResponse?) {
    Timber.d("Response $response")
    val directions =
      FeedFragmentDirections.actionFeedDestinationToLiveStreamDestination(response!!)
    fragment.findNavController().navigate(directions)
  }
}
