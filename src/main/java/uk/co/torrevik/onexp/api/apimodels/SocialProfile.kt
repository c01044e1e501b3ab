// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import uk.co.torrevik.onexp.app.OneXpApplication

/**
 * A user as the social screens see them: name, picture and the follow and friend flags relative
 * to the signed-in user. Only id is required, so a profile can be opened from an id alone and
 * filled from the API afterwards.
 */
data class SocialProfile(
    val id: Int,
    @SerializedName("full_name")
    val fullName: String? = null,
    val image: String? = null,
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    val location: String? = null,
    val following: Boolean = false,
    @SerializedName("followed_by")
    val followedBy: Boolean = false,
    val friends: Boolean = false,
    @SerializedName("friend_request_pending")
    val friendRequestPending: Boolean = false,
    val blocked: Boolean = false,
    val discoverable: Boolean = false
) : Parcelable {

    /** Opens a profile from a user id alone, as the menu does for the signed-in user. */
    constructor(userId: Int) : this(id = userId, fullName = null)

    /** Builds a profile from id, name and picture, with the argument names some callers use. */
    constructor(id: Int, full_name: String?, profile_image: String?) :
        this(id = id, fullName = full_name, image = profile_image, firstName = "")

    /** True when this profile is the signed-in user's own. */
    @get:JvmName("getIsMe")
    val isMe: Boolean
        get() = id == OneXpApplication.sharedPrefs.userId

    /**
     * The method returns the same value as the property. The getIsMe JvmName on the getter keeps
     * the two JVM signatures from clashing.
     */
    fun isMe(): Boolean = isMe

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel; strings carry their own null and booleans are
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a plain int with no presence flag, because it is never null.
        parcel.writeInt(id)
        parcel.writeString(fullName)
        parcel.writeString(image)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(location)
        parcel.writeInt(if (following) 1 else 0)
        parcel.writeInt(if (followedBy) 1 else 0)
        parcel.writeInt(if (friends) 1 else 0)
        parcel.writeInt(if (friendRequestPending) 1 else 0)
        parcel.writeInt(if (blocked) 1 else 0)
        // A new boolean needs an int here and a read at the same position in createFromParcel.
        parcel.writeInt(if (discoverable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SocialProfile> {
        /**
         * firstName and lastName read a null string back as empty, the same as their defaults.
         */
        override fun createFromParcel(parcel: Parcel): SocialProfile {
            return SocialProfile(
                id = parcel.readInt(),
                fullName = parcel.readString(),
                image = parcel.readString(),
                firstName = parcel.readString() ?: "",
                lastName = parcel.readString() ?: "",
                location = parcel.readString(),
                following = parcel.readInt() != 0,
                followedBy = parcel.readInt() != 0,
                friends = parcel.readInt() != 0,
                friendRequestPending = parcel.readInt() != 0,
                blocked = parcel.readInt() != 0,
                discoverable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SocialProfile?> {
            return arrayOfNulls(size)
        }
    }
}
