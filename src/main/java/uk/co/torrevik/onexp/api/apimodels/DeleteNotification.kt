/*
 * Request body whose notificationId is sent under the JSON key notif_pk.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class DeleteNotification(
    @SerializedName("notif_pk")
    val notificationId: Int
)
