/*
 * Builds the navigation requests that leave the client detail screen, one per destination. Each
 * private data class pairs a single action resource id with the typed values that action carries.
 * Its arguments getter packs those values into a Bundle under fixed string keys. Callers reach
 * these classes only through the companion factory functions, which return them typed as plain
 * NavDirections. Being data classes, two directions built from equal values compare equal and
 * share a hash code.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * direction types and the companion factories that create them.
 */
class ClientDetailFragmentDirections private constructor() {
  /**
   * Carries only the client's integer id, which the receiving screen reads back under the key
   * "clientId".
   */
  private data class ActionClientDetailFragmentToClientSharedMediaFragment(
    val clientId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_clientSharedMediaFragment

    /**
     * A fresh Bundle is built on every read of this property, so changes a caller makes to one
     * returned Bundle do not show up in later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("clientId", this.clientId)
      return result
    }
  }

  private data class ActionClientDetailFragmentToClientHealthProfileFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_clientHealthProfileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is picked from the declared class UserRead, not from the runtime object, so
      // every call takes the same path. Because client is non-null, the chosen cast cannot yield
      // null. If UserRead implements neither interface, the exception is thrown when arguments is
      // read during navigation, not when the direction is created.
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Puts the media item under the key "media" with the same Parcelable-then-Serializable check
   * used for clients; only the action id separates it from the document viewer action below.
   */
  private data class ActionClientDetailFragmentToViewMediaFragment(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_viewMediaFragment

    override val arguments: Bundle get() {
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
   * Its Bundle layout is identical to the media viewer action, so the same MediaItem can open
   * either screen; only actionId decides which destination is shown.
   */
  private data class ActionClientDetailFragmentToViewDocumentFragment(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_viewDocumentFragment

    override val arguments: Bundle get() {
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
   * The whole event object travels under the key "event" rather than an id, so the booking detail
   * screen gets it without a lookup.
   */
  private data class ActionClientDetailFragmentToBookingDetailFragment(
    val event: EventList
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_bookingDetailFragment

    override val arguments: Bundle get() {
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
   * Uses the generic key "id", so the session history screen must read its integer argument under
   * that exact name.
   */
  private data class ActionClientDetailFragmentToSessionHistoryFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_sessionHistoryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  /**
   * group defaults to null and channelToJoin is nullable, so a call can be started with only id
   * and the two flags supplied.
   */
  private data class ActionClientDetailFragmentToCallingFragment(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_callingFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putBoolean("isGroup", this.isGroup)
      // Unlike the required arguments elsewhere, this optional group has no throwing else branch.
      // If CoachClientGroup implements neither interface, the "group" key is simply left out. When
      // group is null, the nullable cast succeeds and null is stored under the key.
      if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
        result.putParcelable("group", this.group as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
        result.putSerializable("group", this.group as Serializable?)
      }
      result.putBoolean("isVideo", this.isVideo)
      // putString accepts null, so the "channelToJoin" key is always present, holding null when no
      // channel was given.
      result.putString("channelToJoin", this.channelToJoin)
      return result
    }
  }

  /**
   * This action, the subscriptions action and the session balance action all write the same single
   * "client" entry; only their action ids differ.
   */
  private data class ActionClientDetailFragmentToClientDiscountsFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_clientDiscountsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same "client" packing as the discounts action, sent to the subscriptions destination instead.
   */
  private data class ActionClientDetailFragmentToClientsSubscriptionsFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_clientsSubscriptionsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same "client" packing again, sent to the session balance destination.
   */
  private data class ActionClientDetailFragmentToCoachClientSessionBalanceFragment(
    val client: UserRead
  ) : NavDirections {
    override
        val actionId: Int get() = R.id.action_clientDetailFragment_to_coachClientSessionBalanceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both values are optional: the defaults give clientId -1 and no bookings.
   */
  private data class ActionClientDetailFragmentToClientBookingFragment(
    val clientId: Int = -1,
    val multipleBooking: Array<Booking>? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_clientBookingFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("clientId", this.clientId)
      // The Bundle key is "multiple_booking", not the property name, so the receiving side must
      // use that spelling. Passing Array<Booking> to putParcelableArray only compiles when Booking
      // implements Parcelable. A null array is stored as null under the key.
      result.putParcelableArray("multiple_booking", this.multipleBooking)
      return result
    }
  }

  /**
   * client is required while discount may be null, for example when no existing discount is passed
   * in.
   */
  private data class ActionClientDetailFragmentToClientCreateDiscountsFragment(
    val client: UserRead,
    val discount: ClientDiscount?
  ) : NavDirections {
    override
        val actionId: Int get() = R.id.action_clientDetailFragment_to_clientCreateDiscountsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The check is made on the ClientDiscount class, so the else branch throws even when
      // discount itself is null. When the class is Parcelable, a null discount is stored as null
      // under "discount".
      if (Parcelable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
        result.putParcelable("discount", this.discount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ClientDiscount::class.java)) {
        result.putSerializable("discount", this.discount as Serializable?)
      } else {
        throw UnsupportedOperationException(ClientDiscount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionClientDetailFragmentToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_privateMessageFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
        result.putParcelable("conversation", this.conversation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
        result.putSerializable("conversation", this.conversation as Serializable)
      } else {
        throw UnsupportedOperationException(Conversation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // selectedCoach is optional, so there is no throwing fallback. If CoachingPractice
      // implements neither interface, the "selectedCoach" key is omitted. Otherwise a null coach
      // is stored as null.
      if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
      }
      return result
    }
  }

  /**
   * The client is optional here, so the camera screen can be opened with no client attached.
   */
  private data class ActionClientDetailFragmentToCameraFragment(
    val client: UserRead? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientDetailFragment_to_cameraFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // With a null client and a Parcelable UserRead, "client" is stored as null; if UserRead
      // implements neither interface, the key is left out and nothing is thrown.
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable?)
      }
      return result
    }
  }

  /**
   * Each factory has the same parameters and defaults as the class it creates and returns it typed
   * as NavDirections, so callers depend only on that interface, not on the private classes.
   */
  companion object {
    fun actionClientDetailFragmentToClientSharedMediaFragment(clientId: Int): NavDirections =
        ActionClientDetailFragmentToClientSharedMediaFragment(clientId)

    fun actionClientDetailFragmentToClientHealthProfileFragment(client: UserRead): NavDirections =
        ActionClientDetailFragmentToClientHealthProfileFragment(client)

    fun actionClientDetailFragmentToViewMediaFragment(media: MediaItem): NavDirections =
        ActionClientDetailFragmentToViewMediaFragment(media)

    fun actionClientDetailFragmentToViewDocumentFragment(media: MediaItem): NavDirections =
        ActionClientDetailFragmentToViewDocumentFragment(media)

    fun actionClientDetailFragmentToBookingDetailFragment(event: EventList): NavDirections =
        ActionClientDetailFragmentToBookingDetailFragment(event)

    fun actionClientDetailFragmentToSessionHistoryFragment(id: Int): NavDirections =
        ActionClientDetailFragmentToSessionHistoryFragment(id)

    /**
     * group is the only defaulted parameter; channelToJoin must be passed explicitly, even when it
     * is null.
     */
    fun actionClientDetailFragmentToCallingFragment(
      id: Int,
      isGroup: Boolean,
      isVideo: Boolean,
      channelToJoin: String?,
      group: CoachClientGroup? = null
    ): NavDirections = ActionClientDetailFragmentToCallingFragment(id, isGroup, isVideo,
        channelToJoin, group)

    fun actionClientDetailFragmentToClientDiscountsFragment(client: UserRead): NavDirections =
        ActionClientDetailFragmentToClientDiscountsFragment(client)

    fun
        actionClientDetailFragmentToClientsSubscriptionsFragment(client: UserRead): NavDirections =
        ActionClientDetailFragmentToClientsSubscriptionsFragment(client)

    fun
        actionClientDetailFragmentToCoachClientSessionBalanceFragment(client: UserRead): NavDirections =
        ActionClientDetailFragmentToCoachClientSessionBalanceFragment(client)

    /**
     * Calling this with no arguments yields clientId -1 and a null booking array, which the
     * receiving screen gets under "clientId" and "multiple_booking".
     */
    fun actionClientDetailFragmentToClientBookingFragment(clientId: Int = -1,
        multipleBooking: Array<Booking>? = null): NavDirections =
        ActionClientDetailFragmentToClientBookingFragment(clientId, multipleBooking)

    /**
     * discount has no default, so callers must pass null explicitly when there is no discount.
     */
    fun actionClientDetailFragmentToClientCreateDiscountsFragment(client: UserRead,
        discount: ClientDiscount?): NavDirections =
        ActionClientDetailFragmentToClientCreateDiscountsFragment(client, discount)

    /**
     * Omitting selectedCoach sends null for that argument, or no entry at all when
     * CoachingPractice implements neither interface.
     */
    fun actionClientDetailFragmentToPrivateMessageFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionClientDetailFragmentToPrivateMessageFragment(conversation, selectedCoach)

    /**
     * The default null client gives a camera direction whose "client" entry is null or missing, as
     * described for the class above.
     */
    fun actionClientDetailFragmentToCameraFragment(client: UserRead? = null): NavDirections =
        ActionClientDetailFragmentToCameraFragment(client)
  }
}
