/*
 * Builds the navigation requests that leave the private message screen, one per destination. Each
 * private data class pairs a fixed action resource id with a Bundle of arguments, and that Bundle
 * is rebuilt from the class's properties every time `arguments` is read. Callers cannot construct
 * these classes directly; they use the companion factory functions, which return them typed only
 * as NavDirections. Object-typed arguments are stored as Parcelable or Serializable, chosen by a
 * runtime check on the declared class, and the Bundle keys must match the names the destination
 * screens read.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Media

/**
 * The private constructor leaves this class as a namespace for the companion factories only; it is
 * never instantiated.
 */
class PrivateMessageFragmentDirections private constructor() {
    /**
     * Carries a chat message into its reply thread. Because this is a data class, two instances
     * with equal message, flags and readOnly compare equal.
     */
    private data class ActionPrivateMessageFragmentToChatRepliesFragment2(
        val parentMessage: ChatMessage,
        val isUserMessage: Boolean,
        val readOnly: Boolean = false
    ) : NavDirections {
        /**
         * Each destination class has its own fixed action id from the generated resources,
         * independent of the argument values.
         */
        override val actionId: Int = R.id.action_privateMessageFragment_to_chatRepliesFragment2

        override val arguments: Bundle
            /**
             * The suppression covers the casts below. Each cast sits behind an isAssignableFrom
             * check, so a cast runs only when the declared class implements the target interface.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is created on every read, so changing a returned Bundle has no
                // effect on later reads.
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java)) {
                    result.putParcelable("parentMessage", this.parentMessage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
                    result.putSerializable("parentMessage", this.parentMessage as Serializable)
                } else {
                    // If the class implements neither interface, the failure surfaces when
                    // `arguments` is read, not when the directions object is created.
                    throw UnsupportedOperationException(ChatMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isUserMessage", this.isUserMessage)
                // readOnly is always written, so the destination receives false when the caller
                // relies on the default.
                result.putBoolean("readOnly", this.readOnly)
                return result
            }
    }

    /**
     * Opens the detail screen for one group, which is a required, non-null argument.
     */
    private data class ActionPrivateMessageFragmentToGroupDetailFragment(
        val group: CoachClientGroup
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_groupDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable)
                } else {
                    throw UnsupportedOperationException(CoachClientGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens a client's detail screen, storing the user under the key "client" rather than under
     * the property's type name.
     */
    private data class ActionPrivateMessageFragmentToClientDetailFragment(
        val client: UserRead
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_clientDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putParcelable("client", this.client as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
                    result.putSerializable("client", this.client as Serializable)
                } else {
                    throw UnsupportedOperationException(UserRead::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Starts a call. The id is paired with isGroup and isVideo, an optional channel name and an
     * optional group, which defaults to null.
     */
    private data class ActionPrivateMessageFragmentToCallingFragment(
        val id: Int,
        val isGroup: Boolean,
        val isVideo: Boolean,
        val channelToJoin: String?,
        val group: CoachClientGroup? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_callingFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Primitive arguments are written unconditionally, so "id" and "isGroup" are
                // always present in the Bundle.
                result.putInt("id", this.id)
                result.putBoolean("isGroup", this.isGroup)
                // Unlike the required-argument classes, there is no throwing branch here. A null
                // group is written as a null value under "group", and if the class implemented
                // neither interface the key would not be written at all.
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isVideo", this.isVideo)
                // putString accepts null, so a null channelToJoin is still stored under its key.
                result.putString("channelToJoin", this.channelToJoin)
                return result
            }
    }

    /**
     * Opens a social profile screen for the given profile, stored under the key "user".
     */
    private data class ActionPrivateMessageFragmentToSocialProfileFragment(
        val user: SocialProfile
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_socialProfileFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
                    result.putParcelable("user", this.user as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
                    result.putSerializable("user", this.user as Serializable)
                } else {
                    throw UnsupportedOperationException(SocialProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * media defaults to null, so a new post can be opened without any attached media.
     */
    private data class ActionPrivateMessageFragmentToNewSocialPostFragment(
        val media: Media? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_newSocialPostFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
                    // The nullable cast lets a null media pass through and be stored as a null
                    // value under "media".
                    result.putParcelable("media", this.media as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
                    result.putSerializable("media", this.media as Serializable?)
                }
                return result
            }
    }

    /**
     * This class and the document class below both put a MediaItem under "media". Only the action
     * id decides which screen opens.
     */
    private data class ActionPrivateMessageFragmentToFeedMediaDetailFragment(
        val media: MediaItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_feedMediaDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putParcelable("media", this.media as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putSerializable("media", this.media as Serializable)
                } else {
                    throw UnsupportedOperationException(MediaItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionPrivateMessageFragmentToFeedDocumentFragment(
        val media: MediaItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_feedDocumentFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putParcelable("media", this.media as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
                    result.putSerializable("media", this.media as Serializable)
                } else {
                    throw UnsupportedOperationException(MediaItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every property has a default (-1, -1, "", null), so this action can be created with no
     * arguments at all.
     */
    private data class ActionPrivateMessageFragmentToMediaFragment(
        val chatId: Int = -1,
        val parentMessageId: Int = -1,
        val content: String = "",
        val onlineLesson: OnlineLesson? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_privateMessageFragment_to_mediaFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // These keys are snake_case and differ from the property names. For example,
                // chatId = 12 is read back by the destination under "chat_id", not "chatId".
                result.putInt("chat_id", this.chatId)
                // For example, calling the factory with only chatId = 12 writes chat_id 12 and
                // parent_message_id -1, because the default is still written.
                result.putInt("parent_message_id", this.parentMessageId)
                result.putString("content", this.content)
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    // onlineLesson follows the same nullable pattern as media: null is stored
                    // under the key, and no exception is thrown for an unsupported type.
                    result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
                }
                return result
            }
    }

    /**
     * The factories are the only public entry points. Each one forwards its parameters unchanged,
     * in order, to the matching private class.
     */
    companion object {
        /**
         * readOnly keeps its default of false when omitted, matching the class's own default.
         */
        fun actionPrivateMessageFragmentToChatRepliesFragment2(
            parentMessage: ChatMessage,
            isUserMessage: Boolean,
            readOnly: Boolean = false
        ): NavDirections = ActionPrivateMessageFragmentToChatRepliesFragment2(parentMessage,
            isUserMessage, readOnly)

        fun actionPrivateMessageFragmentToGroupDetailFragment(group: CoachClientGroup):
                NavDirections = ActionPrivateMessageFragmentToGroupDetailFragment(group)

        fun actionPrivateMessageFragmentToClientDetailFragment(client: UserRead):
                NavDirections = ActionPrivateMessageFragmentToClientDetailFragment(client)

        /**
         * channelToJoin has no default, so callers must pass it explicitly, even when it is null.
         * group may be left out.
         */
        fun actionPrivateMessageFragmentToCallingFragment(
            id: Int,
            isGroup: Boolean,
            isVideo: Boolean,
            channelToJoin: String?,
            group: CoachClientGroup? = null
        ): NavDirections = ActionPrivateMessageFragmentToCallingFragment(id, isGroup,
            isVideo, channelToJoin, group)

        fun actionPrivateMessageFragmentToSocialProfileFragment(user: SocialProfile):
                NavDirections = ActionPrivateMessageFragmentToSocialProfileFragment(user)

        /**
         * Omitting media yields a directions object whose Bundle maps "media" to null when Media
         * is Parcelable or Serializable.
         */
        fun actionPrivateMessageFragmentToNewSocialPostFragment(media: Media? = null):
                NavDirections = ActionPrivateMessageFragmentToNewSocialPostFragment(media)

        /**
         * This factory and the next take identical parameters. Picking the wrong one sends the
         * same MediaItem to a different screen.
         */
        fun actionPrivateMessageFragmentToFeedMediaDetailFragment(media: MediaItem):
                NavDirections = ActionPrivateMessageFragmentToFeedMediaDetailFragment(media)

        fun actionPrivateMessageFragmentToFeedDocumentFragment(media: MediaItem): NavDirections
                = ActionPrivateMessageFragmentToFeedDocumentFragment(media)

        /**
         * Defaults here mirror the class defaults, so a no-argument call produces chat_id -1,
         * parent_message_id -1 and a null onlineLesson.
         */
        fun actionPrivateMessageFragmentToMediaFragment(
            chatId: Int = -1,
            parentMessageId: Int = -1,
            content: String = "",
            onlineLesson: OnlineLesson? = null
        ): NavDirections = ActionPrivateMessageFragmentToMediaFragment(chatId, parentMessageId,
            content, onlineLesson)
    }
}
