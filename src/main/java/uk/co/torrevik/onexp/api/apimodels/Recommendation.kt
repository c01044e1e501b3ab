// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * A client's review of a coach. The coach decides whether it is published on their profile;
 * publishedText is the label of the action that flips it.
 */
data class Recommendation(
    val id: Int,
    val client: UserRead,
    val content: String?,
    val published: Boolean,
    @SerializedName("created_at")
    val createdDate: String?
) {
    /**
     * The label names the action, not the state: a published review shows "Unpublish".
     */
    val publishedText: String
        get() = if (published) "Unpublish" else "Publish"
}
