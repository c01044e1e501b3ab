/*
 * Builds the navigation actions that lead away from the group details screen. Each private data
 * class pairs one action id from R.id with the arguments its destination reads. The companion
 * object's factory functions are the only way callers obtain these actions, and they return them
 * typed as NavDirections. A navigation controller reads actionId, then arguments. Each arguments
 * getter builds a new Bundle with one key per constructor value, so the key strings here must
 * match the argument names the destination expects.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.Media

/**
 * The private constructor means no instance of this outer class is made. Callers go through the
 * companion object instead.
 */
class GroupDetailsFragmentDirections private constructor() {
    /**
     * Carries one required client. Because this is a data class, two actions built with equal
     * clients compare equal and hash alike.
     */
    private data class ActionGroupDetailFragmentToClientDetailFragment(
        val client: UserRead
    ) : NavDirections {
      /**
       * The action id selects the destination in the navigation graph. The arguments below are
       * rebuilt on every access, not cached.
       */
      override val actionId: Int = R.id.action_groupDetailFragment_to_clientDetailFragment

      override val arguments: Bundle
        /**
         * The suppression covers the casts below, which the compiler cannot prove will succeed.
         * The reflective checks decide at run time which cast is actually made.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The test is made against the declared class UserRead, not the runtime object, so every
          // client takes the same branch. Parcelable is tried first, so a class implementing both
          // interfaces is stored with putParcelable.
          if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putParcelable("client", this.client as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
            result.putSerializable("client", this.client as Serializable)
          } else {
            // This failure only appears when arguments is read, usually at navigation time.
            // Creating the action through the factory does not throw.
            throw UnsupportedOperationException(UserRead::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * Every parameter has a default, so the factory can be called with no arguments. For example,
     * passing only chatId = 7 yields chat_id 7, parent_message_id -1, content at its default and
     * onlineLesson null.
     */
    private data class ActionGroupDetailFragmentToMediaDestination(
        val chatId: Int = -1,
        val parentMessageId: Int = -1,
        val content: String = "",
        val onlineLesson: OnlineLesson? = null
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_mediaDestination

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          result.putInt("chat_id", this.chatId)
          result.putInt("parent_message_id", this.parentMessageId)
          result.putString("content", this.content)
          // This nullable argument has no throwing else branch. If OnlineLesson implemented
          // neither interface, the key would be left out without an error. A null lesson is cast
          // to a nullable type and stored as a null value.
          if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
            result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
          }
          return result
        }
    }

    /**
     * The group is required and follows the same pattern as the client action: Parcelable, then
     * Serializable, otherwise an exception when arguments is read.
     */
    private data class ActionGroupDetailFragmentToMembersFragment(
        val group: CoachClientGroup
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_membersFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putParcelable("group", this.group as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
            result.putSerializable("group", this.group as Serializable)
          } else {
            throw UnsupportedOperationException(CoachClientGroup::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * The data class compares this Array field by reference, so two actions holding separate
     * arrays with equal contents are not equal.
     */
    private data class ActionGroupDetailFragmentToMultipleUsersSelectionFragment(
        val users: Array<UserRead>
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_groupDetailFragment_to_multipleUsersSelectionFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // No class check is made here. The array is handed to putParcelableArray as it stands,
          // under the key users.
          result.putParcelableArray("users", this.users)
          return result
        }
    }

    /**
     * The conversation is required and selectedCoach is optional. The getter therefore throws for
     * an unsupported conversation type but silently skips an unsupported coach type.
     */
    private data class ActionGroupDetailFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice? = null
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_privateMessageFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.putParcelable("conversation", this.conversation as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
            result.putSerializable("conversation", this.conversation as Serializable)
          } else {
            throw UnsupportedOperationException(Conversation::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // When selectedCoach is omitted, the null is still written under selectedCoach through
          // whichever branch matches the class.
          if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
            result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
          }
          return result
        }
    }

    /**
     * All three values are optional, so a caller may pass any subset. Media and userIds may be
     * null.
     */
    private data class ActionGroupDetailFragmentToSendBroadcastDestination(
        val content: String = "",
        val media: Media? = null,
        val userIds: IntArray? = null
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_sendBroadcastDestination

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          result.putString("content", this.content)
          if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
            result.putParcelable("media", this.media as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
            result.putSerializable("media", this.media as Serializable?)
          }
          // putIntArray accepts null, so when userIds is omitted the key is still present with a
          // null value.
          result.putIntArray("userIds", this.userIds)
          return result
        }
    }

    /**
     * groupId defaults to -1. A caller that omits it sends -1 under groupId.
     */
    private data class ActionGroupDetailFragmentToSharedMediaFragment(
        val groupId: Int = -1
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_sharedMediaFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The key is groupId in camel case. The media action uses snake_case keys such as
          // chat_id, so each key must match its own destination's declaration.
          result.putInt("groupId", this.groupId)
          return result
        }
    }

    /**
     * The constructor takes a SocialProfile but stores it under the key user, which is the name
     * the destination reads.
     */
    private data class ActionGroupDetailFragmentToSocialProfileFragment(
        val user: SocialProfile
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_socialProfileFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
            result.putParcelable("user", this.user as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
            result.putSerializable("user", this.user as Serializable)
          } else {
            throw UnsupportedOperationException(SocialProfile::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * This action and the view media action share the MediaItem type and the key media. Only
     * actionId differs, and it alone decides which screen opens.
     */
    private data class ActionGroupDetailFragmentToViewDocumentFragment(
        val media: MediaItem
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_viewDocumentFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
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
     * The argument handling is the same as for the document action. A MediaItem that is neither
     * Parcelable nor Serializable throws when arguments is read.
     */
    private data class ActionGroupDetailFragmentToViewMediaFragment(
        val media: MediaItem
    ) : NavDirections {
      override val actionId: Int = R.id.action_groupDetailFragment_to_viewMediaFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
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
     * Each factory wraps its parameters in the matching private class and returns it as
     * NavDirections. The defaults here match the constructor defaults, so omitting a value gives
     * the same Bundle.
     */
    companion object {
        public fun actionGroupDetailFragmentToClientDetailFragment(client: UserRead): NavDirections =
            ActionGroupDetailFragmentToClientDetailFragment(client)

        public fun actionGroupDetailFragmentToSocialProfileFragment(user: SocialProfile):
                NavDirections = ActionGroupDetailFragmentToSocialProfileFragment(user)

        /**
         * Calling this with no argument produces a Bundle whose groupId is -1.
         */
        public fun actionGroupDetailFragmentToSharedMediaFragment(groupId: Int = -1): NavDirections =
            ActionGroupDetailFragmentToSharedMediaFragment(groupId)

        public fun actionGroupDetailFragmentToMembersFragment(group: CoachClientGroup): NavDirections =
            ActionGroupDetailFragmentToMembersFragment(group)

        /**
         * The array is passed through unchanged. Later changes to its elements by the caller are
         * visible when arguments is built.
         */
        public fun
                actionGroupDetailFragmentToMultipleUsersSelectionFragment(users: Array<UserRead>):
                NavDirections =
                ActionGroupDetailFragmentToMultipleUsersSelectionFragment(users)

        /**
         * Named arguments let a caller set only some fields. For example, passing only userIds =
         * intArrayOf(4, 9) leaves media null and content at its default.
         */
        public fun actionGroupDetailFragmentToSendBroadcastDestination(
            content: String = "",
            media: Media? = null,
            userIds: IntArray? = null
        ): NavDirections = ActionGroupDetailFragmentToSendBroadcastDestination(content, media,
            userIds)

        /**
         * Only conversation has to be supplied. Leaving out selectedCoach sends a null coach.
         */
        public fun actionGroupDetailFragmentToPrivateMessageFragment(
            conversation: Conversation,
            selectedCoach: CoachingPractice? = null
        ): NavDirections = ActionGroupDetailFragmentToPrivateMessageFragment(conversation,
            selectedCoach)

        public fun actionGroupDetailFragmentToViewMediaFragment(media: MediaItem): NavDirections =
            ActionGroupDetailFragmentToViewMediaFragment(media)

        /**
         * This takes the same parameter as the view media factory above, so a caller chooses the
         * destination by which factory it calls.
         */
        public fun actionGroupDetailFragmentToViewDocumentFragment(media: MediaItem): NavDirections =
            ActionGroupDetailFragmentToViewDocumentFragment(media)

        /**
         * For example, actionGroupDetailFragmentToMediaDestination(chatId = 3) leaves
         * parentMessageId at -1 and onlineLesson null.
         */
        public fun actionGroupDetailFragmentToMediaDestination(
            chatId: Int = -1,
            parentMessageId: Int = -1,
            content: String = "",
            onlineLesson: OnlineLesson? = null
        ): NavDirections = ActionGroupDetailFragmentToMediaDestination(chatId, parentMessageId,
            content, onlineLesson)
    }
}
