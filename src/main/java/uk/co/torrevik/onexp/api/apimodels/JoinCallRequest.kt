/*
 * Request body naming the call channel to join, serialized under the key channel_name.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class JoinCallRequest (
        @SerializedName("channel_name")
        val channelName: String
)
