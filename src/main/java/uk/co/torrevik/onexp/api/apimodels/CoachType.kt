/*
 * Wraps a coach type name as a Parcelable that reads and writes only that one string.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class CoachType(val name: String): Parcelable {
    /**
     * name is non-null, so the value from readString() is asserted with !! and throws if the
     * parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoachType> {
        override fun createFromParcel(parcel: Parcel): CoachType {
            return CoachType(parcel)
        }

        override fun newArray(size: Int): Array<CoachType?> {
            return arrayOfNulls(size)
        }
    }
}
