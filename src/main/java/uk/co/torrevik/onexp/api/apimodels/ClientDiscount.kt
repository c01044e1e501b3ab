/*
 * Parcelable discount model with a nullable id and two derived display strings. Its parcel layout
 * is an id presence flag (then the id if present), amount, active as 0 or 1, title and
 * description.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class ClientDiscount (
    val id: Int?,
    val amount: Double,
    val active: Boolean,
    val title: String,
    val description: String?
) : Parcelable {
    /**
     * Rebuilt on each access, for example active true gives "Active:true".
     */
    val activeText: String
        get() = "Active:$active"
    /**
     * Appends a percent sign to the raw double, so 12.5 gives "12.5%", with no rounding.
     */
    val amountText: String
        get() = "$amount%"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag first, followed by the id only when it is set
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeDouble(amount)
        out.writeInt(if (active) 1 else 0)
        out.writeString(title)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ClientDiscount> {
        /**
         * The flag is read before the id, and a 0 flag skips the id read so amount stays aligned;
         * title throws if null.
         */
        override fun createFromParcel(parcel: Parcel)
                = ClientDiscount(id = if(parcel.readInt()==0) null else parcel.readInt(),
                amount = parcel.readDouble(), active = parcel.readInt() != 0,
                title = parcel.readString()!!, description = parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ClientDiscount>(size)
    }
}
