package uk.co.torrevik.onexp.api.apimodels

/**
 * Pairs a coaching practice with a client user, plus status and message strings.
 */
data class CoachClientRequest(
        val id: Int,
        val coach: CoachingPractice,
        val client: UserRead,
        val status: String,
        val message: String
)
