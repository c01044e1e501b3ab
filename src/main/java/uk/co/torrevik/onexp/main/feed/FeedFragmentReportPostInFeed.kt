/*
 * Sends a report with the given reason for one social post and tells the user by toast whether it
 * succeeded. Exceptions are logged and their message is shown.
 */
package uk.co.torrevik.onexp.main.feed

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialReportRequest
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication

suspend fun FeedFragment.reportPostInFeed(id: Int, reason: String) {
  try {
    val response = OneXpApplication.api.reportSocialPost(id, SocialReportRequest(reason))

    if (response.isSuccessful) {
      showToast(R.string.post_reported_successfully)
    } else {
      showToast(R.string.couldnt_report_social_post)
    }
  } catch (e: Exception) {
    Timber.e(e)
    showToast(e.message)
  }
}
