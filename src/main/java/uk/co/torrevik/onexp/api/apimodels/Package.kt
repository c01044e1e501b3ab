/*
 * Describes a purchasable package, with Gson mapping session_type and expiry_days, and packs it
 * into a Parcel for passing between Android components. writeToParcel and the Parcel constructor
 * walk the ten fields in the same sequence, so adding, removing or reordering a field means
 * changing both together. Nullable numbers and the nested SessionType go behind presence flags,
 * strings rely on Parcel's own null handling, and booleans become ints.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Package(
    val id: Int? = null,
    val name: String,
    val price: Double?,
    @SerializedName("session_type")
    val sessionType: SessionType? = null,
    val quantity: Int?,
    val active: Boolean,
    val currency: String? = null,
    var isMonthly: Boolean = false,
    val description: String? = "",
    @SerializedName("expiry_days")
    val durationDays: Int?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else SessionType.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * For example, a package with id 7 and no price starts 1, 7, name, 0, with no double written
     * for the missing price.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        parcel.writeString(this.name)
        if (this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.price)
        }
        if (this.sessionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.sessionType.writeToParcel(parcel, flags)
        }

        if (this.quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.quantity)
        }
        // Booleans go out as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (this.active) 1 else 0)

        // Currency and description take no presence flag because writeString can carry null and
        // readString returns it.
        parcel.writeString(this.currency)

        parcel.writeInt(if (this.isMonthly) 1 else 0)

        parcel.writeString(this.description)

        if (this.durationDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.durationDays)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(parcel)
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
