// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Sign-up payload. dob may be an empty string when no birth date was given.
 */
data class RegisterAccountRequest(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val dob: String,
    val email: String,
    val password: String,
    val role: String,
    val currency: String,
    @SerializedName("email_opt_in") val emailOptIn: Boolean
)
