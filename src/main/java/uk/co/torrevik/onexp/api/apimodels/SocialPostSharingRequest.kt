// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Body for sharing a post to the user's own feed, with an optional caption. A share made without
 * saying otherwise is public.
 */
data class SocialPostSharingRequest(
    val caption: String?,
    @SerializedName("is_public") val isPublic: Boolean = true
)
