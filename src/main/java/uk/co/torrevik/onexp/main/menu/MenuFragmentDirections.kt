/*
 * Builds the navigation requests that leave the menu screen, with one factory per outgoing action.
 * Factories in the companion object return a NavDirections. Actions with no inputs use
 * ActionOnlyNavDirections, and actions with inputs use a private data class that keeps the values
 * and turns them into a Bundle only when arguments is read. The navigation component uses actionId
 * to pick the transition and the Bundle to pass values on, so the string keys written here, not
 * the property names, are what the target screen reads. No state is shared between these classes.
 */
package uk.co.torrevik.onexp.main.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Media

/**
 * The private constructor blocks instantiation, and the nested classes are private, so callers can
 * only get directions through the companion functions.
 */
class MenuFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal direction and tabPosition compare equal and share a
   * hash code.
   */
  private data class ActionMenuDestinationToClientsFragment(
    val direction: String? = null,
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_clientsFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle

      get() {
      val result = Bundle()
      // putString accepts null, so a missing direction is stored under "direction" as an explicit
      // null entry rather than left out.
      result.putString("direction", this.direction)
      // The key is "tab_position" while the property is tabPosition, so the key has to be kept in
      // step with the receiving side on its own.
      result.putInt("tab_position", this.tabPosition)
      return result
    }
  }

  /**
   * The default -1 is written as is, so the lessons screen receives -1 when the caller gives no
   * value.
   */
  private data class ActionMenuDestinationToLessonsDestination(
    val destination: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_lessonsDestination

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putInt("destination", this.destination)
      return result
    }
  }

  private data class ActionMenuDestinationToFriendsParentDestination(
    val tabIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_friendsParentDestination

    override val arguments: Bundle

      get() {
      val result = Bundle()
      // This key is camelCase, unlike the "tab_position" key used by the clients action.
      result.putInt("tabIndex", this.tabIndex)
      return result
    }
  }

  /**
   * The defaults -1, -1, "" and null are all written into the Bundle unchanged when the caller
   * omits them.
   */
  private data class ActionMenuDestinationToMediaDestination(
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val content: String = "",
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_mediaDestination

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putInt("chat_id", this.chatId)
      result.putInt("parent_message_id", this.parentMessageId)
      result.putString("content", this.content)
      // The test is on the declared class OnlineLesson and not on the runtime value, so the same
      // branch is taken on every call. Parcelable is tried first, and a null onlineLesson still
      // takes the branch and is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
      }
      return result
    }
  }

  private data class ActionMenuDestinationToClientSessionsFragment(
    val direction: String? = null,
    val discounts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_clientSessionsFragment

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putString("direction", this.direction)
      result.putBoolean("discounts", this.discounts)
      return result
    }
  }

  /**
   * Both object fields are optional, and the timestamp default 0L is stored as is.
   */
  private data class ActionMenuDestinationToBookingsDestination(
    val coach: CoachingPractice? = null,
    val session: SessionType? = null,
    val timestamp: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_bookingsDestination

    override val arguments: Bundle

      get() {
      val result = Bundle()
      // Each object argument picks putParcelable or putSerializable from its own declared class,
      // so "coach" and "session" can be stored in different ways.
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
      result.putLong("timestamp", this.timestamp)
      return result
    }
  }

  /**
   * Stores one flag under "selectionMode", which is false unless the caller passes true.
   */
  private data class ActionMenuDestinationToPackagesFragment(
    val selectionMode: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_packagesFragment

    override val arguments: Bundle

      get() {
      val result = Bundle()
      result.putBoolean("selectionMode", this.selectionMode)
      return result
    }
  }

  /**
   * With the default nulls, the Bundle still gets both keys mapped to null, as long as each class
   * is Parcelable or Serializable.
   */
  private data class ActionMenuDestinationToMediaAlbumFragment(
    val selectedCoach: CoachingPractice? = null,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_mediaAlbumFragment

    override val arguments: Bundle

      get() {
      val result = Bundle()
      // The key here is "selectedCoach", while the bookings action stores the same
      // CoachingPractice type under "coach".
      if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
      }
      return result
    }
  }

  /**
   * user is the only non-null object argument in this class, so the casts below have no "?" and
   * the getter throws instead of skipping the key.
   */
  private data class ActionMenuDestinationToSocialProfileDestination(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_socialProfileDestination

    override val arguments: Bundle

      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
        result.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
        result.putSerializable("user", this.user as Serializable)
      } else {
        // The error is raised when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(SocialProfile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * With no media given, "media" is stored as a null entry, provided Media is Parcelable or
   * Serializable.
   */
  private data class ActionMenuDestinationToNewSocialPostFragment(
    val media: Media? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_menuDestination_to_newSocialPostFragment

    override val arguments: Bundle

      get() {
      val result = Bundle()
      // Media comes from the api.models package rather than apimodels, but it goes through the
      // same Parcelable-then-Serializable check.
      if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
        result.putParcelable("media", this.media as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
        result.putSerializable("media", this.media as Serializable?)
      }
      return result
    }
  }

  /**
   * Each factory repeats its data class's parameter defaults, so a call with no arguments matches
   * the constructor defaults.
   */
  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so only the action id is passed.
     */
    public fun actionMenuDestinationToCoachListDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_coachListDestination)

    /**
     * For example, actionMenuDestinationToClientsFragment(tabPosition = 2) gives a Bundle with
     * direction null and tab_position 2.
     */
    public fun actionMenuDestinationToClientsFragment(direction: String? = null, tabPosition: Int =
        0): NavDirections = ActionMenuDestinationToClientsFragment(direction, tabPosition)

    public fun actionMenuDestinationToCalendarDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_calendarDestination)

    public fun actionMenuDestinationToLessonsDestination(destination: Int = -1): NavDirections =
        ActionMenuDestinationToLessonsDestination(destination)

    public fun actionMenuDestinationToOnlineLessonsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_onlineLessonsDestination)

    public fun actionMenuDestinationToFollowersParentDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_followersParentDestination)

    public fun actionMenuDestinationToChatsScreenDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_chatsScreenDestination)

    public fun actionMenuDestinationToFriendsParentDestination(tabIndex: Int = 0): NavDirections =
        ActionMenuDestinationToFriendsParentDestination(tabIndex)

    public fun actionMenuDestinationToBlockedUsersDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_blockedUsersDestination)

    public fun actionMenuDestinationToInviteSocialUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_inviteSocialUsersFragment)

    /**
     * For example, passing only chatId = 5 leaves parentMessageId at -1, content at "" and
     * onlineLesson at null in the Bundle.
     */
    public fun actionMenuDestinationToMediaDestination(
      chatId: Int = -1,
      parentMessageId: Int = -1,
      content: String = "",
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionMenuDestinationToMediaDestination(chatId, parentMessageId, content,
        onlineLesson)

    public fun actionMenuDestinationToSettingsDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_settingsDestination)

    public fun actionMenuDestinationToCoachNotificationShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_coachNotificationShopFragment)

    public fun actionMenuDestinationToClientSessionsFragment(direction: String? = null, discounts:
        Boolean = false): NavDirections = ActionMenuDestinationToClientSessionsFragment(direction,
        discounts)

    /**
     * A call with only a timestamp leaves coach and session null, and they are stored as null
     * entries.
     */
    public fun actionMenuDestinationToBookingsDestination(
      coach: CoachingPractice? = null,
      session: SessionType? = null,
      timestamp: Long = 0L
    ): NavDirections = ActionMenuDestinationToBookingsDestination(coach, session, timestamp)

    public fun actionMenuDestinationToClientPurchasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_clientPurchasesFragment)

    public fun actionMenuDestinationToMediaAlbumFragment(
      selectedCoach: CoachingPractice? = null,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionMenuDestinationToMediaAlbumFragment(selectedCoach, onlineLesson)

    public fun actionMenuDestinationToGroupsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_groupsFragment)

    public fun actionMenuDestinationToRecommendationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_recommendationFragment)

    public fun actionMenuDestinationToPackagesFragment(selectionMode: Boolean = false): NavDirections
        = ActionMenuDestinationToPackagesFragment(selectionMode)

    public fun actionMenuDestinationToAccountingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_accountingFragment)

    public fun actionMenuDestinationToAvailabilityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_availabilityFragment)

    public fun actionMenuDestinationToClientSessionBalancesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_clientSessionBalancesFragment)

    /**
     * This is the one factory with a required parameter, matching the non-null user field of its
     * class.
     */
    public fun actionMenuDestinationToSocialProfileDestination(user: SocialProfile):
        NavDirections = ActionMenuDestinationToSocialProfileDestination(user)

    public fun actionMenuDestinationToHealthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_healthFragment)

    public fun actionMenuDestinationToCoachHealthSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_coachHealthSharingFragment)

    public fun actionMenuDestinationToSubscriptionDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_subscriptionDetailFragment)

    public fun actionMenuDestinationToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_accountSettingFragment)

    public fun actionMenuDestinationToNewSocialPostFragment(media: Media? = null): NavDirections =
        ActionMenuDestinationToNewSocialPostFragment(media)

    /**
     * Like the other action-only factories, each call builds a new object that carries only this
     * action id.
     */
    public fun actionMenuDestinationToCoachDiscoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuDestination_to_coachDiscoveryFragment)
  }
}
