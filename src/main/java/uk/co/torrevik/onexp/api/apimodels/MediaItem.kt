/*
 * Describes one media entry that Gson fills, mapping the created_at, creator and is_online_lesson
 * keys onto camel-case fields, and makes it Parcelable. A Parcel holds no field names, so
 * writeToParcel and createFromParcel must handle fields in the same order. Adding or reordering a
 * field on only one side shifts every value read after it.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class MediaItem(
    val id: Int,
    val file: String,
    val thumbnail: String,

    @SerializedName("created_at")
    val createdAt: Date,

    val type: String,

    @SerializedName("creator")
    val creatorId: Int,

    val name: String? = "",

    @SerializedName("is_online_lesson")
    val isOnlineLesson: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
        parcel.writeString(thumbnail)
        // Written as a Serializable; the reader casts it back to Date.
        parcel.writeSerializable(createdAt)
        parcel.writeString(type)
        parcel.writeInt(creatorId)
        parcel.writeString(name)
        // Nullable boolean: a presence flag, followed by the value only when present
        if (isOnlineLesson == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnlineLesson) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
