/*
 * Holds one store product read from JSON by Gson, which maps the snake_case keys through
 * SerializedName, and passes it between Android components with a hand-written Parcelable. Three
 * getters turn the currency code into a sign for display, and any unknown code falls back to the
 * pound sign. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Each nullable non-String value gets a 0/1 flag first, while the image string relies on Parcel's
 * own null handling.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import kotlinx.parcelize.parcelableCreator

data class StoreItem(
    val coach: CoachingPractice?,
    val id: Int?,
    val active: Boolean,
    val name: String,
    val description: String,
    val price: Double,
    val quantity: Int,
    val image: String?,
    @SerializedName("shipping_price")
    val shippingPrice: Double,
    val currency: String,
    val postage: Boolean,
    val lesson: Lesson? = null,
    @SerializedName("is_online_lesson")
    val isOnlineLesson: Boolean? = false
) : Parcelable {
    /**
     * Puts the sign and a space before the price, formatted to two decimals. For example, price
     * 12.5 in "EUR" gives "€ 12.50", while an unknown code gives "£12.50" with no space.
     * DecimalFormat uses the default locale's decimal separator.
     */
    val priceWithSign: String
        get() {
            val decimalFormat = DecimalFormat("0.00")
            return when (currency) {
                "GBP" -> {
                    "£ " + decimalFormat.format(price.toFloat())
                }
                "EUR" -> {
                    "€ " + decimalFormat.format(price.toFloat())
                }
                "USD" -> {
                    "$ " + decimalFormat.format(price.toFloat())
                }
                else -> "£" + decimalFormat.format(price.toFloat())
            }
        }

    /**
     * Works like priceWithSign but uses shippingPrice and puts no space after the sign. For
     * example, 3.0 in "USD" gives "$3.00".
     */
    val postageWithSign: String
        get() {
            val decimalFormat = DecimalFormat("0.00")
            return when (currency) {
                "GBP" -> {
                    "£" + decimalFormat.format(shippingPrice)
                }
                "EUR" -> {
                    "€" + decimalFormat.format(shippingPrice)
                }
                "USD" -> {
                    "$" + decimalFormat.format(shippingPrice)
                }
                else -> "£" + decimalFormat.format(shippingPrice)
            }
        }

    /**
     * Starts from "£", so both "GBP" and any unlisted code keep the pound sign. Only EUR and USD
     * replace it.
     */
    val currencySign: String
        get() {
            var currencyString = "£"
            when (currency) {
                "GBP" -> {
                }
                "EUR" -> {
                    currencyString = "€"
                }
                "USD" -> {
                    currencyString = "$"
                }
            }
            return currencyString
        }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The coach writes itself right after its flag, so CoachingPractice.CREATOR must read back
        // exactly that part of the parcel.
        coach?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        // Booleans travel as the ints 1 and 0, and the reader treats any nonzero value as true.
        out.writeInt(if (active) 1 else 0)
        out.writeString(name)
        out.writeString(description)
        out.writeDouble(price)
        out.writeInt(quantity)
        out.writeString(image)
        out.writeDouble(shippingPrice)
        out.writeString(currency)
        out.writeInt(if (postage) 1 else 0)
        lesson?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        isOnlineLesson?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<StoreItem> {
        override fun createFromParcel(`in`: Parcel): StoreItem {
            // Kotlin evaluates the arguments left to right, which keeps each flag read before its
            // value and the whole sequence in writeToParcel order. The !! on name, description and
            // currency makes a null read throw.
            return StoreItem(
                if (`in`.readInt() == 0) null else CoachingPractice.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readInt() != 0,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readDouble(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readDouble(),
                `in`.readString()!!,
                `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else parcelableCreator<Lesson>().createFromParcel(`in`),
                if (`in`.readInt() == 0) null else `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoreItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreItem> = Creator()
    }

}
