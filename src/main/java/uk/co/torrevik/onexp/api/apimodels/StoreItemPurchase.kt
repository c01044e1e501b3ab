/*
 * Records one purchase of a StoreItem by a user. The purchase is parcelled by writing its own
 * fields in order and letting the item and the user write and read their own parts. createdDate
 * turns the created_at string into a display form of day/month/year and hour:minute.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class StoreItemPurchase(
    val price: Int,
    val item: StoreItem,
    val user: UserRead,
    val sent: Boolean,
    @SerializedName("created_at")
    val createdAt: String
) : Parcelable {

    val createdDate : String
        get() {
            // Reads the first three fraction digits as milliseconds of a UTC time, for example
            // "2021-03-04T10:05:00.123456Z".
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            // Without this line, the timestamp would be read as device-local time instead of UTC.
            originalFormat.timeZone = TimeZone.getTimeZone("UTC")
            val targetFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
            // The time is read in UTC and shown in the device zone; a value not
            // in this form makes parse throw.
            val date = originalFormat.parse(createdAt.take(23))
            // take(23) keeps just the characters the pattern covers, so extra fraction digits and
            // a trailing "Z" are never parsed. The target pattern also drops the seconds.
            return targetFormat.format(date!!)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(price)
        // The item and the user sit in the middle of the stream, so their formats must match their
        // own CREATORs for sent and createdAt to line up.
        item.writeToParcel(out, flags)
        user.writeToParcel(out, flags)
        out.writeInt(if (sent) 1 else 0)
        out.writeString(createdAt)
    }

    class Creator : Parcelable.Creator<StoreItemPurchase> {
        override fun createFromParcel(`in`: Parcel): StoreItemPurchase {
            // The arguments are read in writeToParcel order, and createdAt is asserted non-null.
            return StoreItemPurchase(
                `in`.readInt(),
                StoreItem.CREATOR.createFromParcel(`in`),
                UserRead.CREATOR.createFromParcel(`in`),
                `in`.readInt() != 0,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreItemPurchase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItemPurchase> = Creator()
    }
}
