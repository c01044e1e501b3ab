/*
 * Describes a coach profile that Gson fills from JSON, with snake_case names on four flags, and
 * that can be flattened into an Android Parcel. writeToParcel emits the fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order to rebuild the object, so
 * the two methods must change together. The nullable nested Address and Sport objects, the
 * nullable allowsOnlineBooking flag and the nullable id are each preceded by a 0/1 presence
 * marker, and the nested objects use their own CREATOR and writeToParcel.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Coach(
    val name: String,
    val description: String?,
    val address: Address? = null,
    val logo: String?,
    val twitter: String?,
    val facebook: String?,
    val instagram: String?,
    val linkedin: String?,
    val tiktok: String?,
    val sport: Sport?,
    @SerializedName("is_discoverable")
    val isDiscoverable: Boolean = true,
    @SerializedName("automatically_accept_new_clients")
    val automaticallyAcceptNewClients: Boolean = false,
    @SerializedName("enable_payment_reminders")
    val enablePaymentReminders: Boolean = false,
    @SerializedName("allows_online_booking")
    val allowsOnlineBooking: Boolean? = null,
    val id: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coach> = Creator()
    }

    class Creator : Parcelable.Creator<Coach> {
        override fun createFromParcel(parcel: Parcel): Coach {
            return Coach(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Sport.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Coach?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(logo)
        parcel.writeString(twitter)
        parcel.writeString(facebook)
        parcel.writeString(instagram)
        parcel.writeString(linkedin)
        parcel.writeString(tiktok)
        if (sport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sport.writeToParcel(parcel, flags)
        }
        // Plain booleans are written as 1 or 0 with no presence marker, since they cannot be null.
        parcel.writeInt(if (isDiscoverable) 1 else 0)
        parcel.writeInt(if (automaticallyAcceptNewClients) 1 else 0)
        parcel.writeInt(if (enablePaymentReminders) 1 else 0)
        if (allowsOnlineBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowsOnlineBooking) 1 else 0)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
