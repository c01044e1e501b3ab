/*
 * Pairs a media id with its position and moves that pair through a Parcel as two ints.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class OrderedMedia(
    val id: Int,
    val order: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Writes id before order, the same order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderedMedia> {
        override fun createFromParcel(parcel: Parcel) = OrderedMedia(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OrderedMedia>(size)
    }
}
