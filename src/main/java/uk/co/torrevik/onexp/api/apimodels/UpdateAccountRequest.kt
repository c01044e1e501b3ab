// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Partial update of the signed-in user. Every field is optional and a null field is left out of
 * the JSON, so a request changes only what it sets.
 *
 * Some callers use other names for the same fields (userFirstName, userLastName, userEMail, and
 * imageBase64 or profilePicture for the base64 image). Those are @Transient, so they are never
 * sent themselves; they only supply the default of the field they stand for.
 */
data class UpdateAccountRequest(
    @Transient val userFirstName: String? = null,
    @Transient val userLastName: String? = null,
    @Transient val userEMail: String? = null,
    @Transient val imageBase64: String? = null,
    @Transient val profilePicture: String? = null,
    @SerializedName("first_name") val firstName: String? = userFirstName,
    @SerializedName("last_name") val lastName: String? = userLastName,
    val email: String? = userEMail,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    val location: String? = null,
    val description: String? = null,
    @SerializedName("dob") val birthDate: String? = null,
    val discoverable: Boolean? = null,
    val password: String? = null,
    val image: String? = imageBase64 ?: profilePicture,
    val timezone: String? = null,
    @SerializedName("diary_window") val advance: Int? = null,
    val currency: String? = null
)
