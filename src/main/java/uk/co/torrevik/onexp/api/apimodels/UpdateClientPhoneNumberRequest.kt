// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Body that changes only a client's phone number.
 */
data class UpdateClientPhoneNumberRequest(
    @SerializedName("phone_number") val phoneNumber: String?
)
