/*
 * Models a social post that Gson builds from JSON, with @SerializedName mapping the snake_case
 * keys, and that can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or every later read is
 * shifted. Each nullable field is preceded by a 0/1 presence flag and each list by its size.
 * Nested Media, SocialProfile, SocialPostComment and reposted SocialPost values are written by
 * their own writeToParcel and read back through their CREATOR.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import uk.co.torrevik.onexp.api.models.Media

data class SocialPost (
    val id: Int,
    val content: String?,
    @SerializedName("is_public")
    val isPublic: Boolean,
    val media: List<Media>?,
    val creator: SocialProfile,
    val created_at: Date,
    val comments: Int,
    val reactions: Int,
    val reshares: Int,
    val liked: Boolean,
    @SerializedName("repost")
    val originalPost: SocialPost?,
    @SerializedName("share_url")
    val shareUrl: String,
    @SerializedName("latest_comments")
    val latestComments: List<SocialPostComment>,
    var bookmarked: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(content)
        dest.writeInt(if (isPublic) 1 else 0)
        // A null list writes only the flag 0. Otherwise it writes 1, then the count, then each
        // item, so two media items become 1, 2, item, item.
        if (media == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(media.size)
            for (m in media) {
                m.writeToParcel(dest, flags)
            }
        }
        creator.writeToParcel(dest, flags)
        // The Date is written with Java serialization and cast back to Date when it is read.
        dest.writeSerializable(created_at)
        dest.writeInt(comments)
        dest.writeInt(reactions)
        dest.writeInt(reshares)
        dest.writeInt(if (liked) 1 else 0)
        if (originalPost == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // A repost of a repost is written nested inside this post, and the recursion stops at
            // the first post whose originalPost is null.
            originalPost.writeToParcel(dest, flags)
        }
        dest.writeString(shareUrl)
        // latestComments is non-null, so only its size is written with no presence flag, and a
        // size of 0 reads back as an empty list.
        dest.writeInt(latestComments.size)
        for (comment in latestComments) {
            comment.writeToParcel(dest, flags)
        }
        // This keeps three states apart: null writes 0, true writes 1 then 1, and false writes 1
        // then 0, so null and false stay distinct after reading.
        if (bookmarked == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (bookmarked!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialPost> = object : Parcelable.Creator<SocialPost> {
            override fun createFromParcel(source: Parcel): SocialPost {
                return SocialPost(
                    id = source.readInt(),
                    content = source.readString(),
                    isPublic = source.readInt() != 0,
                    media = (if (source.readInt() == 0) null else List(source.readInt()) { Media.CREATOR.createFromParcel(source)}),
                    creator = SocialProfile.CREATOR.createFromParcel(source),
                    created_at = source.readSerializable() as Date,
                    comments = source.readInt(),
                    reactions = source.readInt(),
                    reshares = source.readInt(),
                    liked = source.readInt() != 0,
                    originalPost = (if (source.readInt() == 0) null else {
                        // This is the same CREATOR, so a nested repost is read recursively, the
                        // mirror of the write side.
                        CREATOR.createFromParcel(source)
                    }),
                    shareUrl = source.readString()!!,
                    latestComments = List(source.readInt()) { (SocialPostComment.CREATOR.createFromParcel(source)) },
                    bookmarked = (if (source.readInt() == 0) null else source.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<SocialPost?> {
                return arrayOfNulls(size)
            }
        }
    }

}
