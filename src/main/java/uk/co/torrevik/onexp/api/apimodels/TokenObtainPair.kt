// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Token exchange: sent with email and password, answered with an access and a refresh token.
 */
data class TokenObtainPair(
    val email: String? = null,
    val password: String? = null,
    val access: String? = null,
    val refresh: String? = null
)
