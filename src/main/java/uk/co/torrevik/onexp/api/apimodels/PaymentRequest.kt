/*
 * Models a payment request that Gson builds from JSON, with the annotations mapping snake_case
 * keys onto the properties, and lets it pass between Android components as a Parcelable. A Parcel
 * carries no field names, so writeToParcel and createFromParcel must handle the fields in the same
 * order. Nested objects are written and read by their own writeToParcel and CREATOR.
 * getCurrencySign turns currency and price into a display string.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    val id: Int,
    val user: UserRead?,
    val identifier: String,
    val price: String,
    val currency: String,
    val booking: Booking?,
    @SerializedName("one_off_package")
    val oneOffPackage: Package?,
    @SerializedName("monthly_package")
    val monthlyPackage: Package?,
    val status: String,
    @SerializedName("stripe_payment_id")
    val stripePaymentId: String?,
    @SerializedName("coaching_practice")
    val coachingPractice: CoachingPractice,
    val description: String?,
    @SerializedName("session_type")
    val sessionType: SessionTypeStriped?,
    val quantity: Int
) : Parcelable {

    /**
     * Reads values in the order writeToParcel wrote them. Each nullable nested object is preceded
     * by an int flag, and a nonzero flag means the object follows. The !! on identifier, price,
     * currency and status throws if a null string was read.
     */
    companion object CREATOR : Parcelable.Creator<PaymentRequest> {
        override fun createFromParcel(parcel: Parcel): PaymentRequest {
            return PaymentRequest(
                parcel.readInt(),
                if (parcel.readInt() != 0) UserRead.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) Booking.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Package.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Package.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString(),
                CoachingPractice.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) SessionTypeStriped.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares currency with the Pound value first and then the Dollar value. Any other currency,
     * including an unknown one, gets the Euro sign. The sign and the formatted price are joined by
     * one space.
     */
    fun getCurrencySign(): String {
        return if (currency == SessionType.Currency.Pound.value) {
            "${SessionType.Currency.Pound.sign} ${String.format(price, 2)}"
        } else if (currency == SessionType.Currency.Dollar.value) {
            "${SessionType.Currency.Dollar.sign} ${String.format(price, 2)}"
        } else {
            "${SessionType.Currency.Euro.sign} ${String.format(price, 2)}"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Writes 0 when there is no user, or 1 followed by the user. createFromParcel checks this
        // flag before reading a UserRead.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(identifier)
        parcel.writeString(price)
        parcel.writeString(currency)
        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }
        if (oneOffPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oneOffPackage.writeToParcel(parcel, flags)
        }
        if (monthlyPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthlyPackage.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(stripePaymentId)
        // coachingPractice is non-null, so it is written without a presence flag and read back
        // unconditionally.
        coachingPractice.writeToParcel(parcel, flags)
        parcel.writeString(description)
        if (sessionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionType.writeToParcel(parcel, flags)
        }
        // quantity is written last, matching the final readInt. A new field must be added at the
        // same position on both sides.
        parcel.writeInt(quantity)
    }
}
