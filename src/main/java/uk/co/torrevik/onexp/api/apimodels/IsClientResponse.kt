/*
 * Response body that carries a single boolean flag named client.
 */
package uk.co.torrevik.onexp.api.apimodels

data class IsClientResponse(
        val client: Boolean
)
