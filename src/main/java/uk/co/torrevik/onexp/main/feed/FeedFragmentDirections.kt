/*
 * Builds the navigation requests that leave the feed screen, one factory per outgoing action, for
 * use with the Jetpack Navigation NavDirections interface. Each factory without parameters returns
 * an ActionOnlyNavDirections holding only the action id. Each factory with parameters wraps them
 * in a private data class whose actionId names the action and whose arguments getter packs the
 * values into a fresh Bundle under fixed string keys. A caller takes a NavDirections from the
 * companion and passes it to a NavController, which reads actionId and arguments at that moment.
 * Object arguments are stored as Parcelable or Serializable, depending on which interface their
 * declared class implements.
 */
package uk.co.torrevik.onexp.main.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.Lesson
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.PaymentRequest
import uk.co.torrevik.onexp.api.apimodels.PaymentRequestWithoutBooking
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.Media

/**
 * The private constructor leaves the companion factories as the only way in; the outer class holds
 * no state and is never instantiated.
 */
class FeedFragmentDirections private constructor() {
  companion object {
    /**
     * An action without arguments needs no Bundle keys, so the library's ActionOnlyNavDirections
     * carries only the id and reports an empty argument Bundle.
     */
    fun actionFeedDestinationToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_notificationsFragment)

    /**
     * media defaults to null. A null value still produces a "media" entry mapped to null when
     * Media implements Parcelable or Serializable, and no entry at all when it implements neither.
     */
    fun actionFeedDestinationToNewSocialPostFragment(media: Media? = null): NavDirections =
        ActionFeedDestinationToNewSocialPostFragment(media)

    /**
     * post is non-null, so the matching data class throws rather than skips if SocialPost cannot
     * be packed.
     */
    fun actionFeedDestinationToRepostSocialPostFragment(post: SocialPost): NavDirections =
        ActionFeedDestinationToRepostSocialPostFragment(post)

    fun actionFeedDestinationToAvailabilityDetailsFragment(availability: Availability):
        NavDirections = ActionFeedDestinationToAvailabilityDetailsFragment(availability)

