/*
 * Builds the navigation actions that leave the groups screen. Each private data class pairs a
 * fixed action id with an argument Bundle, and it builds that Bundle each time its arguments
 * property is read. Callers get these objects only through the companion factory functions, typed
 * as NavDirections. Object arguments are stored as Parcelable or Serializable, depending on a
 * runtime check of their class.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor means no instance is ever made, so only the companion object is
 * reachable.
 */
class GroupsFragmentDirections private constructor() {
    private data class ActionGroupFragmentToAddGroupFragment(
        val createTeamGroup: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupFragment_to_addGroupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must match the argument name the destination reads, or the value
                // will not be found there.
                result.putBoolean("createTeamGroup", this.createTeamGroup)
                return result
            }
    }

    private data class ActionGroupFragmentToGroupDetailFragment(
        val group: CoachClientGroup
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupFragment_to_groupDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class implementing both interfaces is stored
                // as Parcelable. If it implements neither, the exception is thrown only when
                // arguments is read, not when the action is built.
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
     * When the caller omits groupId, the default -1 is still written into the Bundle as an
     * ordinary value.
     */
    private data class ActionGroupFragmentToGroupSharedMediaFragment(
        val groupId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupFragment_to_groupSharedMediaFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                return result
            }
    }

    private data class ActionGroupFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_groupFragment_to_privateMessageFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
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
                // selectedCoach may be null, and the cast to a nullable type lets a null be stored
                // under the key. Unlike conversation, this chain has no else branch, so if
                // CoachingPractice were neither type the key would be silently left out.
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
         * These factories are the only way to create the private action classes, and they hide the
         * concrete types behind NavDirections.
         */
        fun actionGroupFragmentToAddGroupFragment(createTeamGroup: Boolean): NavDirections =
        ActionGroupFragmentToAddGroupFragment(createTeamGroup)

        fun actionGroupFragmentToGroupDetailFragment(group: CoachClientGroup): NavDirections =
        ActionGroupFragmentToGroupDetailFragment(group)

        fun actionGroupFragmentToPrivateMessageFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionGroupFragmentToPrivateMessageFragment(conversation, selectedCoach)

        fun actionGroupFragmentToGroupSharedMediaFragment(groupId: Int = -1): NavDirections =
        ActionGroupFragmentToGroupSharedMediaFragment(groupId)
    }
}
