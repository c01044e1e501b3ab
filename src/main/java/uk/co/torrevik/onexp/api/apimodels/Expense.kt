// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import uk.co.torrevik.onexp.app.currencyToSignConverter

/**
 * An accounting entry (an expense or an income) with its receipt. The same fields are sent when a
 * receipt is added and read back when entries are listed; id is set only on entries from the API.
 */
data class Expense(
    val date: String,
    val price: Float,
    @SerializedName("transaction_type")
    val transactionType: String,
    val currency: String?,
    @SerializedName("business_name")
    val businessName: String,
    val description: String,
    @SerializedName("receipt_image")
    val receiptImage: String?,
    val id: Int? = null
) : Parcelable {

    /** The business the entry was paid to or received from. */
    val supplier: String
        get() = businessName

    /** The receipt image address. */
    val image: String?
        get() = receiptImage

    /** The price with its currency sign and two decimals, e.g. "£12.50". */
    val priceText: String
        get() = currencyToSignConverter(currency ?: "") + "%.2f".format(price)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel; the nullable id is preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeFloat(price)
        parcel.writeString(transactionType)
        parcel.writeString(currency)
        parcel.writeString(businessName)
        parcel.writeString(description)
        parcel.writeString(receiptImage)
        // Entries not yet sent have no id. Their 0 flag reads back as null, and an id of 7 is
        // written as 1, 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<Expense> {
        override fun createFromParcel(parcel: Parcel): Expense {
            // Null strings read back as empty for the non-null fields, so date, transactionType,
            // businessName and description never come back null.
            return Expense(
                date = parcel.readString() ?: "",
                price = parcel.readFloat(),
                transactionType = parcel.readString() ?: "",
                currency = parcel.readString(),
                businessName = parcel.readString() ?: "",
                description = parcel.readString() ?: "",
                receiptImage = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Expense?> {
            return arrayOfNulls(size)
        }
    }
}
