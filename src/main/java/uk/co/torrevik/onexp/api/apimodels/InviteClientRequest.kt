/*
 * Invites a client by name, with optional email and phone; Gson sends names and phone under
 * snake_case keys.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class InviteClientRequest(
    val email: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("phone_number") val phoneNumber: String? = null
)
