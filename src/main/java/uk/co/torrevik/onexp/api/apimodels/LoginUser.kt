/*
 * Parcelable holder for an email and password pair. writeToParcel writes both strings, and CREATOR
 * reads them back in the same order.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class LoginUser(val email: String, val password: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<LoginUser> {
        /**
         * Reads email then password, matching the write order; the !! throws if either string is
         * null.
         */
        override fun createFromParcel(parcel: Parcel) =
            LoginUser(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<LoginUser?> {
            return arrayOfNulls(size)
        }
    }
}
