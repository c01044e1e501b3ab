// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A coach's business as the API returns it. following and hasLeadCoach are var because screens
 * flip them locally after a successful follow or promote call.
 */
data class CoachingPractice(
    val id: Int? = null,
    val name: String = "",
    val description: String? = null,
    val address: Address? = null,
    val logo: String? = null,
    @SerializedName("display_logo")
    val displayLogo: String? = null,
    val twitter: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val linkedin: String? = null,
    val tiktok: String? = null,
    val sport: Sport? = null,
    val rating: Int? = null,
    var following: Boolean? = null,
    @SerializedName("user_id")
    val userID: Int? = null,
    @SerializedName("connected_to_coach")
    val connectedToCoach: Boolean? = null,
    @SerializedName("has_lead_coach")
    var hasLeadCoach: Boolean? = null,
    @SerializedName("automatically_accept_new_clients")
    val automaticallyAcceptNewClients: Boolean = false,
    @SerializedName("allows_online_booking")
    val allowsOnlineBooking: Boolean? = null,
    val timezone: String? = null,
    @SerializedName("timezone_offset_seconds")
    val timezoneOffsetSeconds: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel. Nullable numbers, booleans and objects are preceded
     * by a 0/1 presence flag; strings carry their own null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as 0 alone. The id 42 is written as 1 then 42.
        writeNullableInt(parcel, id)
        parcel.writeString(name)
        parcel.writeString(description)
        // Address has no null marker of its own, so this flag tells createFromParcel whether to
        // read one.
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeString(logo)
        parcel.writeString(displayLogo)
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
        writeNullableInt(parcel, rating)
        writeNullableBoolean(parcel, following)
        writeNullableInt(parcel, userID)
        writeNullableBoolean(parcel, connectedToCoach)
        writeNullableBoolean(parcel, hasLeadCoach)
        // This flag is never null, so it is a single 1 or 0 with no presence flag, and the reader
        // must not expect one.
        parcel.writeInt(if (automaticallyAcceptNewClients) 1 else 0)
        writeNullableBoolean(parcel, allowsOnlineBooking)
        parcel.writeString(timezone)
        // Every field added must be written here and read at the same position in
        // createFromParcel, or every later field is misread.
        writeNullableInt(parcel, timezoneOffsetSeconds)
    }

    /**
     * Null costs one int and a value costs two, so 42 becomes 1, 42.
     */
    private fun writeNullableInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    /**
     * Three states fit in two ints: null is 0, true is 1, 1, and false is 1, 0.
     */
    private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    /**
     * The companion must be named CREATOR because Android finds the creator through that static
     * field.
     */
    companion object CREATOR : Parcelable.Creator<CoachingPractice> {
        /**
         * A null name reads back as the empty string, the same as the constructor default.
         */
        override fun createFromParcel(parcel: Parcel): CoachingPractice {
            // Reads in exactly the order writeToParcel writes.
            return CoachingPractice(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString() ?: "",
                description = parcel.readString(),
                address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                logo = parcel.readString(),
                displayLogo = parcel.readString(),
                twitter = parcel.readString(),
                facebook = parcel.readString(),
                instagram = parcel.readString(),
                linkedin = parcel.readString(),
                tiktok = parcel.readString(),
                sport = if (parcel.readInt() == 0) null else Sport.CREATOR.createFromParcel(parcel),
                rating = if (parcel.readInt() == 0) null else parcel.readInt(),
                following = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                userID = if (parcel.readInt() == 0) null else parcel.readInt(),
                connectedToCoach = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hasLeadCoach = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                automaticallyAcceptNewClients = parcel.readInt() != 0,
                allowsOnlineBooking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                timezone = parcel.readString(),
                timezoneOffsetSeconds = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoachingPractice?> {
            return arrayOfNulls(size)
        }
    }
}
