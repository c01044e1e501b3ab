// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

/**
 * Token refresh: sent with the refresh token, answered with a new access token.
 */
data class TokenRefresh(
    val refresh: String,
    val access: String? = null
)
