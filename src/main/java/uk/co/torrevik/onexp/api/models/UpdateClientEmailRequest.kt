// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.models

/**
 * Body that changes only a client's email address.
 */
data class UpdateClientEmailRequest(
    val email: String?
)
