/*
 * Builds navigation requests out of the reply-message screen. Each companion factory wraps its
 * values in a private NavDirections data class, whose actionId picks the navigation action and
 * whose arguments getter packs those values into a new Bundle on every read. The outer constructor
 * is private, so only the two factories create requests.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

class ChatRepliesFragmentDirections private constructor() {
    /**
     * Carries one required MediaItem, and there is no default for it.
     */
    private data class ActionReplyMessageFragmentToFeedDocumentFragment(
        val media: MediaItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_replyMessageFragment_to_feedDocumentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle put method by checking MediaItem's type at runtime, preferring
                // Parcelable over Serializable. If it is neither, reading arguments throws rather
                // than leaving the required media out.
                if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putParcelable("media", this.media as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putSerializable("media", this.media as Serializable)
                } else {
                    throw UnsupportedOperationException(MediaItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every argument has a default: -1 for both ids, empty content and no lesson. This lets the
     * factory be called with any subset of them.
     */
    private data class ActionReplyMessageFragmentToMediaFragment(
        val chatId: Int = -1,
        val parentMessageId: Int = -1,
        val content: String = "",
        val onlineLesson: OnlineLesson? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_replyMessageFragment_to_mediaFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("chat_id", this.chatId)
                result.putInt("parent_message_id", this.parentMessageId)
                result.putString("content", this.content)
                // The lesson is optional, so if OnlineLesson is neither Parcelable nor
                // Serializable, this key is left out instead of throwing. A null lesson is written
                // as a null entry under "onlineLesson".
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionReplyMessageFragmentToMediaFragment(
            chatId: Int = -1,
            parentMessageId: Int = -1,
            content: String = "",
            onlineLesson: OnlineLesson? = null
        ): NavDirections = ActionReplyMessageFragmentToMediaFragment(chatId, parentMessageId, content,
                onlineLesson)

        fun actionReplyMessageFragmentToFeedDocumentFragment(media: MediaItem): NavDirections =
                ActionReplyMessageFragmentToFeedDocumentFragment(media)
    }
}
