/*
 * Builds the navigation requests that leave the notifications screen, one for each outgoing
 * action. Callers use only the companion factories. Each factory returns a NavDirections that
 * pairs a fixed action ID with a Bundle of arguments. The private data classes behind the
 * factories hold the values and pack them into the Bundle only when arguments is read. Actions
 * without arguments use the library's ActionOnlyNavDirections instead. An object argument goes in
 * as Parcelable when its declared class implements that interface, and as Serializable otherwise.
 */
package uk.co.torrevik.onexp.main.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.PaymentRequest
import uk.co.torrevik.onexp.api.apimodels.PaymentRequestWithoutBooking
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor stops anyone creating instances, so the companion factories are the only
 * way in.
 */
class NotificationsFragmentDirections private constructor() {
  /**
   * Carries one required booking event. Being a data class, its equality and hash come from the
   * event alone.
   */
  private data class ActionNotificationsFragmentToBookingDetailFragment(
    val event: EventList,
  ) : NavDirections {
    /**
     * actionId is not a constructor parameter, so it takes no part in equals or hashCode. It is
     * the same constant for every instance anyway.
     */
    public override val actionId: Int = R.id.action_notificationsFragment_to_bookingDetailFragment

    public override val arguments: Bundle
      /**
       * Each read of arguments builds a new Bundle. Editing a Bundle that was returned does not
       * change what a later read produces.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the declared class EventList, not on the runtime object. If the class
        // implements both interfaces, the Parcelable branch wins. The key "event" must match the
        // name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          // This is reached only when EventList implements neither interface. The failure shows up
          // when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(EventList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * request is nullable but has no default, so callers must pass it, even if only as null.
   * requestWithoutBooking defaults to null.
   */
  private data class ActionNotificationsFragmentToBookingPaymentFragment(
    val request: PaymentRequest?,
    val requestWithoutBooking: PaymentRequestWithoutBooking? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_bookingPaymentFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          // The cast is to a nullable type, so a null request does not throw. The "request" key is
          // still written, with a null value.
          result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle key is "request_without_booking", not the property name. Unlike request, this
        // argument has no else branch. If its class implemented neither interface, the key would
        // simply be missing and nothing would be thrown.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java)) {
          result.putParcelable("request_without_booking",
              this.requestWithoutBooking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java)) {
          result.putSerializable("request_without_booking",
              this.requestWithoutBooking as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries four required values and an optional group. channelToJoin is required but nullable.
   */
  private data class ActionNotificationsFragmentToCallingFragment(
    public val id: Int,
    public val isGroup: Boolean,
    public val isVideo: Boolean,
    public val channelToJoin: String?,
    public val group: CoachClientGroup? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_callingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Primitive arguments go straight in with typed put calls. Bundle entries are looked up by
        // key, so the order of the put calls does not matter.
        result.putInt("id", this.id)
        result.putBoolean("isGroup", this.isGroup)
        // group is optional, so a class that fits neither interface leaves the "group" key out
        // instead of throwing. A null group is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        result.putBoolean("isVideo", this.isVideo)
        // A null channelToJoin is stored as a null string under "channelToJoin".
        result.putString("channelToJoin", this.channelToJoin)
        return result
      }
  }

  /**
   * Both fields have defaults, so the matching factory can be called with no arguments. That call
   * gives a null direction and 0 for the tab position.
   */
  private data class ActionNotificationsFragmentToClientsFragment(
    public val direction: String? = null,
    public val tabPosition: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_ClientsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        // The key is "tab_position", not the property name tabPosition.
        result.putInt("tab_position", this.tabPosition)
        return result
      }
  }

  /**
   * tabIndex defaults to 0 and is written under the key "tabIndex", which matches the property
   * name.
   */
  private data class ActionNotificationsFragmentToFriendsParentDestination(
    public val tabIndex: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_friendsParentDestination

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("tabIndex", this.tabIndex)
        return result
      }
  }

