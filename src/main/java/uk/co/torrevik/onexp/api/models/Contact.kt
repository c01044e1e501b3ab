/*
 * Holds one contact's id and name, with optional phone and email.
 */
package uk.co.torrevik.onexp.api.models

data class Contact(
    val id: Long,
    val name: String,
    val phoneNumber: String?,
    val email: String?
)
