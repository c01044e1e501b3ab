/*
 * One live lesson read by Gson. The channel_name key maps to channelName, expires stays a raw
 * string, and user may be null.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class LiveLessonItem(val id: Int,
                          val user: UserRead?,
                          val expires: String,
                          @SerializedName("channel_name") val channelName: String,
                          val finished: Boolean)
