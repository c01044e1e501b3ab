// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * A user's call account details. The id arrives as text and callers convert it with toIntOrNull.
 */
data class QuickbloxUserResponse(
    @SerializedName("quickblox_id") val quickbloxId: String?,
    @SerializedName("quickblox_username") val quickbloxUsername: String?,
    @SerializedName("quickblox_password") val quickbloxPassword: String?
)
