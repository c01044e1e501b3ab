/*
 * Models a payment request without booking, package or session-type data, built from JSON by Gson
 * and passed between components as a Parcelable. Its parcel layout holds the same fields as
 * PaymentRequest minus those omitted ones and their flags. writeToParcel and createFromParcel must
 * keep the same field order. Helpers test the status and format a price label.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentRequestWithoutBooking(
    val id: Int,
    val user: UserRead?,
    val identifier: String,
    val price: String,
    val currency: String,
    val status: String,
    @SerializedName("stripe_payment_id")
    val stripePaymentId: String?,
    @SerializedName("coaching_practice")
    val coachingPractice: CoachingPractice,
    val description: String?,
    val quantity: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentRequestWithoutBooking> {
        /**
         * Reads the fields in writeToParcel's order. Only user is preceded by a presence flag,
         * while coachingPractice is always read.
         */
        override fun createFromParcel(parcel: Parcel): PaymentRequestWithoutBooking {
            return PaymentRequestWithoutBooking(
                parcel.readInt(),
                if (parcel.readInt() != 0) UserRead.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                CoachingPractice.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentRequestWithoutBooking?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exact, case-sensitive match, so "pending" returns false.
     */
    fun statusIsPending(): Boolean {
        return status == "Pending"
    }

    fun statusIsFailed(): Boolean {
        return status == "Failed"
    }

    fun getCurrencySign(): String {
        return when (currency) {
            "GBP" -> {
                "\u00a3 ${price.toDouble()}"
            }
            "USD" -> {
                "\$ ${price.toDouble()}"
            }
            else -> {
                "\u20ac ${price.toDouble()}"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(identifier)
        parcel.writeString(price)
        parcel.writeString(currency)
        parcel.writeString(status)
        parcel.writeString(stripePaymentId)
        coachingPractice.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeInt(quantity)
    }
}
