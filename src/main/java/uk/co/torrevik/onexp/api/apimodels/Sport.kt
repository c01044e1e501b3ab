// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

/**
 * A sport is identified by its name only; filters and forms build one with Sport(name).
 */
data class Sport(val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            // A null name reads back as the empty string, so a parcelled Sport always has a name.
            return Sport(parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }
}
