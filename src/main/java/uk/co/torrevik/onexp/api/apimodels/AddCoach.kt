/*
 * Pairs a group id with a coach id as two plain Int values.
 */
package uk.co.torrevik.onexp.api.apimodels

data class AddCoach(
    val group: Int,
    val coach: Int
)
