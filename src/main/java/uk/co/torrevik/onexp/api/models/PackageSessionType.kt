/*
 * Names a session type with a quantity and an optional id, and is written inline inside
 * PackageRequest's parcel as well as on its own.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

data class PackageSessionType(
    val id: Int?,
    val quantity: Int,
    val name: String
) : Parcelable {
    /**
     * id uses a presence flag: 0 alone for null, or 1 followed by the id.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Mirrors the flag read in the parcel constructor; the order id, quantity, name must match
        // it.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(quantity)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageSessionType> {
            override fun createFromParcel(parcel: Parcel): PackageSessionType {
                return PackageSessionType(parcel)
            }

            override fun newArray(size: Int): Array<PackageSessionType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
