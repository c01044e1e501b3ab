/*
 * Carries a user id, session type, quantity and paid flag, with sessionType written by Gson under
 * session_type. The Parcelable code writes all four fields in one fixed order and reads them back
 * in that same order.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreateClientBalanceBody(
        val user: Int,
        @SerializedName("session_type")
        val sessionType: Int,
        val quantity: Int,
        val paid: Boolean
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; paid comes back true for any
     * nonzero Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user)
        parcel.writeInt(sessionType)
        parcel.writeInt(quantity)
        // paid is written as 1 or 0 so the constructor can decode it with readInt() != 0.
        parcel.writeInt(if (paid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateClientBalanceBody> {
        override fun createFromParcel(parcel: Parcel): CreateClientBalanceBody {
            return CreateClientBalanceBody(parcel)
        }

        override fun newArray(size: Int): Array<CreateClientBalanceBody?> {
            return arrayOfNulls(size)
        }
    }
}
