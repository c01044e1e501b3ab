/*
 * Represents a media item decoded from JSON, with the created_at and creator keys mapped to
 * createdAt and creatorId, and makes it Parcelable. writeToParcel and createFromParcel share one
 * field order, and the optional label is guarded by a 0/1 presence int.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Media(
        val id: Int = -1,
        val file: String? = null,
        val name: String? = null,
        val thumbnail: String? = null,
        @SerializedName("created_at")
        val createdAt: Date,
        val label: MediaLabel? = null,
        val type: String? = null,
        @SerializedName("creator")
        val creatorId: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        // The date travels as a Serializable object and createFromParcel casts it back to Date, so
        // the types on both sides must match.
        parcel.writeSerializable(createdAt as Serializable)
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeInt(creatorId)
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Arguments are positional and must follow the write order: id, file, name, thumbnail,
            // date, label flag and label, type, creator.
            return Media(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else MediaLabel.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
