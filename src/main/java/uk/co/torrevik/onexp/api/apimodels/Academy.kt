/*
 * Defines the academy model that Gson fills from JSON, mapping snake_case keys through
 * SerializedName. The model is hand-written as Parcelable so it can travel in Bundles. The parcel
 * constructor must read fields in exactly the order that writeToParcel writes them, with booleans
 * stored as the ints 1 and 0.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Academy(
    @SerializedName("created_at")
    val createdAt: String,
    val deleted: Boolean,
    val id: Int,
    val name: String,
    @SerializedName("processes_payments")
    val processesPayments: Boolean,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel. Each !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(createdAt)
        // Any value other than 0 reads back as true in the parcel constructor.
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (processesPayments) 1 else 0)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Academy> {
        override fun createFromParcel(parcel: Parcel): Academy {
            return Academy(parcel)
        }

        override fun newArray(size: Int): Array<Academy?> {
            return arrayOfNulls(size)
        }
    }
}
