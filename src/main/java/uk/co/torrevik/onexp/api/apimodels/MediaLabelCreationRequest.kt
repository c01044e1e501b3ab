/*
 * Gson-serialized request body for creating a media label; color is sent under the "colour" key.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class MediaLabelCreationRequest(
    val name: String,
    @SerializedName("colour") val color: String
)
