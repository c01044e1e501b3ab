/*
 * Represents an availability entry that Gson fills from snake_case JSON keys, and that can be
 * written to and rebuilt from a Parcel by hand. Derived properties format the start and end dates,
 * build a display description, turn the colour string into a colour int and give the start hour.
 * writeToParcel and Creator.createFromParcel must handle every field in the same order with the
 * same encoding. Nullable ints, Booleans and nested objects get a leading 0/1 presence flag, while
 * strings and Serializable dates are written directly and may be null. Any new field must go in at
 * the same position on both sides.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.dateToHour
import kotlinx.parcelize.parcelableCreator

data class Availability(
    val id: Int?,
    @SerializedName("session_type")
    val sessionType: SessionType?,
    val user: UserRead?,
    val status: AvailabilityType,
    @SerializedName("start_date")
    val startDate: Date,
    @SerializedName("end_date")
    val endDate: Date,
    @SerializedName("original_start_date")
    val originalStartDate: Date?,
    @SerializedName("original_end_date")
    val originalEndDate: Date?,
    val location: SessionLocation?,
    @SerializedName("unavailable_type")
    val unavailableType: String?,
    val colour: String,
    val title: String?,
    @SerializedName("replaces_week_availability")
    val replacesWeekAvailability: Boolean?,
    @SerializedName("is_week_availability")
    val isWeekAvailability: Boolean?,
    val recurrences: String?,
    @SerializedName("recurrences_string")
    val recurrencesString: String?,
    @SerializedName("recurring_end_date")
    val recurringEndDate: Date?,
    @SerializedName("is_a_recurrence")
    val isARecurrence: Boolean,
    @SerializedName("is_master_recurrence")
    val isMasterRecurrence: Boolean,
    val note: String?,
    val attendeesCount: Int,
    @SerializedName("visible_to_team")
    val visibleToTeam: Boolean
) : Parcelable {
    /**
     * statusName is display text only; the parcel stores the constant's name and reads it back
     * with valueOf, which throws on an unknown name.
     */
    enum class AvailabilityType(val statusName: String) {
        Available("Available"),
        AvailableForSessionType("Available for session type"),
        Unavailable("Unavailable");
    }

    val startDateText: String
        get() = convertDate(startDate, "dd/MM/yy HH:mm")
    val endDateText: String
        get() = convertDate(endDate, "dd/MM/yy HH:mm")
    /**
     * A null unavailableType is inserted by the template as the text "null", so Available with no
     * type gives "Available - null".
     */
    val description: String get() = "${status.statusName} - $unavailableType"
    /**
     * Accepts the colour with or without a leading '#': "FF0000" becomes "#FF0000" before parsing,
     * and Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    val formattedColour: Int
        get() {
            return Color.parseColor(if (colour.startsWith("#")) colour else "#$colour")
        }
    val startHour: Int
        get() = dateToHour(startDate)

    /**
     * Reads in exactly the order writeToParcel writes; a flag of 0 yields null without reading a
     * value, and status and colour are asserted non-null with !!.
     */
    class Creator : Parcelable.Creator<Availability> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): Availability = Availability(
            if (source.readInt() == 0) { null } else { source.readInt() },
            if (source.readInt() == 0) { null } else { SessionType.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) { null } else { UserRead.CREATOR.createFromParcel(source) },
            AvailabilityType.valueOf(source.readString()!!),
            source.readSerializable() as Date,
            source.readSerializable() as Date,
            source.readSerializable() as Date?,
            source.readSerializable() as Date?,
            if (source.readInt() == 0) { null } else { parcelableCreator<SessionLocation>().createFromParcel(source) },
            source.readString(),
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) { null } else { source.readInt() != 0 },
            if (source.readInt() == 0) { null } else { source.readInt() != 0 },
            source.readString(),
            source.readString(),
            source.readSerializable() as Date?,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readInt(),
            source.readInt() != 0
        )
        override fun newArray(size: Int): Array<Availability?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Availability> = Creator()
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 1 is followed by the value itself; nested objects write their own fields in place,
        // and their CREATORs read them back.
        if (id == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(id) }
        if (sessionType == null) { dest.writeInt(0) } else { dest.writeInt(1); sessionType.writeToParcel(dest, flags) }
        if (user == null) { dest.writeInt(0) } else { dest.writeInt(1); user.writeToParcel(dest, flags) }
        dest.writeString(status.name)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        // writeSerializable accepts null, so nullable dates need no presence flag and are cast
        // back as Date?.
        dest.writeSerializable(originalStartDate)
        dest.writeSerializable(originalEndDate)
        if (location == null) { dest.writeInt(0) } else { dest.writeInt(1); location.writeToParcel(dest, flags) }
        dest.writeString(unavailableType)
        dest.writeString(colour)
        dest.writeString(title)
        // A nullable Boolean takes two ints: 0 for null, or 1 then 1/0, so false writes 1, 0.
        if (replacesWeekAvailability == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(if(replacesWeekAvailability) 1 else 0) }
        if (isWeekAvailability == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(if(isWeekAvailability) 1 else 0) }
        dest.writeString(recurrences)
        dest.writeString(recurrencesString)
        dest.writeSerializable(recurringEndDate)
        // Non-null Booleans take a single int, read back as != 0.
        dest.writeInt(if(isARecurrence) 1 else 0)
        dest.writeInt(if(isMasterRecurrence) 1 else 0)
        dest.writeString(note)
        // attendeesCount is a plain int with no flag, matching the single readInt on the reading
        // side.
        dest.writeInt(attendeesCount)
        dest.writeInt(if(visibleToTeam) 1 else 0)
    }
}
