/*
 * Models a bookable session type that Gson fills from JSON using the serialized names, and that is
 * passed between Android components as a Parcelable. The nested interfaces hold the fixed string
 * values for cancellation charges, in-app payment choices and currencies, and the display helpers
 * compare the raw string fields against them. Price is kept as an integer in minor units and is
 * turned into display and editing text on demand. writeToParcel and Creator.createFromParcel must
 * write and read the same fields in the same order with the same null flags, so a new constructor
 * field needs matching changes in both and in equals.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import timber.log.Timber
import uk.co.torrevik.onexp.R
import kotlinx.parcelize.parcelableCreator

/**
 * Although this is a data class, equals and hashCode are written out by hand, so a field added
 * here is not compared or hashed until those methods are updated.
 */
data class SessionType(
    val id: Int? = null,
    val name: String,
    val active: Boolean,
    @SerializedName(value = "requires_specific_timeslot")
    val requiresSpecificTimeslot: Boolean,
    val coach: CoachingPractice?,
    val user: Int,
    @SerializedName(value = "location_id")
    val locationId: Int? = null,
    val location: SessionLocation? = null,
    val duration: Int,
    @SerializedName(value = "time_before")
    val timeBefore: Int,
    @SerializedName(value = "time_after")
    val timeAfter: Int,
    @SerializedName(value = "is_equipment")
    val isEquipment: Boolean,
    @SerializedName(value = "linked_equipment")
    val linkedEquipment: SessionType? = null,
    val price: Int,
    @SerializedName(value = "allow_cancellation")
    val allowCancellation: Boolean,
    @SerializedName(value = "cancellation_boundary_days")
    val cancellationBoundaryDays: Int,

    @SerializedName("cancellation_twenty_four_hours")
    val cancellationTwentyFourHours: String,
    @SerializedName("in_app_payment")
    val inAppPayment: Boolean,
    @SerializedName("cancellation_seventy_two_hours")
    val cancellationSeventyTwoHours: String,
    @SerializedName("group_slots")
    val groupSlots: Int,
    @SerializedName("allow_edit")
    val allowEdit: Boolean = true,
    @SerializedName(value = "is_live_stream")
    val isLiveStream: Boolean,
    @SerializedName(value = "linked_equipment_name")
    val linkedEquipmentName: String? = null,
    @SerializedName(value = "linked_equipment_id")
    val linkedEquipmentId: String? = null,
    val colour: String,
    @SerializedName(value = "in_app_payment_option")
    val inAppPaymentOption: String,
    val currency: String
) : Parcelable {

    // Named values for the cancellation charge settings, as found in the two cancellation string
    // fields.
    interface CancellationCharges {
        val value: String

        object NoCharge : CancellationCharges {
            override val value = "NoCharge"
        }

        object FullCharge : CancellationCharges {
            override val value = "FullCharge"
        }

        object HalfCharge : CancellationCharges {
            override val value = "HalfCharge"
        }

        companion object {
            /**
             * Holds the objects themselves in the order full, half, none, unlike the other option
             * lists, which hold plain strings.
             */
            val optionsList: List<CancellationCharges> =
                listOf(
                    FullCharge,
                    HalfCharge,
                    NoCharge,
                )
        }
    }

    // Named values that inAppPaymentOption is expected to hold.
    interface InAppPaymentOption {
        val value: String

        object Yes : InAppPaymentOption {
            override val value = "Yes"
        }

        object Optional : InAppPaymentOption {
            override val value = "Optional"
        }

        object No : InAppPaymentOption {
            override val value = "No"
        }

        companion object {
            val optionsList =
                listOf(
                    Yes.value,
                    Optional.value,
                    No.value,
                )
        }
    }

    // Pairs each currency code stored in the currency field with the sign shown before a price.
    interface Currency {
        val value: String
        val sign: String

        object Pound : Currency {
            override val value = "GBP"
            override val sign = "£"
        }

        object Dollar : Currency {
            override val value = "USD"
            override val sign = "$"
        }

        object Euro : Currency {
            override val value = "EUR"
            override val sign = "€"
        }

        companion object {
            /**
             * Holds the codes only, so a picker built from it gets "GBP", "USD" and "EUR" and must
             * map back to a sign through currencySign.
             */
            val optionsList =
                listOf(
                    Pound.value,
                    Dollar.value,
                    Euro.value,
                )
        }
    }

    // Accepts the colour with or without a leading hash: "FF0000" is parsed as "#FF0000". If
    // parsing throws, the error is logged and the resource id R.color.white is returned instead.
    fun getBackgroundColour(): Int {
        return try {
            if (colour.startsWith("#")) {
                Color.parseColor(colour)
            } else {
                Color.parseColor("#$colour")
            }
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex)
            R.color.white
        }
    }

    // Converts minor units to major units, so 1250 becomes 12.5.
    private val priceForDisplay: Double
        get() = (price.toDouble()) / 100.0

    // The price as typed into a price field, in major units with any pence kept: 1250 gives
    // "12.5" and 2500 gives "25".
    val priceForEditing: String
        get() = BigDecimal(price).movePointLeft(2).stripTrailingZeros().toPlainString()

    // Formats the price with its currency sign to two decimals, for example GBP with price 1250
    // gives "£12.50". Any code other than GBP or USD, including an unknown one, falls to the euro
    // sign.
    val currencySign: String
        get() = when (currency) {
            Currency.Pound.value -> Currency.Pound.sign + priceForDisplay.format(2)
            Currency.Dollar.value -> Currency.Dollar.sign + priceForDisplay.format(2)
            else -> Currency.Euro.sign + priceForDisplay.format(2)
        }

    // Uses the device's default locale, so the decimal separator can come out as a comma.
    fun Double.format(digits: Int) = String.format("%.${digits}f", this)

    // Mixes only id, name, active, requiresSpecificTimeslot, location, price and currency. All of
    // them are also compared in equals, so equal objects still hash equally. A null id or location
    // adds 0.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + requiresSpecificTimeslot.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + price
        result = 31 * result + currency.hashCode()
        return result
    }

    // Compares every constructor field, including the nested coach, location and linkedEquipment
    // through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (active != other.active) return false
        if (requiresSpecificTimeslot != other.requiresSpecificTimeslot) return false
        if (coach != other.coach) return false
        if (user != other.user) return false
        if (locationId != other.locationId) return false
        if (location != other.location) return false
        if (duration != other.duration) return false
        if (timeBefore != other.timeBefore) return false
        if (timeAfter != other.timeAfter) return false
        if (isEquipment != other.isEquipment) return false
        if (linkedEquipment != other.linkedEquipment) return false
        if (price != other.price) return false
        if (allowCancellation != other.allowCancellation) return false
        if (cancellationBoundaryDays != other.cancellationBoundaryDays) return false
        if (cancellationTwentyFourHours != other.cancellationTwentyFourHours) return false
        if (inAppPayment != other.inAppPayment) return false
        if (cancellationSeventyTwoHours != other.cancellationSeventyTwoHours) return false
        if (groupSlots != other.groupSlots) return false
        if (allowEdit != other.allowEdit) return false
        if (isLiveStream != other.isLiveStream) return false
        if (linkedEquipmentName != other.linkedEquipmentName) return false
        if (linkedEquipmentId != other.linkedEquipmentId) return false
        if (colour != other.colour) return false
        if (inAppPaymentOption != other.inAppPaymentOption) return false
        if (currency != other.currency) return false

        return true
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable object or Int is written as a flag int, 0 for null or 1 followed by the value.
    // Booleans are written as 1 or 0, and nullable strings go straight through writeString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (requiresSpecificTimeslot) 1 else 0)
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the coach's fields inline in this parcel, so the reader must call
            // CoachingPractice.CREATOR at exactly this point.
            coach.writeToParcel(parcel, flags)
        }
        parcel.writeInt(user)
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(duration)
        parcel.writeInt(timeBefore)
        parcel.writeInt(timeAfter)
        parcel.writeInt(if (isEquipment) 1 else 0)
        // A linked session type is written recursively with the same layout, nested inside this
        // one.
        if (linkedEquipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkedEquipment.writeToParcel(parcel, flags)
        }
        parcel.writeInt(price)
        parcel.writeInt(if (allowCancellation) 1 else 0)
        parcel.writeInt(cancellationBoundaryDays)
        parcel.writeString(cancellationTwentyFourHours)
        parcel.writeInt(if (inAppPayment) 1 else 0)
        parcel.writeString(cancellationSeventyTwoHours)
        parcel.writeInt(groupSlots)
        parcel.writeInt(if (allowEdit) 1 else 0)
        parcel.writeInt(if (isLiveStream) 1 else 0)
        parcel.writeString(linkedEquipmentName)
        parcel.writeString(linkedEquipmentId)
        parcel.writeString(colour)
        parcel.writeString(inAppPaymentOption)
        parcel.writeString(currency)
    }

    // Rebuilds a SessionType from a parcel written by writeToParcel, reading values strictly in
    // the order they were written.
    class Creator : Parcelable.Creator<SessionType> {
        override fun createFromParcel(parcel: Parcel): SessionType {
            // The arguments are positional and follow the constructor order. For a nullable field,
            // takeIf turns a 0 flag into null and skips reading the value, while a 1 flag goes on
            // to read it. Each readString()!! throws if the parcel held null for a required
            // string. linkedEquipment is read back recursively through CREATOR.
            return SessionType(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { CoachingPractice.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<SessionLocation>().createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * Gives Android an empty typed array of the requested size when it reads arrays of
         * SessionType.
         */
        override fun newArray(size: Int): Array<SessionType?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a static field, which is how Android finds the creator when it
    // unparcels this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionType> = Creator()
    }
}
