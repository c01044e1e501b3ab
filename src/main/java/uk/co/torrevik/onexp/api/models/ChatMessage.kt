/*
 * Models a Gson-parsed chat message and exposes it to ChatKit as an image-capable IMessage. It is
 * also Parcelable, so it can be passed between Android components. The audio fields stay at 0 and
 * "00:00" until getMessageMetadata is called. writeToParcel and createFromParcel must handle
 * fields in the same order, using 0/1 presence ints for the nullable objects.
 */
package uk.co.torrevik.onexp.api.models

import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType

import java.text.DecimalFormat
import java.util.Date

import uk.co.torrevik.onexp.api.apimodels.MediaItem

data class ChatMessage(
    val id: Int,
    val chat: Conversation?,
    val sender: User,
    val content: String?,
    val media: MediaItem?,
    val reactions: List<Reaction>,
    @SerializedName("created_at")
    private val createdDate: Date,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("read_date")
    val readDate: String?,
    val read: Boolean?
) : Parcelable, IMessage, MessageContentType.Image, MessageContentType {

    override fun getId(): String = id.toString()
    override fun getText(): String = content ?: ""
    override fun getUser(): IUser = sender
    override fun getCreatedAt() = createdDate
    override fun getImageUrl(): String? {
        // The type check ignores case. The result is null when media or its type is missing, or
        // when the type is not "image".
        return if (media?.type.equals("image", true)) media?.thumbnail else null
    }

    /**
     * Declared in the body, so it is left out of the data-class equals and copy and is not
     * parcelled.
     */
    var isGroupMessage: Boolean = false

    var audioDuration = 0f
    var audioDurationText = "00:00"

    fun getMessageMetadata(): Boolean {
        // Unlike the image check this match is case-sensitive. It also requires a non-empty file
        // string.
        if (media?.type == "Audio" && (media.file?.length ?: 0) > 0) {
            //audio or voice message setup
            audioDuration = getAudioRecordDuration()
            audioDurationText = getRecordDurationText()
            return true
        }
        return false
    }

    private fun getAudioRecordDuration(): Float {
        val metaData = MediaMetadataRetriever()
        // Passes the file string with an empty header map so the retriever can open a path or URL.
        metaData.setDataSource(this.media?.file, HashMap<String, String>())
        val metaDataDuration = metaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The duration is in milliseconds and becomes 0 when absent. For example, 95300 gives 95.3
        // seconds.
        return (metaDataDuration?.toFloat() ?: 0F)/1000
    }

    private fun getRecordDurationText(): String {

        val df = DecimalFormat("00")
        // The seconds are truncated before splitting. For example, 95.3 becomes "01:35"; minutes
        // do not wrap, so 3700 becomes "61:40".
        return "${df.format((audioDuration.toInt()/60))}" +
                ":${df.format((audioDuration.toInt()%60))}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag tells createFromParcel whether a Conversation follows.
        if (chat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chat.writeToParcel(parcel, flags)
        }
        sender.writeToParcel(parcel, flags)
        parcel.writeString(content)
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
        parcel.writeInt(reactions.size)
        reactions.forEach { reaction ->
            reaction.writeToParcel(parcel, flags)
        }
        // The Date is stored as Serializable and cast back on read.
        parcel.writeSerializable(createdDate)
        parcel.writeInt(replyCount)
        parcel.writeString(readDate)
        // A non-null read takes two ints, the presence flag and then its value.
        if (read == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (read) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // Arguments are evaluated in order, mirroring the write sequence. The body fields
            // isGroupMessage and the audio values come back at their defaults.
            return ChatMessage(
                id = parcel.readInt(),
                chat = if (parcel.readInt() == 0) null
                else Conversation.CREATOR.createFromParcel(parcel),
                sender = User.CREATOR.createFromParcel(parcel),
                content = parcel.readString(),
                media = if (parcel.readInt() == 0) null
                else MediaItem.CREATOR.createFromParcel(parcel),
                reactions = List(parcel.readInt()) { Reaction.CREATOR.createFromParcel(parcel) },
                createdDate = parcel.readSerializable() as Date,
                replyCount = parcel.readInt(),
                readDate = parcel.readString(),
                read = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
