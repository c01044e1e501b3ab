/*
 * Holds a user record that Gson builds from JSON, where SerializedName maps the snake_case keys,
 * and that Android passes between components as a Parcelable. writeToParcel and createFromParcel
 * form a pair that must walk the fields in the same order. Nullable nested objects and the
 * nullable offset travel behind a 1 or 0 presence flag, while nullable strings rely on the
 * parcel's own null handling.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRead(
    val id: Int,

    @SerializedName("first_name")
    val firstName: String? = "Unknown",

    val image: String? = null, // Nullable user image

    @SerializedName("last_name")
    val lastName: String? = "Unknown",

    val email: String? = "Unknown",

    @SerializedName("phone_number")
    val phoneNumber: String? = null, // Nullable user phone number

    @SerializedName("has_usable_password")
    val hasUsablePassword: Boolean,

    val team: Team? = null,

    @SerializedName("is_team_lead")
    val isTeamLead: Boolean = false,

    @SerializedName("full_name")
    val fullName: String? = null,

    val role: String? = null,

    @SerializedName("coaching_practice")
    val coachingPractice: CoachingPractice? = null, // Nullable coaching practice

    val location: String? = null, // Nullable location

    val description: String? = null, // Nullable description

    val timezone: String? = null, // Nullable time

    @SerializedName("timezone_offset_seconds")
    val timezoneOffsetSeconds: Int? = null // Nullable timezone offset
) : Parcelable {

    // Parcel reading methods
    companion object CREATOR : Parcelable.Creator<UserRead> {
        override fun createFromParcel(parcel: Parcel): UserRead {
            // Every argument is passed by position, so the "Unknown" defaults never apply here: a
            // null name that was written out comes back as null. Reordering or adding a field on
            // only one side shifts every later read.
            return UserRead(
                parcel.readInt(),
                parcel.readString(),  // firstName
                parcel.readString(),  // image
                parcel.readString(),  // lastName
                parcel.readString(),  // email
                parcel.readString(),  // phoneNumber
                parcel.readInt() != 0,  // hasUsablePassword (boolean stored as 1 or 0)
                if (parcel.readInt() != 0) Team.CREATOR.createFromParcel(parcel) else null, // team
                parcel.readInt() != 0,  // isTeamLead (boolean stored as 1 or 0)
                parcel.readString(),  // fullName
                parcel.readString(),  // role
                if (parcel.readInt() != 0) CoachingPractice.CREATOR.createFromParcel(parcel) else null, // coachingPractice
                parcel.readString(),  // location
                parcel.readString(),  // description
                parcel.readString(),  // timezone
                if (parcel.readInt() != 0) parcel.readInt() else null // timezoneOffsetSeconds
            )
        }

        /**
         * Gives an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserRead?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(image)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (hasUsablePassword) 1 else 0)  // Boolean to Int for Parcel
        // The flag lets the reader decide whether to call Team.CREATOR; without it, a null team
        // could not be told apart from the next field.
        if (team != null) {
            parcel.writeInt(1)
            team.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isTeamLead) 1 else 0)  // Boolean to Int for Parcel
        parcel.writeString(fullName)
        parcel.writeString(role)
        if (coachingPractice != null) {
            parcel.writeInt(1)
            coachingPractice.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(location)
        parcel.writeString(description)
        parcel.writeString(timezone)
        // For example, 3600 writes 1 and then 3600, while null writes a single 0, so the reader
        // makes one readInt instead of two.
        if (timezoneOffsetSeconds != null) {
            parcel.writeInt(1)
            parcel.writeInt(timezoneOffsetSeconds)
        } else {
            parcel.writeInt(0)
        }
    }
}
