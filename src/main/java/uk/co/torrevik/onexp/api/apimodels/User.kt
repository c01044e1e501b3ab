/*
 * Holds a user profile that Gson fills from JSON, with the SerializedName annotations mapping
 * snake_case keys onto the properties, and that can be passed through an Android Parcel.
 * writeToParcel writes every property in one fixed order, and Creator.createFromParcel reads them
 * back in that same order. A nullable Int or nested object is preceded by a 0/1 presence flag, and
 * each Boolean is stored as an Int. Any property that is added or moved must be changed in both
 * methods in the same position, or every later read will be misaligned.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class User(val id: Int?, @SerializedName("first_name") val firstName: String, @SerializedName("last_name") val lastName: String,
                @SerializedName("full_name") val fullName: String?, val location: String?, val description: String?, val team: Team? = null,
                @SerializedName("is_team_lead") val isTeamLead: Boolean, val dob: String?, val role: String,
                val discoverable: Boolean, val email: String, @SerializedName("phone_number") val phoneNumber: String?,
                val image: String?, @SerializedName("coaching_practice") val coachingPractice: CoachingPractice?,
                @SerializedName("diary_window") val diaryWindow: Int, val currency: String, @SerializedName("is_lead_coach") val isLeadCoach: Boolean,
                @SerializedName("is_secretary") val isSecretary: Boolean, @SerializedName("academy_location") val academyLocation: SessionLocation?,
                @SerializedName("is_in_academy") val isInAcademy: Boolean, @SerializedName("video_markup_enabled") val videoMarkupEnabled: Boolean,
                val timezone: String?, @SerializedName("fitbit_connected") val fitbitConnected: Boolean) : Parcelable {

    override fun describeContents(): Int {
        // Returning 0 tells the framework the parcel holds no special objects such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A null id writes only the 0 flag. A value of 42 writes 1 and then 42, so the reader
            // checks the flag before it reads a value.
            if(id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // writeString accepts null, so nullable strings need no flag. The reader applies !!
            // only to the properties that are non-null here.
            writeString(firstName)
            writeString(lastName)
            writeString(fullName)
            writeString(location)
            writeString(description)
            if(team == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested Team writes its own fields inline after the flag, and Team.CREATOR
                // reads them back.
                team.writeToParcel(this, flags)
            }
            // true is written as 1 and false as 0; the reader treats any non-zero value as true.
            writeInt(if(isTeamLead) 1 else 0)
            writeString(dob)
            writeString(role)
            writeInt(if(discoverable) 1 else 0)
            writeString(email)
            writeString(phoneNumber)
            writeString(image)
            if(coachingPractice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                coachingPractice.writeToParcel(this, flags)
            }
            // diaryWindow is a non-null Int, so it is written bare with no presence flag.
            writeInt(diaryWindow)
            writeString(currency)
            writeInt(if(isLeadCoach) 1 else 0)
            writeInt(if(isSecretary) 1 else 0)
            if(academyLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The reader rebuilds this object through kotlinx.parcelize's parcelableCreator
                // rather than a CREATOR field.
                academyLocation.writeToParcel(this, flags)
            }
            writeInt(if(isInAcademy) 1 else 0)
            writeInt(if(videoMarkupEnabled) 1 else 0)
            writeString(timezone)
            writeInt(if(fitbitConnected) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel) : User = with(parcel){
            // Every read advances the parcel position, so these arguments depend on Kotlin's
            // left-to-right evaluation to line up with the order in writeToParcel.
            User(
                    if(readInt() == 0) null else readInt(),     // User id
                    readString()!!,   // First name
                    readString()!!,   // Last name
                    readString(),   // Full name
                    readString(), // Location
                    readString(), // Description
                    if(readInt() == 0) null else Team.CREATOR.createFromParcel(this), // Team
                    readInt() != 0, // isTeamLead
                    readString(),   // Dob
                    readString()!!,   // role
                    readInt() != 0, // discoverable
                    readString()!!,   // email
                    readString(),   // phone number
                    readString(),   // image
                    if(readInt() == 0) null else CoachingPractice.CREATOR.createFromParcel(this),
                    readInt(),      // Diary window
                    readString()!!,   // Currency
                    readInt() != 0, // Is Lead Coach
                    readInt() != 0, // Is secretary
                    if(readInt() != 0) parcelableCreator<SessionLocation>().createFromParcel(this) else null,
                    readInt() != 0, // Is in academy
                    readInt() != 0, // Is video markup enabled
                    readString(),   // Timezone
                    readInt() != 0  // Fitbit connected
            )
        }

        /**
         * The array starts with every slot null, ready for the framework to fill.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
