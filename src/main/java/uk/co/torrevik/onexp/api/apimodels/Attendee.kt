/*
 * Pairs a user with an availability code and an attended flag so the record can pass through an
 * Android Parcel. writeToParcel writes the user first, then availability, then attended as an int.
 * Creator reads the fields back in that same order, so both sides must change together.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class Attendee(
    val user: UserRead,
    val availability: Int,
    val attended: Boolean
) : Parcelable {
    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild Attendee objects.
         */
        @JvmField val CREATOR: Parcelable.Creator<Attendee> = Creator()
    }

    class Creator : Parcelable.Creator<Attendee> {
        override fun createFromParcel(parcel: Parcel): Attendee {
            return Attendee(
                UserRead.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Attendee?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
        parcel.writeInt(availability)
        parcel.writeInt(if (attended) 1 else 0)
    }
}
