/*
 * The result of joining a stream, carrying a token, an app id, a channel name and a numeric uid,
 * and Parcelable so it can be passed between Android components.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamJoinResponse(val token: String,
                                  val appId: String,
                                  val channelName: String,
                                  val uid: Int) : Parcelable
