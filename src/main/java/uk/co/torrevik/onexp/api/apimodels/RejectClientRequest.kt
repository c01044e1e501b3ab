// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Body for turning down a client's request, with an optional note to the client.
 */
data class RejectClientRequest(
    val note: String?
)
