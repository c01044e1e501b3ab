// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for publishing or unpublishing a recommendation on the coach's profile.
 */
data class RecommendationBody(
    val published: Boolean
)
