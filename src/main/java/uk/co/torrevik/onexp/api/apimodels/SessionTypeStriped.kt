/*
 * Holds one session type received from the API, with Gson mapping the snake_case JSON keys onto
 * properties through SerializedName, and lets it travel between Android components as a
 * Parcelable. A Parcel stores no field names, so the Parcel constructor must read values in
 * exactly the order writeToParcel writes them. The CREATOR companion rebuilds instances through
 * that constructor.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SessionTypeStriped(
    val id: Int,
    val name: String,
    val location: SessionLocation,
    val duration: Int,
    val price: Int,
    @SerializedName("allow_cancellation")
    val allowCancellation: Boolean,
    @SerializedName("cancellation_boundary_days")
    val cancellationBoundaryDays: Int,
    @SerializedName("cancellation_twenty_four_days")
    val cancellationTwentyFourDays: String,
    @SerializedName("in_app_payment")
    val inAppPayment: Boolean,
    @SerializedName("cancellation_seventy_two_hours")
    val cancellationSeventyTwoHours: String,
    @SerializedName("group_slots")
    val groupSlots: Int,
    @SerializedName("allow_edit")
    val allowEdit: Boolean,
    @SerializedName("is_live_stream")
    val isLiveStream: Boolean,
    val colour: String,
    @SerializedName("in_app_payment_option")
    val inAppPaymentOption: String,
    val currency: String?
): Parcelable {
    /**
     * Reads values in writeToParcel's order. Booleans come back from ints, where any non-zero
     * value is true, and every string except currency is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<SessionLocation>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The location is written inline by its own writeToParcel, so the reader takes it from
        // SessionLocation's creator at this same position.
        location.writeToParcel(parcel, flags)
        parcel.writeInt(duration)
        parcel.writeInt(price)
        // Booleans are stored as 1 or 0: allowCancellation true writes 1, which reads back as
        // true.
        parcel.writeInt(if (allowCancellation.equals(true)) 1 else 0)
        parcel.writeInt(cancellationBoundaryDays)
        parcel.writeString(cancellationTwentyFourDays)
        parcel.writeInt(if (inAppPayment.equals(true)) 1 else 0)
        parcel.writeString(cancellationSeventyTwoHours)
        parcel.writeInt(groupSlots)
        parcel.writeInt(if (allowEdit.equals(true)) 1 else 0)
        parcel.writeInt(if (isLiveStream.equals(true)) 1 else 0)
        parcel.writeString(colour)
        parcel.writeString(inAppPaymentOption)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that unparcelling can find it, and createFromParcel
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SessionTypeStriped> {
        override fun createFromParcel(parcel: Parcel): SessionTypeStriped {
            return SessionTypeStriped(parcel)
        }

        override fun newArray(size: Int): Array<SessionTypeStriped?> {
            return arrayOfNulls(size)
        }
    }

}
