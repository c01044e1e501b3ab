/*
 * Gson writes the channel name under the JSON key channel_name.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class LiveStreamJoinRequest(@SerializedName("channel_name") val channelName: String)
