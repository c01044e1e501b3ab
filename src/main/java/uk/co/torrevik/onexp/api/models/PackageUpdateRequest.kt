// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body for switching a package on or off; monthly packages send no session type.
 */
data class PackageUpdateRequest(
    val active: Boolean,
    @SerializedName("session_type") val sessionType: Int?
)
