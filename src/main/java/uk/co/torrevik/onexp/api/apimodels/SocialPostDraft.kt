/*
 * Stores a post draft as a Room table row and passes it between components as a Parcelable. The
 * parcel carries id, title, the is_public flag and created_at in that fixed order, and
 * createFromParcel reads them back in the same order. Because id travels with the rest, a draft
 * rebuilt from a parcel keeps its row key.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "uk_co_torrevik_onexp_api_apimodels_SocialPostDraft")
data class SocialPostDraft(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val is_public: Boolean,
    val created_at: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (is_public) 1 else 0)
        dest.writeString(created_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialPostDraft> = object : Parcelable.Creator<SocialPostDraft> {
            override fun createFromParcel(source: Parcel): SocialPostDraft {
                return SocialPostDraft(
                    id = source.readInt(),
                    title = source.readString()!!,
                    is_public = source.readInt() != 0,
                    created_at = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SocialPostDraft?> {
                return arrayOfNulls(size)
            }
        }
    }


}
