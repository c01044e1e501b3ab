/*
 * Request body naming a user, a package and a paid flag; Gson sends packageId under the key
 * package_id, and the class also travels through an Android Parcel as three ints.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateClientPackageBody(
    val user: Int,
    @SerializedName("package_id")
    val packageId: Int,
    val paid: Boolean
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so changing either order swaps user and
     * packageId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user)
        parcel.writeInt(packageId)
        // paid is stored as 1 or 0, and the constructor reads any nonzero value back as true.
        parcel.writeInt(if (paid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateClientPackageBody> {
        override fun createFromParcel(parcel: Parcel): CreateClientPackageBody {
            return CreateClientPackageBody(parcel)
        }

        override fun newArray(size: Int): Array<CreateClientPackageBody?> {
            return arrayOfNulls(size)
        }
    }
}
