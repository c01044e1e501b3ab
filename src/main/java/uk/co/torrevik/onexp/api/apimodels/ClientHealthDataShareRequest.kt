/*
 * Request body with one integer coach field, sent under its Kotlin name.
 */
package uk.co.torrevik.onexp.api.apimodels

data class ClientHealthDataShareRequest (
    val coach: Int
)
