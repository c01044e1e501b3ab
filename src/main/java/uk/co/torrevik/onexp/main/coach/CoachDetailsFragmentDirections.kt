/*
 * Builds navigation requests that leave the coach details screen for five destinations: product
 * detail, review writing, booking, private messaging and calling. Each destination has a private
 * data class that holds its arguments, reports a fixed action id from R, and packs the arguments
 * into a fresh Bundle each time `arguments` is read. Callers get these objects only from the
 * companion's factory functions, which return the plain NavDirections interface. Because the
 * classes are data classes, two requests with equal arguments compare equal.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor stops instances of the outer class, so it serves only as a namespace for
 * the companion factories.
 */
class CoachDetailsFragmentDirections private constructor() {
    private data class ActionCoachDetailsFragmentToCoachProductDetailFragment(val position: Int) :
        NavDirections {
        override val actionId = R.id.action_coachDetailsFragment_to_coachProductDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle keys must match the argument names the destination reads; for
                // example, position 3 yields a Bundle holding "position" = 3.
                result.putInt("position", this.position)
                return result
            }
    }

    private data class ActionCoachDetailsFragmentToWriteReviewFragment(val coach: CoachingPractice) :
        NavDirections {
        override val actionId = R.id.action_coachDetailsFragment_to_writeReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This checks the declared class, not the runtime object, to choose between
                // putParcelable and putSerializable. If CoachingPractice is neither, the exception
                // is thrown only when `arguments` is read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putParcelable("coach", this.coach as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putSerializable("coach", this.coach as Serializable)
                } else {
                    throw UnsupportedOperationException(CoachingPractice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Every argument has a default, so calling the factory with no arguments gives a null coach, a
     * null session and timestamp 0.
     */
    private data class ActionCoachDetailsFragmentToBookingFragment(val coach: CoachingPractice? =
             null, val session: SessionType? = null, val timestamp: Long = 0) : NavDirections {
        override val actionId = R.id.action_coachDetailsFragment_to_bookingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the required-argument classes, there is no else branch here. If the type
                // is neither Parcelable nor Serializable, the key is left out of the Bundle
                // instead of throwing. A null coach is stored as a null value under "coach".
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
                // The timestamp is always written, even when it is the default 0, so the
                // destination always finds the key.
                result.putLong("timestamp", this.timestamp)
                return result
            }
    }

    private data class ActionCoachDetailsFragmentToPrivateMessageFragment(val conversation: Conversation,
        val selectedCoach: CoachingPractice? = null) : NavDirections {
        override val actionId = R.id.action_coachDetailsFragment_to_privateMessageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // `conversation` is required, so an unsupported type throws here. The optional
                // `selectedCoach` below falls back to omitting its key.
                if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
                    result.putParcelable("conversation", this.conversation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
                    result.putSerializable("conversation", this.conversation as Serializable)
                } else {
                    throw UnsupportedOperationException(Conversation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
                }
                return result
            }
    }

    private data class ActionCoachDetailsFragmentToCallingFragment(val id: Int,
            val isGroup: Boolean, val isVideo: Boolean, val channelToJoin: String?,
            val group: CoachClientGroup? = null) : NavDirections {
        override val actionId = R.id.action_coachDetailsFragment_to_callingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The order of puts does not matter because the Bundle is keyed by name. Here
                // "group" goes in between the two booleans.
                result.putInt("id", this.id)
                result.putBoolean("isGroup", this.isGroup)
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isVideo", this.isVideo)
                // putString accepts null, so a missing channel is stored as a null value under
                // "channelToJoin" rather than being left out.
                result.putString("channelToJoin", this.channelToJoin)
                return result
            }
    }

    /**
     * The factories hide the private classes and repeat their defaults, so these calls are the
     * only way callers can build these requests.
     */
    companion object {
        fun actionCoachDetailsFragmentToCoachProductDetailFragment(position: Int): NavDirections =
            ActionCoachDetailsFragmentToCoachProductDetailFragment(position)

        fun actionCoachDetailsFragmentToWriteReviewFragment(coach: CoachingPractice):
                NavDirections = ActionCoachDetailsFragmentToWriteReviewFragment(coach)

        fun actionCoachDetailsFragmentToBookingFragment(coach: CoachingPractice? = null,
                    session: SessionType? = null, timestamp: Long = 0L):
                    NavDirections = ActionCoachDetailsFragmentToBookingFragment(coach, session,
                    timestamp)

        fun actionCoachDetailsFragmentToPrivateMessageFragment(conversation: Conversation,
                    selectedCoach: CoachingPractice? = null): NavDirections =
                    ActionCoachDetailsFragmentToPrivateMessageFragment(conversation, selectedCoach)

        /**
         * For example, (7, true, false, null) gives a Bundle with id 7, isGroup true, isVideo
         * false, a null channelToJoin and a null group.
         */
        fun actionCoachDetailsFragmentToCallingFragment(id: Int, isGroup: Boolean, isVideo: Boolean,
                    channelToJoin: String?, group: CoachClientGroup? = null): NavDirections =
                    ActionCoachDetailsFragmentToCallingFragment(id, isGroup, isVideo, channelToJoin,
                    group)
    }
}
