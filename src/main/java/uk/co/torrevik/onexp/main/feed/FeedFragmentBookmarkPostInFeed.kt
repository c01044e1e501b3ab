/*
 * Asks the API to bookmark one post. On success it tints the save icon red and sets the post's
 * bookmarked flag; on an unsuccessful response or any exception it only shows a toast.
 */
package uk.co.torrevik.onexp.main.feed

import android.content.res.ColorStateList
import android.widget.ImageView

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication

suspend fun FeedFragment.bookmarkPostInFeed(postId: Int, saveImageView: ImageView, post: SocialPost) {
  try {
    val response =
      OneXpApplication.api.bookmarkPost(postId)

    if (response.isSuccessful) {

      showToast(R.string.bookmarked_success)
      // Without an attached context the tint list is set to null instead.
      saveImageView.imageTintList = context?.let { ColorStateList.valueOf(it.getColor(R.color.red)) }
      post.bookmarked = true
    } else {
      showToast(R.string.bookmarked_error)
    }
  } catch (e: Exception) {
    Timber.e(e)
    showToast(e.message)
  }
}
