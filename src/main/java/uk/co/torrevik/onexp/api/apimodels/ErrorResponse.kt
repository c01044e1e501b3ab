/*
 * Error body whose error text is nullable, so it may be absent.
 */
package uk.co.torrevik.onexp.api.apimodels

data class ErrorResponse(
    val error: String?
)
