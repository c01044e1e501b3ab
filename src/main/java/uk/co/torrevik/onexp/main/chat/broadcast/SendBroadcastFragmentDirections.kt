/*
 * Builds the navigation actions that leave the send-broadcast screen. Each companion factory wraps
 * its arguments in a private data class. That class's actionId names the navigation action, and
 * its arguments getter packs the fields into a Bundle under fixed string keys. The destination
 * must read those same keys, so renaming a key here means renaming it there too.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

/**
 * The constructor is private, so the class is never instantiated and only the companion factories
 * are used.
 */
class SendBroadcastFragmentDirections private constructor() {
  private data class ActionSendBroadcastDestinationToBroadcastRecipientsFragment(
    val uris: Array<Uri>,
    val media: Array<Media>,
    val content: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendBroadcastDestination_to_broadcastRecipientsFragment

    /**
     * The getter builds a new Bundle on every read, so each caller gets its own copy of the
     * current field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        result.putParcelableArray("uris", this.uris)
        result.putParcelableArray("media", this.media)
        return result
      }
  }

  /**
   * When the caller omits chatId and parentMessageId they default to -1, and an omitted content
   * defaults to an empty string; these defaults are written into the bundle unchanged.
   */
  private data class ActionSendBroadcastDestinationToMediaFragment(
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val content: String = "",
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendBroadcastDestination_to_mediaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chat_id", this.chatId)
        result.putInt("parent_message_id", this.parentMessageId)
        result.putString("content", this.content)
        // The check looks at the OnlineLesson class, not the value. A null onlineLesson is
        // therefore still stored under the key, and Parcelable wins if the class is both. If the
        // class is neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionSendBroadcastDestinationToBroadcastRecipientsFragment(
       uris: Array<Uri>,
       media: Array<Media>,
      content: String = ""
    ): NavDirections = ActionSendBroadcastDestinationToBroadcastRecipientsFragment(uris, media,
        content)

    public fun actionSendBroadcastDestinationToMediaFragment(
      chatId: Int = -1,
      parentMessageId: Int = -1,
      content: String = "",
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionSendBroadcastDestinationToMediaFragment(chatId, parentMessageId,
        content, onlineLesson)
  }
}