    fun actionFeedDestinationToCoachEditBusinessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_coachEditBusinessFragment)

    fun actionFeedDestinationToAccountSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_accountSettingsFragment)

    /**
     * tabIndex defaults to 0 and is stored as a plain int, so the destination sees 0 whenever the
     * caller omits it; no range check is made here.
     */
    fun actionFeedDestinationToFriendsParentDestination(tabIndex: Int = 0): NavDirections =
        ActionFeedDestinationToFriendsParentDestination(tabIndex)

    /**
     * channelToJoin has no default, so callers must pass it, null included; only group may be left
     * out.
     */
    fun actionFeedDestinationToCallingFragment(
        id: Int,
        isGroup: Boolean,
        isVideo: Boolean,
        channelToJoin: String?,
        group: CoachClientGroup? = null
    ): NavDirections = ActionFeedDestinationToCallingFragment(id, isGroup, isVideo, channelToJoin,
        group)

    fun actionFeedDestinationToBookingDetailFragment(event: EventList): NavDirections =
        ActionFeedDestinationToBookingDetailFragment(event)

    fun actionFeedDestinationToFollowersParentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_followersParentDestination)

    fun actionFeedDestinationToCoachHealthSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_coachHealthSharingFragment)

    fun actionFeedDestinationToClientHealthDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_clientHealthDashboardFragment)

    fun actionFeedDestinationToClientHealthSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_clientHealthSharingFragment)

    /**
     * A caller that omits title gets the literal "Invite Client", which the data class writes
     * under the "title" key.
     */
    fun actionFeedDestinationToInviteFragment(title: String = "Invite Client"): NavDirections =
        ActionFeedDestinationToInviteFragment(title)

    fun actionFeedDestinationToLessonDetailFragment(lesson: Lesson): NavDirections =
        ActionFeedDestinationToLessonDetailFragment(lesson)

    fun actionFeedDestinationToLiveStreamDestination(liveStream: LiveStreamJoinResponse):
        NavDirections = ActionFeedDestinationToLiveStreamDestination(liveStream)

    /**
     * request is nullable but has no default, so callers must state it, while
     * requestWithoutBooking defaults to null. The two are packed independently, so both, one or
     * neither may hold a value.
     */
    fun actionFeedDestinationToClientBookingPaymentDestination(
        request: PaymentRequest?,
        requestWithoutBooking: PaymentRequestWithoutBooking? = null
    ): NavDirections =
        ActionFeedDestinationToClientBookingPaymentDestination(request, requestWithoutBooking)

    /**
     * comment is optional and defaults to null; post is always required.
     */
    fun actionFeedDestinationToSocialPostDetailsDestination(post: SocialPost,
        comment: SocialPostComment? = null): NavDirections =
        ActionFeedDestinationToSocialPostDetailsDestination(post, comment)

    fun actionFeedDestinationToViewFeedMediaDestination(media: MediaItem): NavDirections =
        ActionFeedDestinationToViewFeedMediaDestination(media)

    fun actionFeedDestinationToViewFeedDocumentDestination(media: MediaItem): NavDirections =
        ActionFeedDestinationToViewFeedDocumentDestination(media)

    /**
     * isUserMessage must always be given; readOnly falls back to false.
     */
    fun actionFeedDestinationToChatRepliesFragment(
        parentMessage: ChatMessage,
        isUserMessage: Boolean,
        readOnly: Boolean = false
    ): NavDirections = ActionFeedDestinationToChatRepliesFragment(parentMessage, isUserMessage,
        readOnly)

    /**
     * direction and tabPosition default to null and 0, and tabPosition travels under the key
     * "tab_position", not under its parameter name.
     */
    fun actionFeedDestinationToClientsFragment(direction: String? = null, tabPosition: Int = 0):
        NavDirections = ActionFeedDestinationToClientsFragment(direction, tabPosition)

    fun actionFeedDestinationToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionFeedDestinationToSocialProfileFragment(user)

    /**
     * selectedCoach is optional; conversation is required and must be packable.
     */
    fun actionFeedDestinationToPrivateMessageFragment(
        conversation: Conversation,
        selectedCoach: CoachingPractice? = null
    ): NavDirections = ActionFeedDestinationToPrivateMessageFragment(conversation, selectedCoach)

    /**
     * Every parameter is optional, so a bare call yields a null coach, a null session and a
     * timestamp of 0L; the timestamp key is written on every call.
     */
    fun actionFeedDestinationToNewBookingFragment(
        coach: CoachingPractice? = null,
        session: SessionType? = null,
        timestamp: Long = 0L
    ): NavDirections = ActionFeedDestinationToNewBookingFragment(coach, session, timestamp)

    /**
     * A bare call packs chat_id -1, parent_message_id -1, an empty content string and a null
     * onlineLesson; the Int and String values are written unconditionally under snake_case keys.
     */
    fun actionFeedDestinationToMediaDestination(
        chatId: Int = -1,
        parentMessageId: Int = -1,
        content: String = "",
        onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionFeedDestinationToMediaDestination(chatId, parentMessageId, content,
        onlineLesson)

    fun actionFeedDestinationToCoachDiscoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_coachDiscoveryFragment)

    fun actionFeedDestinationToCoachShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_coachShopFragment)

    fun actionFeedDestinationToCoachPackageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedDestination_to_coachPackageFragment)

    /**
     * Takes the same parameter type and Bundle key "lesson" as the next factory; the two differ
     * only in the action id they target.
     */
    fun actionFeedDestinationToOnlineLessonInstructionsFragment(lesson: OnlineLesson):
        NavDirections = ActionFeedDestinationToOnlineLessonInstructionsFragment(lesson)

    /**
     * The target id here starts with action_FeedDestination with a capital F, so the spelling must
     * match the action in the navigation graph exactly.
     */
    fun actionFeedDestinationToOnlineLessonsInstructionsFragment(lesson: OnlineLesson):
        NavDirections = ActionFeedDestinationToOnlineLessonsInstructionsFragment(lesson)

    /**
     * This action id and the next one also use the capital F spelling, unlike most ids in this
     * class.
     */
    fun actionFeedDestinationToOnlineLessonsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FeedDestination_to_OnlineLessonsFragment)

    fun actionFeedDestinationToCoachListDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_FeedDestination_to_CoachListDestination)
  }

  /**
   * Being a data class gives value equality and copy over the carried arguments. actionId is fixed
   * per class, and arguments builds a new Bundle on every read, so changing a returned Bundle does
   * not affect later reads.
   */
  private data class ActionFeedDestinationToNewSocialPostFragment(
    val media: Media? = null
  ) : NavDirections {
    /**
     * Stored once per instance from the resource id; the NavController looks this id up among the
     * actions reachable from the current destination.
     */
    override val actionId: Int = R.id.action_feedDestination_to_newSocialPostFragment

    /**
     * Recomputed on each access instead of cached, so the Bundle always reflects the current
     * property values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class Media, not on the runtime value, so every call
        // takes the same branch. Parcelable is tried first, so a type implementing both interfaces
        // is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the optional Media case, this required argument adds a third branch that throws when
   * SocialPost implements neither interface.
   */
  private data class ActionFeedDestinationToRepostSocialPostFragment(
    val post: SocialPost
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_repostSocialPostFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the factory builds this
          // object, so a bad type shows up at navigation time.
          throw UnsupportedOperationException(SocialPost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same required-argument pattern, keyed "availability": Parcelable first, then Serializable,
   * otherwise an exception.
   */
  private data class ActionFeedDestinationToAvailabilityDetailsFragment(
    val availability: Availability
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_availabilityDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putParcelable("availability", this.availability as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putSerializable("availability", this.availability as Serializable)
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFeedDestinationToFriendsParentDestination(
    val tabIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_friendsParentDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A primitive Int goes straight in with putInt, so no interface check is needed.
        result.putInt("tabIndex", this.tabIndex)
        return result
      }
  }

  /**
   * The constructor takes id, isGroup, isVideo, channelToJoin, group in that order, but the getter
   * writes keys in another order; a Bundle is keyed by name, so put order has no effect on what
   * the destination reads.
   */
  private data class ActionFeedDestinationToCallingFragment(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_callingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" matches the property name; the destination must read the same spelling.
        result.putInt("id", this.id)
        result.putBoolean("isGroup", this.isGroup)
        // group is optional, so there is no throwing branch; if CoachClientGroup implemented
        // neither interface, the "group" key would be absent.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        result.putBoolean("isVideo", this.isVideo)
        // putString accepts null, so a null channelToJoin is stored as a null mapping under
        // "channelToJoin" rather than left out.
        result.putString("channelToJoin", this.channelToJoin)
        return result
      }
  }

  /**
   * EventList is required, so its packing either succeeds or throws; the key is "event".
   */
  private data class ActionFeedDestinationToBookingDetailFragment(
    val event: EventList
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_bookingDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          throw UnsupportedOperationException(EventList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A String goes straight in with putString; the "Invite Client" default comes from the
   * constructor when the factory passes nothing.
   */
  private data class ActionFeedDestinationToInviteFragment(
    val title: String = "Invite Client"
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_inviteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Required Lesson, stored under "lesson" by the same ordered Parcelable-then-Serializable check.
   */
  private data class ActionFeedDestinationToLessonDetailFragment(
    val lesson: Lesson
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_lessonDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Lesson::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(Lesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Required LiveStreamJoinResponse, keyed "liveStream"; it throws when read if the class supports
   * neither interface.
   */
  private data class ActionFeedDestinationToLiveStreamDestination(
    val liveStream: LiveStreamJoinResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_liveStreamDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * The two payment objects are checked one after the other, and only the first can raise an
   * exception.
   */
  private data class ActionFeedDestinationToClientBookingPaymentDestination(
    val request: PaymentRequest?,
    val requestWithoutBooking: PaymentRequestWithoutBooking? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_clientBookingPaymentDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Although request is nullable, PaymentRequest gets the throwing else branch of the
        // required pattern; a null value still packs as a null mapping as long as the class
        // implements one of the interfaces.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("request", this.request as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The property is requestWithoutBooking but the key is "request_without_booking", which
        // the destination must read. There is no throwing branch because this argument is
        // optional.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java)) {
          result.putParcelable("request_without_booking",
              this.requestWithoutBooking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java))
            {
          result.putSerializable("request_without_booking",
              this.requestWithoutBooking as Serializable?)
        }
        return result
      }
  }

  /**
   * post is required and can throw; comment is optional and is left out instead when its class
   * cannot be packed.
   */
  private data class ActionFeedDestinationToSocialPostDetailsDestination(
    val post: SocialPost,
    val comment: SocialPostComment? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_socialPostDetailsDestination

    override val arguments: Bundle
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
        // This check runs only after post has packed without throwing, so a failing post stops the
        // getter before the comment is considered.
        if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable?)
        }
        return result
      }
  }

  /**
   * Required MediaItem under the key "media", with the same ordered interface check.
   */
  private data class ActionFeedDestinationToViewFeedMediaDestination(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_viewFeedMediaDestination

    override val arguments: Bundle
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
   * Same key "media" and the same MediaItem handling as the view-media action; only actionId
   * differs, and it alone decides which screen opens.
   */
  private data class ActionFeedDestinationToViewFeedDocumentDestination(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_viewFeedDocumentDestination

    override val arguments: Bundle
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
   * parentMessage must be packable, while the two Booleans are primitives and need no check.
   */
  private data class ActionFeedDestinationToChatRepliesFragment(
    val parentMessage: ChatMessage,
    val isUserMessage: Boolean,
    val readOnly: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_chatRepliesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatMessage::class.java)) {
          result.putParcelable("parentMessage", this.parentMessage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatMessage::class.java)) {
          result.putSerializable("parentMessage", this.parentMessage as Serializable)
        } else {
          throw UnsupportedOperationException(ChatMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are written only if the message packed successfully; readOnly is always
        // present, carrying false when the caller did not set it.
        result.putBoolean("isUserMessage", this.isUserMessage)
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }

  /**
   * Both arguments are optional and have no interface check, so this getter never throws.
   */
  private data class ActionFeedDestinationToClientsFragment(
    val direction: String? = null,
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_ClientsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null direction is stored as a null string under "direction".
        result.putString("direction", this.direction)
        // The snake_case key "tab_position" differs from the property name tabPosition.
        result.putInt("tab_position", this.tabPosition)
        return result
      }
  }

  /**
   * Required SocialProfile, stored under the key "user" even though the type is a profile.
   */
  private data class ActionFeedDestinationToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_socialProfileFragment

    override val arguments: Bundle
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
   * conversation is required and can throw, while selectedCoach is optional and is left out when
   * its class cannot be packed.
   */
  private data class ActionFeedDestinationToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_PrivateMessageFragment

    override val arguments: Bundle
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
        // Runs only after conversation has packed; a null selectedCoach is stored as a null
        // mapping when CoachingPractice implements one of the interfaces.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  /**
   * All three arguments are optional, so neither object check throws; an unsupported class just
   * drops its key.
   */
  private data class ActionFeedDestinationToNewBookingFragment(
    val coach: CoachingPractice? = null,
    val session: SessionType? = null,
    val timestamp: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_newBookingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // CoachingPractice is checked again here, as in the private-message action, but under the
        // key "coach" instead of "selectedCoach".
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("coach", this.coach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("coach", this.coach as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("session", this.session as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("session", this.session as Serializable?)
        }
        // The timestamp is written unconditionally as a long, so 0L reaches the destination when
        // the caller passed nothing.
        result.putLong("timestamp", this.timestamp)
        return result
      }
  }

  /**
   * Defaults of -1, -1 and an empty string come from the constructor and are passed on to the
   * Bundle unchanged.
   */
  private data class ActionFeedDestinationToMediaDestination(
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val content: String = "",
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_mediaDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are snake_case ("chat_id", "parent_message_id") while the properties are
        // camelCase; the destination must use the keys.
        result.putInt("chat_id", this.chatId)
        result.putInt("parent_message_id", this.parentMessageId)
        result.putString("content", this.content)
        // onlineLesson is optional, so this check has no throwing branch, unlike the two
        // instruction actions below that also carry an OnlineLesson.
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  /**
   * Required OnlineLesson under "lesson"; throws when read if the class supports neither
   * interface.
   */
  private data class ActionFeedDestinationToOnlineLessonInstructionsFragment(
    val lesson: OnlineLesson
  ) : NavDirections {
    override val actionId: Int = R.id.action_feedDestination_to_onlineLessonInstructionsFragment

    override val arguments: Bundle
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
   * Identical packing to the previous class, so the only difference between the two is the action
   * they resolve to.
   */
  private data class ActionFeedDestinationToOnlineLessonsInstructionsFragment(
    val lesson: OnlineLesson
  ) : NavDirections {
    /**
     * The capital F in action_FeedDestination is part of the id name and must match the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_FeedDestination_to_onlineLessonsInstructionsFragment

    override val arguments: Bundle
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
}
