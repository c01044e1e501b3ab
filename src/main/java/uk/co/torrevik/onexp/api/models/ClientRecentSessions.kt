/*
 * Carries a coach's recent session and its attendee list across Android Parcel boundaries.
 * writeToParcel writes eight strings in declaration order, then the attendee count, then each
 * Attendee's two strings. Creator.createFromParcel reads them back in exactly that order, so any
 * field added or moved must change on both sides together. The nested Attendee follows the same
 * pattern with two strings.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

data class ClientRecentSessions(

    val coachName: String,

    val sessionName: String,

    val sessionMonth: String,

    val sessionDay: String,

    val sessionHour: String,

    val sessionPrice: String,

    val sessionDuration: String,

    val sessionDesc: String,

    val attendees: List<Attendee>

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(coachName)
            writeString(sessionName)
            writeString(sessionMonth)
            writeString(sessionDay)
            writeString(sessionHour)
            writeString(sessionPrice)
            writeString(sessionDuration)
            writeString(sessionDesc)
            writeInt(attendees.size)
            // Each attendee writes straight into the same parcel with no length or type marker of
            // its own. The reader must therefore consume exactly two strings per entry through
            // Attendee.CREATOR.
            attendees.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientRecentSessions> = Creator()
    }

    class Creator : Parcelable.Creator<ClientRecentSessions> {

        override fun createFromParcel(parcel: Parcel): ClientRecentSessions {
            // The `!!` throws NullPointerException if a null string comes back, for example when
            // the read order drifts from the write order.
            val coachName = parcel.readString()!!
            val sessionName = parcel.readString()!!
            val sessionMonth = parcel.readString()!!
            val sessionDay = parcel.readString()!!
            val sessionHour = parcel.readString()!!
            val sessionPrice = parcel.readString()!!
            val sessionDuration = parcel.readString()!!
            val sessionDesc = parcel.readString()!!
            // Attendees are written as a count followed by each entry
            val size = parcel.readInt()
            // The list is presized to the count. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val attendees = ArrayList<Attendee>(size)
            repeat(size) { attendees.add(Attendee.CREATOR.createFromParcel(parcel)) }
            return ClientRecentSessions(
                coachName,
                sessionName,
                sessionMonth,
                sessionDay,
                sessionHour,
                sessionPrice,
                sessionDuration,
                sessionDesc,
                attendees
            )
        }

        override fun newArray(size: Int): Array<ClientRecentSessions?> = arrayOfNulls(size)
    }

    data class Attendee(

        val clientName: String,

        val clientNumber: String

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(clientName)
                writeString(clientNumber)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Attendee> = Creator()
        }

        class Creator : Parcelable.Creator<Attendee> {

            /**
             * Arguments are evaluated left to right, so the first string read becomes clientName,
             * which matches the write order.
             */
            override fun createFromParcel(parcel: Parcel): Attendee {
                return Attendee(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Attendee?> = arrayOfNulls(size)
        }

    }

}
