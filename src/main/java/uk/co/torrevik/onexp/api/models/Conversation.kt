/*
 * Describes one chat thread decoded from JSON, with Gson mapping snake_case keys to the
 * properties, and lets it be passed between Android components as a Parcelable. userTextName picks
 * a display title from the group, academy, coach or user, depending on which is present and on the
 * signed-in user's type read from shared preferences. The parcel layout is a fixed sequence in
 * which each nullable object or number is preceded by a 0/1 presence int and strings are written
 * directly. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication

data class Conversation(
    val id: Int,
    val user: UserRead? = null,
    val group: CoachClientGroup? = null,
    val coach: CoachingPractice? = null,
    @SerializedName("most_recent_message_text")
    val mostRecentMessageText: String? = null,
    @SerializedName("last_message")
    val lastMessage: String? = null,
    val unread: Boolean? = null,
    val academy: Academy? = null,
    @SerializedName("unread_count")
    val unreadCount: Int? = null,
) : Parcelable {

    val userTextName: String
        get() {
            // Branches are tried in order, so a group or academy name wins whatever the user type.
            // For example, a client whose coach name is blank falls through to the user's full
            // name, and a null result from any branch becomes an empty string.
            return when {
                group != null -> group.name
                academy != null -> academy.name
                OneXpApplication.sharedPrefs.userType == UserType.CLIENT ->
                    coach?.name?.takeIf { it.isNotBlank() }
                        ?: user?.fullName
                OneXpApplication.sharedPrefs.userType == UserType.COACH ->
                    user?.fullName
                        ?: user?.email
                else -> ""
            } ?: ""
        }

    /**
     * Mirrors writeToParcel field by field. Each readInt() == 0 check consumes the presence flag
     * before the value it guards, so reordering either side shifts and corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else UserRead.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CoachClientGroup.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CoachingPractice.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Academy.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coach.writeToParcel(parcel, flags)
        }
        parcel.writeString(mostRecentMessageText)
        parcel.writeString(lastMessage)
        // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (unread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (unread) 1 else 0)
        }
        if (academy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            academy.writeToParcel(parcel, flags)
        }
        if (unreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unreadCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }
}
