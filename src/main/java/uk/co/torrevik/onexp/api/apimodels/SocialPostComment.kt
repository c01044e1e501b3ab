/*
 * Represents one comment and flattens it into a Parcel. createFromParcel reads the fields back in
 * write order: id, post, a creator presence flag with the profile if present, then content.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable

data class SocialPostComment (
    val id: Int,
    val post: Int,
    val creator: SocialProfile?,
    val content: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(post)
        // creator is optional. A lone 0 stands for null, and a 1 is followed by the full profile
        // written by SocialProfile.
        if (creator == null) dest.writeInt(0) else {
            dest.writeInt(1)
            creator.writeToParcel(dest, flags)
        }
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialPostComment> = object : Parcelable.Creator<SocialPostComment> {
            override fun createFromParcel(source: Parcel): SocialPostComment {
                return SocialPostComment(
                    id = source.readInt(),
                    post = source.readInt(),
                    creator = if (source.readInt() == 0) null else SocialProfile.CREATOR.createFromParcel(source),
                    content = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SocialPostComment?> {
                return arrayOfNulls(size)
            }
        }
    }


}
