/*
 * Defines a named, coloured label that is both a Room table row keyed by id and a Parcelable, with
 * the JSON key colour mapped to color.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "uk_co_torrevik_onexp_api_models_MediaLabel")
data class MediaLabel(
        @PrimaryKey val id: Int,
        val name: String,
        @SerializedName("colour")
        val color: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<MediaLabel> {
        override fun createFromParcel(parcel: Parcel): MediaLabel {
            // The non-null assertions hold because writeToParcel always writes name and color,
            // which cannot be null, in this same order after id.
            return MediaLabel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaLabel?> {
            return arrayOfNulls(size)
        }
    }
}
