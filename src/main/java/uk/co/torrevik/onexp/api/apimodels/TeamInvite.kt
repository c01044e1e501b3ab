/*
 * Makes a team invite Parcelable, writing the id, then the team's own fields inline, then
 * createdAt through Java serialization. The parcel constructor reads them back in exactly that
 * order.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TeamInvite(
    val id: Int,
    val team: Team,
    @SerializedName("created_at") val createdAt: Date
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Team.createFromParcel(parcel),
        parcel.readSerializable() as Date
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Team's fields go straight into this parcel with no type marker, so they must match what
        // Team.createFromParcel reads.
        team.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamInvite> {
        override fun createFromParcel(parcel: Parcel): TeamInvite {
            return TeamInvite(parcel)
        }

        override fun newArray(size: Int): Array<TeamInvite?> {
            return arrayOfNulls(size)
        }
    }
}
