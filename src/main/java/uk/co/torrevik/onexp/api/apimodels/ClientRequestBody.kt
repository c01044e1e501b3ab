/*
 * Request body wrapping a single integer under the key pk.
 */
package uk.co.torrevik.onexp.api.apimodels

data class ClientRequestBody (
    val pk: Int
)
