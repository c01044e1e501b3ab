/*
 * Groups three optional AlbumMeta sections under their JSON keys and parcels them. Each section is
 * written as an int flag and, when the flag is 1, the nested AlbumMeta fields right after it;
 * createFromParcel reads flag and section in the same order. With only allMedia set, to count 3,
 * the parcel holds 1, 1, 3, its date string, 0, 0.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlbumMetaData(
    @SerializedName("all_media") var allMedia: AlbumMeta? = null,
    @SerializedName("my_media") var myMedia: AlbumMeta? = null,
    @SerializedName("shared_with_me") var sharedWithMe: AlbumMeta? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (allMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The safe call is needed because a var property cannot be smart-cast after the null
            // check.
            allMedia?.writeToParcel(dest, flags)
        }
        if (myMedia == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myMedia?.writeToParcel(dest, flags)
        }
        if (sharedWithMe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sharedWithMe?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AlbumMetaData> {
        override fun createFromParcel(parcel: Parcel): AlbumMetaData {
            return AlbumMetaData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This call resolves to the AlbumMeta companion, which reads that section's
                    // flag, count and date.
                    AlbumMeta.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AlbumMeta.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AlbumMeta.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AlbumMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
