/*
 * Asks the API to remove one post's bookmark. On success it tints the save icon black and clears
 * the post's bookmarked flag; on an unsuccessful response or any exception it only shows a toast.
 */
package uk.co.torrevik.onexp.main.feed

import android.content.res.ColorStateList
import android.widget.ImageView

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication

suspend fun FeedFragment.unbookmarkPostInFeed(postId: Int, saveImageView: ImageView, post: SocialPost) {
  try {
    val response =
      OneXpApplication.api.unBookmarkPost(postId)

    if (response.isSuccessful) {
      showToast(R.string.unbookmarked_success)
      // Without an attached context the tint list is set to null instead.
      saveImageView.imageTintList = context?.let { ColorStateList.valueOf(it.getColor(R.color.black)) }
      post.bookmarked = false
    } else {
      showToast(R.string.unbookmarked_error)
    }
  } catch (e: Exception) {
    Timber.e(e)
    showToast(e.message)
  }
}
