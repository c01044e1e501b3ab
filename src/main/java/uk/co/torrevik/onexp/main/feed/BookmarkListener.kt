/*
 * Object usable as a (SocialPost, ImageView) -> Unit callback; invoking it leaves both arguments
 * untouched.
 */
package uk.co.torrevik.onexp.main.feed

import android.widget.ImageView

import uk.co.torrevik.onexp.api.apimodels.SocialPost

object BookmarkListener : (SocialPost, ImageView) -> Unit { override fun invoke(post: SocialPost, view: ImageView) {}}