  /**
   * conversation is required and selectedCoach is optional. Only conversation can make the getter
   * throw.
   */
  private data class ActionNotificationsFragmentToMessagingFragment(
    public val conversation: Conversation,
    public val selectedCoach: CoachingPractice? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_messagingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A Conversation whose class fits neither interface ends in UnsupportedOperationException
        // below. A CoachingPractice in the same state only drops its key.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null selectedCoach is written as a null value under "selectedCoach". The key is
        // skipped only if CoachingPractice implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  /**
   * Writes the same "lesson" key in the same way as the next class. The two differ only in the
   * action ID they target.
   */
  private data class ActionNotificationsFragmentToOnlineLessonInstructionsFragment(
    public val lesson: OnlineLesson,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_onlineLessonInstructionsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Matches the class above except for its action ID. Choose the factory whose action the
   * navigation graph defines for the intended screen.
   */
  private data class ActionNotificationsFragmentToOnlineLessonsInstructionsFragment(
    public val lesson: OnlineLesson,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_onlineLessonsInstructionsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * post is required and comment is optional. Only a post class that fits neither interface makes
   * the getter throw.
   */
  private data class ActionNotificationsFragmentToSocialPostDetailsDestination(
    public val post: SocialPost,
    public val comment: SocialPostComment? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_socialPostDetailsDestination

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          throw UnsupportedOperationException(SocialPost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For a comment class that fits neither interface, no "comment" key is written. A null
        // comment is written as a null value.
        if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable?)
        }
        return result
      }
  }

  /**
   * Wraps one required profile under the key "user". A profile class that fits neither interface
   * throws when arguments is read.
   */
  private data class ActionNotificationsFragmentToSocialProfileFragment(
    public val user: SocialProfile,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_socialProfileFragment

    public override val arguments: Bundle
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
   * Wraps one required media item under the key "media", packed the same way as the other required
   * object arguments.
   */
  private data class ActionNotificationsFragmentToViewFeedDocumentFragment(
    public val media: MediaItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationsFragment_to_viewFeedDocumentFragment

    public override val arguments: Bundle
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
   * Every factory here returns the plain NavDirections type, so callers never see the private
   * classes. Each default parameter matches the default on the matching constructor.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID, so the destination gets no arguments
     * from this call.
     */
    public
        fun actionNotificationsFragmentToRecommendationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_RecommendationFragment)

    /**
     * The parameters pass through in constructor order. group comes last with a null default, so
     * callers can leave it out.
     */
    public fun actionNotificationsFragmentToCallingFragment(
      id: Int,
      isGroup: Boolean,
      isVideo: Boolean,
      channelToJoin: String?,
      group: CoachClientGroup? = null,
    ): NavDirections = ActionNotificationsFragmentToCallingFragment(id, isGroup, isVideo,
        channelToJoin, group)

    public
        /**
         * Called with no argument, this opens the friends destination with tabIndex 0.
         */
        fun actionNotificationsFragmentToFriendsParentDestination(tabIndex: Int = 0): NavDirections =
        ActionNotificationsFragmentToFriendsParentDestination(tabIndex)

    public fun actionNotificationsFragmentToSocialPostDetailsDestination(post: SocialPost,
        comment: SocialPostComment? = null): NavDirections =
        ActionNotificationsFragmentToSocialPostDetailsDestination(post, comment)

    public
        fun actionNotificationsFragmentToChatsScreenDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_ChatsScreenDestination)

    /**
     * Both parameters are optional. For example, calling it with tabPosition = 2 gives a Bundle
     * holding a null "direction" and 2 under "tab_position".
     */
    public fun actionNotificationsFragmentToClientsFragment(direction: String? = null,
        tabPosition: Int = 0): NavDirections =
        ActionNotificationsFragmentToClientsFragment(direction, tabPosition)

    public
        fun actionNotificationsFragmentToBookingDetailFragment(event: EventList): NavDirections =
        ActionNotificationsFragmentToBookingDetailFragment(event)

    public fun actionNotificationsFragmentToMessagingFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionNotificationsFragmentToMessagingFragment(conversation, selectedCoach)

    /**
     * request has no default, so every caller must state it, even as null. Only
     * requestWithoutBooking can be left out.
     */
    public fun actionNotificationsFragmentToBookingPaymentFragment(request: PaymentRequest?,
        requestWithoutBooking: PaymentRequestWithoutBooking? = null): NavDirections =
        ActionNotificationsFragmentToBookingPaymentFragment(request, requestWithoutBooking)

    /**
     * This factory and the next two take no arguments. Each yields only its action ID.
     */
    public
        fun actionNotificationsFragmentToSessionBalancesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_sessionBalancesFragment)

    public
        fun actionNotificationsFragmentToClientPurchasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_clientPurchasesFragment)

    public
        fun actionNotificationsFragmentToCoachListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_coachListFragment)

    public
        /**
         * Fails only later, when arguments is read, if MediaItem implements neither Parcelable nor
         * Serializable.
         */
        fun actionNotificationsFragmentToViewFeedDocumentFragment(media: MediaItem): NavDirections =
        ActionNotificationsFragmentToViewFeedDocumentFragment(media)

    public
        fun actionNotificationsFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionNotificationsFragmentToSocialProfileFragment(user)

    public
        /**
         * This factory and the next one take the same lesson. They differ only in which action ID
         * the returned directions carry.
         */
        fun actionNotificationsFragmentToOnlineLessonInstructionsFragment(lesson: OnlineLesson): NavDirections =
        ActionNotificationsFragmentToOnlineLessonInstructionsFragment(lesson)

    public
        fun actionNotificationsFragmentToOnlineLessonsInstructionsFragment(lesson: OnlineLesson): NavDirections =
        ActionNotificationsFragmentToOnlineLessonsInstructionsFragment(lesson)
  }
}
