// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for a client's written review of a coach.
 */
data class PostRecommendation(
    val content: String,
    val coach: CoachingPractice
)
