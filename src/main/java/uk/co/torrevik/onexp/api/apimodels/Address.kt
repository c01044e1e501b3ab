/*
 * Holds a postal address with optional coordinates, read from JSON through Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step. Strings are written as they are, and each nullable Double comes after an int flag: 0 means
 * absent, 1 means present.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("first_line") val firstLine: String?,
    val postcode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val country: String?
) : Parcelable {

    /**
     * Joins the first line, country and postcode in that order, one per line; a null part appears
     * as the text null.
     */
    val fullAddress: String
        get() = "$firstLine\n$country\n$postcode"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstLine)
        dest.writeString(postcode)
        val mapLatitude = latitude
        // Parcel has no way to write a null Double, so the reader checks this flag before it reads
        // the value.
        if (mapLatitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(mapLatitude)
        }
        val mapLongitude = longitude
        if (mapLongitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(mapLongitude)
        }
        dest.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                if (parcel.readInt() == 0) { null } else { parcel.readDouble() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
