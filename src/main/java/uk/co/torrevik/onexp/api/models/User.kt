// Written in place of a model missing from the first commit; its members follow their uses in the code.
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IUser

/**
 * The sender of a chat message or reaction, adapted to chatkit's IUser. The numeric id stays an
 * Int for comparisons with the signed-in user's id; chatkit gets it as a String through getId().
 */
data class User(
    val id: Int,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val email: String? = null,
    val image: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null
) : Parcelable, IUser {

    /** The numeric id under the name some callers use. */
    val id_2: Int
        get() = id

    /**
     * chatkit gets the numeric id as text, so 42 becomes "42".
     */
    override fun getId(): String = id.toString()
    /**
     * Without fullName, the names that are present are joined with a space. A first name alone
     * gives just that name, and both null give "".
     */
    override fun getName(): String = fullName ?: listOfNotNull(firstName, lastName).joinToString(" ")
    /**
     * A missing image becomes an empty string, because this override returns a non-null String.
     */
    override fun getAvatar(): String = image ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel; strings carry their own null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is never null, so it has no presence flag. The strings follow in declaration order.
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(image)
        parcel.writeString(fullName)
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                id = parcel.readInt(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                image = parcel.readString(),
                fullName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
