/*
 * Builds navigation directions from the online lesson instructions screen to the media
 * destination. The companion factory wraps four values in a private data class, whose arguments
 * getter packs them into a new Bundle under fixed keys each time navigation reads it.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

class OnlineLessonInstructionsFragmentDirections private constructor() {
  private data class ActionOnlineLessonsInstructionsFragmentToMediaDestination(
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val content: String = "",
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_onlineLessonsInstructionsFragment_to_mediaDestination
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chat_id", this.chatId)
        result.putInt("parent_message_id", this.parentMessageId)
        result.putString("content", this.content)
        // The lesson is stored as Parcelable if its class implements Parcelable, else as
        // Serializable; if it implements neither, it is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionOnlineLessonsInstructionsFragmentToMediaDestination(
      chatId: Int = -1,
      parentMessageId: Int = -1,
      content: String = "",
      onlineLesson: OnlineLesson? = null
    ): NavDirections =
        ActionOnlineLessonsInstructionsFragmentToMediaDestination(chatId, parentMessageId, content,
        onlineLesson)
  }
}
