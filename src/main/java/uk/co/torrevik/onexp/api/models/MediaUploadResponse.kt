/*
 * Holds the server's reply to a media upload as a parcelable record, which toMedia turns into a
 * Media credited to the current user. The parcel constructor and writeToParcel must visit the
 * fields in the same order: id, file, thumbnail, createdAt, type.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import uk.co.torrevik.onexp.app.OneXpApplication
import java.util.Date

data class MediaUploadResponse(
    val id: Int,
    val file: String,
    val thumbnail: String,
    @SerializedName("created_at") val createdAt: Date,
    val type: String
) : Parcelable {
    /**
     * Each readString is forced non-null, which matches writeToParcel because these properties
     * have non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
        parcel.writeString(thumbnail)
        parcel.writeSerializable(createdAt)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaUploadResponse> {
            override fun createFromParcel(parcel: Parcel): MediaUploadResponse {
                return MediaUploadResponse(parcel)
            }

            override fun newArray(size: Int): Array<MediaUploadResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Copies the five response fields unchanged and takes creatorId from the shared preferences.
     */
    fun toMedia() =
        Media(
            id = id,
            file = file,
            thumbnail = thumbnail,
            createdAt = createdAt,
            type = type,
            // The upload response has no creator: the uploader is the signed-in user.
            creatorId = OneXpApplication.sharedPrefs.userId
        )
}
