/*
 * Models a booking as received from the API, with Gson field names mapped through SerializedName,
 * and passes it between Android components as a Parcelable. Computed properties turn the dates,
 * price and session type into display strings. writeToParcel writes the fields in declaration
 * order and puts a 0/1 presence flag before each nullable object or Int. Creator.createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.co.torrevik.onexp.app.convertDate

data class Booking(
    val id: Int, val user: UserRead?,
    val coach: CoachingPractice?,
    @SerializedName("coach_user") val coachUser: UserRead?,
    @SerializedName("session_type") val sessionType: SessionType? = null,
    @SerializedName("start_date") val startDate: Date,
    @SerializedName("end_date") val endDate: Date? = null,
    @SerializedName("effective_start_date") val effectiveStartDate: String? = null,
    @SerializedName("effective_end_date") val effectiveEndDate: String? = null,
    val duration: Int? = null, val price: Double,
    val paid: Boolean,
    @SerializedName("stripe_payment_id") val stripePaymentId: String? = null,
    val cancelled: Boolean,
    @SerializedName("live_stream_id") val liveStreamId: String? = null,
    val note: String? = null, val currency: String,
    @SerializedName("payment_request") val paymentRequest: PaymentRequestWithoutBooking? = null,
    @SerializedName("payment_string") val paymentString: String? = null,
    @SerializedName("cancellation_text") val cancellationText: String = "",
    @SerializedName("can_cancel") val canCancel: Boolean
): Parcelable {

    // Hashes only the scheduling and payment state fields
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0.
        // These fields are a subset of those the generated equals compares, so equal bookings
        // still hash alike.
        var result = id
        result = 31 * result + (sessionType?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + paid.hashCode()
        result = 31 * result + cancelled.hashCode()
        return result
    }

    /**
     * Throws a NullPointerException when endDate is null, unlike endHour below; for example, 09:00
     * to 10:30 gives "09:00 - 10:30".
     */
    val bookingTime: String
        get() = this.startDate.convertDate("HH:mm") + " - " + this.endDate!!.convertDate("HH:mm")

    val startMonthFullName: String
        get() = this.startDate.convertDate("MMMM")

    val startDay: String
        get() = this.startDate.convertDate("dd")

    val startHour: String
        get() = this.startDate.convertDate("HH:mm")

    val endHour: String
        get() = this.endDate?.convertDate("HH:mm") ?: "24:00"

    val description: String
        get() = this.sessionType?.name + " - " + this.sessionType?.duration + " mins"

    /**
     * Divides the stored price by 100, so 2500.0 becomes 25.0.
     */
    val priceForDisplay: Double
        get() = this.price / 100

    val currencySign: String
        get() = when(this.sessionType?.currency){
            SessionType.Currency.Pound.value -> "£ " + priceForDisplay.format(2)
            SessionType.Currency.Dollar.value -> "$ " + priceForDisplay.format(2)
            else -> "€ " + priceForDisplay.format(2)
        }

    val priceText: String
        get() = this.priceForDisplay.toString()

    val durationText: String
        get() = this.sessionType?.duration.toString() + " minutes"

    /**
     * As a member extension it can only be called inside Booking. String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    fun Double.format(digits: Int) = "%.${digits}f".format(this)

    // ---- Parcelize ---- //

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The 1 or 0 flag tells the reader whether to call the nested creator or use null.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coach.writeToParcel(parcel, flags)
        }
        if (coachUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coachUser.writeToParcel(parcel, flags)
        }
        if (sessionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionType.writeToParcel(parcel, flags)
        }
        // Dates are written through Java serialization.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(effectiveStartDate)
        parcel.writeString(effectiveEndDate)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeDouble(price)
        // Booleans are stored as ints, with 1 for true.
        parcel.writeInt(if (paid)1 else 0)
        parcel.writeString(stripePaymentId)
        parcel.writeInt(if (cancelled)1 else 0)
        parcel.writeString(liveStreamId)
        parcel.writeString(note)
        parcel.writeString(currency)
        if (paymentRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentRequest.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentString)
        parcel.writeString(cancellationText)
        parcel.writeInt(if (canCancel) 1 else 0)
    }

    class Creator : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            // Arguments are read in exactly the order writeToParcel wrote them, and a mismatch
            // shifts every later field. currency and cancellationText use !! because those
            // properties are non-null.
            return Booking(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else UserRead.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CoachingPractice.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserRead.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SessionType.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PaymentRequestWithoutBooking.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }
}
