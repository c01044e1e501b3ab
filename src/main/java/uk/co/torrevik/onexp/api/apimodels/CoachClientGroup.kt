/*
 * Models a named client group with optional members, creator and image that can travel through an
 * Android Parcel. The Parcel constructor and writeToParcel must keep the same field order: id,
 * name, members, creator, image, team. Any change to one side needs the same change to the other.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class CoachClientGroup(
        val id: Int,
        var name: String,
        val members: List<UserRead>? = emptyList(),
        val creator: UserRead?,
        val image: String? = null,
        val team: Boolean = false
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; the member list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { UserRead.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) UserRead.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt() != 0
    )

    /**
     * Members are written as a presence flag, then a size, then each entry, so the constructor
     * knows how many UserRead objects to read back. An empty list writes flag 1 and size 0, and it
     * comes back as an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            for (member in members) {
                member.writeToParcel(parcel, flags)
            }
        }
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        // team is stored as 1 or 0 because the constructor reads it back with readInt() != 0.
        parcel.writeInt(if (team) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it as the Parcelable creator; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CoachClientGroup> {
        override fun createFromParcel(parcel: Parcel): CoachClientGroup {
            return CoachClientGroup(parcel)
        }

        override fun newArray(size: Int): Array<CoachClientGroup?> {
            return arrayOfNulls(size)
        }
    }
}
