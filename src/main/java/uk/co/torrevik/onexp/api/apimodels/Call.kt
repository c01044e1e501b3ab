/*
 * Parcelable model, with channel_name mapped by Gson, that can travel in Android bundles and
 * intents. writeToParcel and createFromParcel must handle fields in the same order: id, the nested
 * user, channel name, then two booleans stored as 0 or 1.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Call (
    val id: Int,
    val user: UserRead,
    @SerializedName("channel_name")
    val channelName: String,
    val finished: Boolean,
    val video: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // The user is written inline, so UserRead.CREATOR must read exactly what this writes or
        // the fields after it misalign.
        user.writeToParcel(out, flags)
        out.writeString(channelName)
        out.writeInt(if (finished) 1 else 0)
        out.writeInt(if (video) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Call> {
        /**
         * Arguments are read in write order; channelName uses !!, so a null string in the parcel
         * throws.
         */
        override fun createFromParcel(parcel: Parcel)
            = Call(id = parcel.readInt(), user = UserRead.CREATOR.createFromParcel(parcel),
            channelName = parcel.readString()!!, finished = parcel.readInt() != 0,
            video = parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<Call>(size)
    }
}
