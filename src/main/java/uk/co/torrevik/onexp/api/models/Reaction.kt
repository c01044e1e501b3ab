// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One emoji reaction on a chat message: who sent it and the emoji itself as content.
 */
data class Reaction(
    val sender: User,
    val content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The sender is written inline with no null flag, so createFromParcel reads a User
        // straight away. sender must stay non-null.
        sender.writeToParcel(parcel, flags)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(
                sender = User.CREATOR.createFromParcel(parcel),
                content = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
