/*
 * Describes a subscription plan, builds its price and trial text for display, and makes it
 * Parcelable by hand. Prices get the sign from currencyToSignConverter. Trial dates run one
 * calendar month from now. writeToParcel and CREATOR must keep the same field order, with the
 * additional currencies stored as a count followed by each entry.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.co.torrevik.onexp.app.currencyToSignConverter
import kotlinx.parcelize.parcelableCreator

data class BillingPlan(
    val id: Int,
    val tier: String,
    val price: String,
    @SerializedName("stripe_price_id")
    val stripePriceId: String?,
    val annual: Boolean,
    val currency: String,
    @SerializedName("additional_currencies")
    val additionalCurrencies: List<AdditionalCurrency>,
) : Parcelable {

    /**
     * Only additionalCurrencies is searched when the requested currency is not the plan's own. No
     * match gives "" rather than a sign with no amount. For example, asking for USD on a GBP plan
     * with a USD entry of price 12 gives the USD sign followed by 12.
     */
    fun getPriceText(currency: String) = if (currency != this.currency) {
        additionalCurrencies.find { it.currency == currency }?.let {
            "${currencyToSignConverter(currency)}${it.price}"
        } ?: ""
    } else {
        "${currencyToSignConverter(currency)}$price"
    }

    /**
     * Gives just "Pay " when getPriceText finds no price.
     */
    fun getPaymentText(currency: String) = "Pay ${getPriceText(currency)}"

    fun getTrialMessage(): String {
        val cal: Calendar = Calendar.getInstance()
        // Calendar clamps to the month's last day, so Jan 31 becomes Feb 28 or 29.
        cal.add(Calendar.MONTH, 1)
        val dateAfter = cal.time
        val dateBefore = Calendar.getInstance().time

        // The default locale sets the month names.
        val formatter = SimpleDateFormat("MMM dd", Locale.getDefault())

        val startDate = formatter.format(dateBefore)

        val formatterEnd = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())

        val endDate = formatterEnd.format(dateAfter)

        return "Trial Starts $startDate / Ends $endDate "
    }

    fun getTrialEndDate(): String {
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.MONTH, 1)
        val dateAfter = cal.time

        val formatterEnd = SimpleDateFormat("MMM dd", Locale.getDefault())

        val endDate = formatterEnd.format(dateAfter)

        // Gives, for example, "Mar 05| 23:59", with no year.
        return "$endDate| 23:59"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(tier)
        parcel.writeString(price)
        parcel.writeString(stripePriceId)
        // A Boolean is stored as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (annual) 1 else 0)
        parcel.writeString(currency)
        // The count goes first so that the reader knows how many entries follow.
        parcel.writeInt(additionalCurrencies.size)
        for (currency in additionalCurrencies) {
            currency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingPlan> {
        override fun createFromParcel(parcel: Parcel): BillingPlan {
            val id = parcel.readInt()
            // The cast throws if a null string was written. stripePriceId is read without a cast
            // because it may be null.
            val tier = parcel.readString() as String
            val price = parcel.readString() as String
            val stripePriceId = parcel.readString()
            val annual = parcel.readInt() != 0
            val currency = parcel.readString() as String
            val currencies = mutableListOf<AdditionalCurrency>()
            val currenctSize = parcel.readInt()
            for (i in 0 until currenctSize) {
                currencies.add(parcelableCreator<AdditionalCurrency>().createFromParcel(parcel))
            }
            return BillingPlan(id, tier, price, stripePriceId, annual, currency, currencies)
        }

        override fun newArray(size: Int): Array<BillingPlan?> {
            return arrayOfNulls(size)
        }
    }
}
