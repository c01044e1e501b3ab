/*
 * Calendar entry that is an availability or a booking, chosen by its type string, and that starts
 * at startDate. Each display string passes startDate, or a given date, through utcToDate and then
 * through convertDate with a fixed pattern. The entry can travel in an Android Parcel in this
 * order: startDate as a Serializable, then type as a string, then each optional part as a 0 or 1
 * flag. When the flag is 1, that part's own parcel data follows it.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.app.utcToDate

data class EventList(
    @SerializedName("start_date")
    val startDate: LocalDateTime,
    val type: String,
    val availability: Availability?,
    val booking: Booking?,
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes. A 0 flag gives null and reads nothing more
     * for that part; otherwise the nested CREATOR consumes that part's fields. A null type string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel)
    )

    /**
     * The match ignores case, so "Booking" and "BOOKING" both count. Both flags are computed once,
     * at construction, rather than on each read.
     */
    val isAvailability: Boolean = type.equals("availability", true)
    val isBooking: Boolean = type.equals("booking", true)
    val startMonth: String
        get() = convertDate(
            utcToDate(startDate), "MMM"
        )

    val startMonthFullName: String
        get() = convertDate(
            utcToDate(startDate), "MMMM"
        )
    val startDay: String
        get() = convertDate(
            utcToDate(startDate), "dd"
        )
    val startHour: String
        get() = convertDate(
            utcToDate(startDate), "HH:mm"
        )
    val fullDate: String
        get() = convertDate(
            utcToDate(startDate), "dd/MM/yy HH:mm"
        )

    fun hourAmPmConfig(date: LocalDateTime): String {
        return convertDate(
            utcToDate(date),
            "hh:mm a"
        )
    }

    /**
     * Unlike the other getters, this one lowercases the formatted result.
     */
    val dayName: String
        get() = convertDate(
            utcToDate(startDate),
            "EEEE"
        ).lowercase()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeString(type)
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availability.writeToParcel(parcel, flags)
        }
        if (booking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventList> {
        override fun createFromParcel(parcel: Parcel): EventList {
            return EventList(parcel)
        }

        override fun newArray(size: Int): Array<EventList?> {
            return arrayOfNulls(size)
        }
    }
}
