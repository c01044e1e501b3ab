/*
 * Carries a file count and a last edit date. Both are parcelled as an int presence flag, then the
 * count when present, then the date string, and createFromParcel reads them back in that order.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * filesCount defaults to 0 only for constructor calls that leave it out; it can still be null, and
 * a null count is parcelled as flag 0 alone.
 */
data class AlbumMeta(
    @SerializedName("files_count") var filesCount: Int? = 0,
    @SerializedName("last_edit_date") var lastEditDate: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val filesCountVal = filesCount
        if (filesCountVal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filesCountVal)
        }
        dest.writeString(lastEditDate)
    }

    companion object CREATOR : Parcelable.Creator<AlbumMeta> {
        override fun createFromParcel(parcel: Parcel): AlbumMeta {
            return AlbumMeta(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlbumMeta?> {
            return arrayOfNulls(size)
        }
    }
}
