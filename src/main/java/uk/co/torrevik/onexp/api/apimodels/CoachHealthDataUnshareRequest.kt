package uk.co.torrevik.onexp.api.apimodels

/**
 * Wraps the single user id that this request carries.
 */
data class CoachHealthDataUnshareRequest(
        val user: Int,
)
