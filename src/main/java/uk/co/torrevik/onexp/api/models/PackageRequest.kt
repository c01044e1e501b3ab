/*
 * Request body describing a package, mapped to JSON through its Gson names and passable as an
 * Android Parcel. Nullable fields use a flag-then-value layout in the parcel. Nested session types
 * delegate to PackageSessionType's own parcel format, so the read and write orders of both classes
 * must change together.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageRequest(
    val name: String,
    val price: Int,
    val active: Boolean,
    val currency: String,
    @SerializedName("session_types") val sessionTypes: List<PackageSessionType>? = null,
    val description: String?,

    @SerializedName("expiry_days") val durationDays: Int? = null,
    val quantity: Int? = null
) : Parcelable {
    /**
     * Fields are read back in the exact order writeToParcel emits them, so any new field needs a
     * slot in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<PackageSessionType>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(PackageSessionType.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(currency)
        if (sessionTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionTypes.size)
            // Each entry writes itself inline, so it must produce exactly what
            // PackageSessionType's creator consumes.
            sessionTypes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        if (durationDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationDays)
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageRequest> {
            override fun createFromParcel(parcel: Parcel): PackageRequest {
                return PackageRequest(parcel)
            }

            override fun newArray(size: Int): Array<PackageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
