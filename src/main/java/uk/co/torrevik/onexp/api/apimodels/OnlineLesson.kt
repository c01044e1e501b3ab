/*
 * Holds one online lesson that Gson maps from snake_case JSON keys and that moves between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OnlineLesson(
    val id: Int,

    @SerializedName("session_balance")
    val sessionBalance: SessionBalance,

    @SerializedName("client_feedback_media")
    val clientFeedbackMedia: MediaItem? = null,

    @SerializedName("coach_feedback_media")
    val coachFeedbackMedia: MediaItem? = null,

    val category: String,

    @SerializedName("date_sent")
    val dateSent: String
) : Parcelable {
    /**
     * Reads id, session balance, both optional media items, then category and dateSent; a null
     * string there fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcelableCreator<SessionBalance>().createFromParcel(parcel)!!,
        parcel.readInt().let { if (it == 0) null else MediaItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else MediaItem.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        sessionBalance.writeToParcel(parcel, flags)
        // A 0 or 1 flag precedes each optional media item, so null client media writes just 0 and
        // nothing else.
        if (clientFeedbackMedia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            clientFeedbackMedia.writeToParcel(parcel, flags)
        }
        if (coachFeedbackMedia == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            coachFeedbackMedia.writeToParcel(parcel, flags)
        }
        parcel.writeString(category)
        parcel.writeString(dateSent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnlineLesson> {
        override fun createFromParcel(parcel: Parcel) = OnlineLesson(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OnlineLesson>(size)
    }
}
