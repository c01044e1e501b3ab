/*
 * Describes an album and makes it Parcelable. Fields are written in constructor order, with the
 * optional thumbnail and filesCount each behind a 0/1 int flag, and createFromParcel reads them
 * back in exactly that order. A new field must therefore go at the same position in both methods.
 * For example, an album with no thumbnail and filesCount 5 writes id, name, user, 0, count, 1, 5,
 * then lastEditDate.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import uk.co.torrevik.onexp.api.models.Media

data class Album(val id: Int,
                 val name: String,
                 val user: Int,
                 var thumbnail: Media?,
                 var count: Int = 0,
                 @SerializedName("files_count")var filesCount: Int? = null,
                 @SerializedName("last_edit_date")var lastEditDate: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(user)
        val thumbnailVal = thumbnail
        if (thumbnailVal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Media fields follow the flag inline, so Media.CREATOR must read exactly what
            // this call writes.
            thumbnailVal.writeToParcel(dest, flags)
        }
        count.let { dest.writeInt(it) }
        val filesCountVal = filesCount
        if (filesCountVal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filesCountVal)
        }
        dest.writeString(lastEditDate)
    }

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            // The name is asserted non-null on read, which matches the non-null String that
            // writeToParcel stores; a parcel holding null in that slot throws.
            return Album(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Media.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
