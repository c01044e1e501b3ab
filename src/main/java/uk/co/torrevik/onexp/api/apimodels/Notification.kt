/*
 * Notification record built by Gson, with @SerializedName mapping the snake_case JSON keys onto
 * camelCase properties. Most related-object fields are nullable, so any of them may be absent.
 * Only createdDate adds logic, formatting createdAt for display.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.User
import uk.co.torrevik.onexp.app.convertDate

data class Notification(
    val id: Int,
    val user: User,
    val title: String,
    val content: String,
    @SerializedName("created_at")
    val createdAt: Date,
    val read: Boolean,
    val media: MediaItem?,
    val lesson: Lesson?,
    val call: Call?,
    val post: SocialPost?,
    val comment: SocialPostComment?,
    val booking: Booking?,
    @SerializedName("team_invite")
    val teamInvite: TeamInvite?,
    @SerializedName("from_user")
    val fromUser: UserRead?,
    val message: ChatMessage?,
    @SerializedName("payment_request")
    val paymentRequest: PaymentRequest?,
    val link: String?,
    @SerializedName("youtube_id")
    val youtubeId: String?,
    val key: String,
    @SerializedName("live_lesson")
    val liveLesson: LiveLessonItem?,
    @SerializedName("online_lesson")
    val onlineLesson: OnlineLesson?
) {
    /**
     * Builds day/month above hour:minute by calling convertDate twice on the same Date, for
     * example "05/03\n14:30", and recomputes it on every access.
     */
    val createdDate: String
        get() = "${createdAt.convertDate("dd/MM")}\n${createdAt.convertDate("HH:mm")}"
}
