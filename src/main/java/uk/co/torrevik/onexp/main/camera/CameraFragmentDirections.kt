/*
 * Builds the navigation actions that leave the camera screen for the media library, a live stream
 * or a new social post. Each private data class pairs a fixed action id with its arguments, and it
 * packs them into a new Bundle every time arguments is read. The companion factories are the only
 * way to create these classes and return them as plain NavDirections. Because they are data
 * classes, two actions with equal arguments compare equal.
 */
package uk.co.torrevik.onexp.main.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

class CameraFragmentDirections private constructor() {
    /**
     * When the caller passes nothing, the bundle still holds -1, -1 and an empty string, so the
     * receiving screen always finds these three keys.
     */
    private data class ActionCameraFragmentToMediaLibraryFragment(
        val chatId: Int = -1,
        val parentMessageId: Int = -1,
        val content: String = "",
        val onlineLesson: OnlineLesson? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_CameraFragment_to_mediaLibraryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("chat_id", this.chatId)
                result.putInt("parent_message_id", this.parentMessageId)
                result.putString("content", this.content)
                // The lesson is written only if OnlineLesson implements Parcelable or
                // Serializable; a null lesson is stored as a null entry under the key.
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
                }
                return result
            }
    }

    /**
     * The live stream is required, so unlike the other actions it has no default and is never
     * null.
     */
    private data class ActionCameraFragmentToLiveStreamFragment(
        val liveStream: LiveStreamJoinResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_CameraFragment_to_liveStreamFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If neither interface applies, the getter throws instead of leaving the key out,
                // so navigation fails rather than arriving without its stream.
                if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
                    result.putParcelable("liveStream", this.liveStream as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
                    result.putSerializable("liveStream", this.liveStream as Serializable)
                } else {
                    throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCameraFragmentToNewSocialPostFragment(
        val media: Media? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_CameraFragment_to_newSocialPostFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If Media implements neither interface, the bundle is left empty and the target
                // screen sees no media key at all.
                if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                    result.putParcelable("media", this.media as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    result.putSerializable("media", this.media as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * For example, actionCameraFragmentToMediaLibraryFragment(chatId = 5) yields chat_id 5,
         * parent_message_id -1, content "" and a null onlineLesson.
         */
        fun actionCameraFragmentToMediaLibraryFragment(
            chatId: Int = -1,
            parentMessageId: Int = -1,
            content: String = "",
            onlineLesson: OnlineLesson? = null
        ): NavDirections = ActionCameraFragmentToMediaLibraryFragment(chatId, parentMessageId, content,
                onlineLesson)

        /**
         * Passing the response here is the only way to reach the live stream screen from the
         * camera with its required argument.
         */
        fun actionCameraFragmentToLiveStreamFragment(liveStream: LiveStreamJoinResponse): NavDirections =
                ActionCameraFragmentToLiveStreamFragment(liveStream)

        fun actionCameraFragmentToNewSocialPostFragment(media: Media? = null): NavDirections =
                ActionCameraFragmentToNewSocialPostFragment(media)
    }
}
