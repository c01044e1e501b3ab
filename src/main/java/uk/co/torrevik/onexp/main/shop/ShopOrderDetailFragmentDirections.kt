package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor leaves the companion functions as the only way to get the actions
 * leaving the order detail screen.
 */
class ShopOrderDetailFragmentDirections private constructor() {
    /**
     * Holds a conversation and an optional coach for the private message action. Being a data
     * class, two instances with equal arguments compare equal.
     */
    private data class ActionCoachShopOrderDetailFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice? = null
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_coachShopOrderDetailFragment_to_privateMessageFragment

        /**
         * The getter builds a new Bundle on every read. The "conversation" and "selectedCoach"
         * keys must match what the target screen reads.
         */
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
            // A conversation of an unsupported type throws. An unsupported CoachingPractice type
            // does not throw: selectedCoach is simply left out of the bundle. A null selectedCoach
            // is stored as a key with a null value.
            if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * Because selectedCoach defaults to null, callers can pass only the conversation.
         */
        fun actionCoachShopOrderDetailFragmentToPrivateMessageFragment(
            conversation: Conversation,
            selectedCoach: CoachingPractice? = null
        ): NavDirections =
                ActionCoachShopOrderDetailFragmentToPrivateMessageFragment(conversation,
                        selectedCoach)

        /**
         * Carries only the action id and no arguments.
         */
        fun actionCoachShopOrderDetailFragmentToOnlineLessonsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_coachShopOrderDetailFragment_to_OnlineLessonsFragment)
    }
}
