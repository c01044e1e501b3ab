// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for a new comment on a social post.
 */
data class SocialPostCommentCreationRequest(
    val content: String
)
