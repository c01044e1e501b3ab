/*
 * Holds one feed entry as Gson maps it from JSON, with @SerializedName binding snake_case keys
 * such as created_at to camelCase fields. Apart from id, title, content, createdAt and itemType,
 * every field has a default of null or an empty value. The getters below build display strings
 * from createdAt through convertDate and recompute them on every access.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.convertDate

data class Feed(
    val id: Int,
    val user: UserRead? = null,
    val title: String,
    val content: String,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("from_user")
    val fromUser: UserRead? = null,
    val lesson: Lesson? = null,
    val notification: FeedNotificationItem? = null,
    val booking: Booking? = null,
    val availability: Availability? = null,
    val post: SocialPost? = null,
    val comment: SocialPostComment? = null,
    @SerializedName("team_invite")
    val teamInvite: TeamInvite? = null,
    val message: ChatMessage? = null,
    val call: Call? = null,
    @SerializedName("payment_request")
    val paymentRequest: PaymentRequest? = null,
    @SerializedName("social_feed_item")
    val socialFeedItem: String? = null,

    @SerializedName("item_type") val itemType: String,
    val media: MediaItem? = null,

    //Live lesson information
    @SerializedName("live_lesson") val liveLesson: LiveLessonItem? = null,
    val replies: List<DashboardFeedItemReply>? = listOf(),

    @SerializedName("media_thread_message") val mediaThreadMessage: ChatMessage? = null,
    val reply_count: String = "",

    //Online lesson information
    @SerializedName("online_lesson") val onlineLesson: OnlineLesson? = null,
) {
    /**
     * Calls convertDate twice with separate patterns, then joins the day-month part and the
     * hour-minute part with the word at.
     */
    val createdDate: String
        get() = "${convertDate(createdAt, "d MMM")} at ${convertDate(createdAt, "HH:mm")}"

    val feedMonth: String
        get() = convertDate(createdAt, "MMM")

    val feedDay: String
        get() = convertDate(createdAt, "d")

    val feedHour: String
        get() = convertDate(createdAt, "HH:mm")

    /**
     * The newline puts the dd/MM date above the HH:mm time when the string is shown.
     */
    val notificationTime: String
        get() = "${convertDate(createdAt, "dd/MM")}\n${convertDate(createdAt, "HH:mm")}"

    /**
     * The fixed-width year-month-day fields make string order match date order.
     */
    val feedDate: String
        get() = convertDate(createdAt, "yyyy-MM-dd")
}
