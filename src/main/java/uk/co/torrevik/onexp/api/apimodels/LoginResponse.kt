/*
 * Wraps a login payload whose nested Response pairs a token with a User.
 */
package uk.co.torrevik.onexp.api.apimodels

data class LoginResponse (
    val data: Response
) {
    data class Response (
        val token: String,
        val user: User
    )
}
