/*
 * Holds a Google token and a required role, with optional name and email; the names go out under
 * snake_case keys.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequest(
    val token: String?,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val email: String? = null,
    val role: String
)
