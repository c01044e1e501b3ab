// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for starting an audio or video call with a user or a group; one of the two is set.
 */
data class StartCallRequest(
    val user: Int? = null,
    val group: Int? = null
)
