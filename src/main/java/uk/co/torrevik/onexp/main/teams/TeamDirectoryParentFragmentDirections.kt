/*
 * Builds the navigation requests that move from the team players, team coaches and team directory
 * screens to a social profile, a private message, a call or an invite screen. Callers use only the
 * companion functions, each of which wraps its arguments in a private data class that implements
 * NavDirections. A navigation controller then reads the actionId and arguments from that object.
 * Each arguments getter packs the fields into a new Bundle, choosing Parcelable storage before
 * Serializable storage for object arguments. Each players/coaches pair writes the same keys and
 * differs only in its action id.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor stops instances of the outer class being made, so the companion
 * functions are its only entry point.
 */
class TeamDirectoryParentFragmentDirections private constructor() {
    /**
     * Being a data class gives equality based on user, so two directions built from equal profiles
     * compare equal.
     */
    private data class ActionTeamPlayersFragmentToSocialProfileFragment(
        val user: SocialProfile
    ) : NavDirections {
        /**
         * This id must match an action declared in the navigation graph, and the "user" key must
         * match the argument name the destination reads.
         */
        override val actionId: Int = R.id.action_teamPlayersFragment_to_socialProfileFragment

        /**
         * The getter runs again on every read, returning a fresh Bundle each time, so changes to
         * one returned Bundle never reach the next.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The test is made on the declared class rather than on the user instance, so
                // every call takes the same branch. A type that implements both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
                    result.putParcelable("user", this.user as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
                    result.putSerializable("user", this.user as Serializable)
                } else {
                    // The user argument is required, so a type that supports neither form stops
                    // navigation here with an exception.
                    throw UnsupportedOperationException(SocialProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This mirrors the players version but starts from the coaches screen, and it writes the same
     * "user" key so one destination reads both.
     */
    private data class ActionTeamCoachesFragmentToSocialProfileFragment(
        val user: SocialProfile
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamCoachesFragment_to_socialProfileFragment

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
     * Only the conversation is required here. selectedCoach may be null and is still written under
     * its key when its type allows.
     */
    private data class ActionTeamPlayersFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice?
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamPlayersFragment_to_privateMessageFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
                    result.putParcelable("conversation", this.conversation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
                    result.putSerializable("conversation", this.conversation as Serializable)
                } else {
                    // This exception covers only the required conversation. The optional argument
                    // below has no matching else branch.
                    throw UnsupportedOperationException(Conversation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Because there is no else branch, a CoachingPractice type supporting neither form
                // leaves "selectedCoach" out of the Bundle instead of throwing. A null value goes
                // in as a null entry.
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
                }
                return result
            }
    }

    /**
     * This is the coaches-screen twin of the players private message action, using identical keys
     * and logic.
     */
    private data class ActionTeamCoachesFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice?
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamCoachesFragment_to_privateMessageFragment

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
                if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
                    result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
                }
                return result
            }
    }

    /**
     * The calling action carries two primitives, two booleans' worth of flags, an optional channel
     * name and an optional group for the call screen.
     */
    private data class ActionTeamPlayersFragmentToCallingFragment(
        val id: Int,
        val isGroup: Boolean,
        val isVideo: Boolean,
        val channelToJoin: String?,
        val group: CoachClientGroup?
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamPlayersFragment_to_callingFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Primitives go in through typed puts with no class check. Bundle lookups are by
                // key, so the order of these puts does not matter.
                result.putInt("id", this.id)
                result.putBoolean("isGroup", this.isGroup)
                // group follows the same optional-argument rule as selectedCoach: it is skipped
                // when CoachClientGroup supports neither form, and a null group is stored as null.
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isVideo", this.isVideo)
                // putString accepts null, so a null channelToJoin still creates the key with a
                // null value.
                result.putString("channelToJoin", this.channelToJoin)
                return result
            }
    }

    /**
     * This is the coaches-screen twin of the players calling action, writing the same five keys.
     */
    private data class ActionTeamCoachesFragmentToCallingFragment(
        val id: Int,
        val isGroup: Boolean,
        val isVideo: Boolean,
        val channelToJoin: String?,
        val group: CoachClientGroup?
    ) : NavDirections {
        override val actionId: Int = R.id.action_teamCoachesFragment_to_callingFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("isGroup", this.isGroup)
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isVideo", this.isVideo)
                result.putString("channelToJoin", this.channelToJoin)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private classes
     * and all of these actions share one type.
     */
    companion object {
        fun actionTeamPlayersFragmentToSocialProfileFragment(
            user: SocialProfile
        ): NavDirections = ActionTeamPlayersFragmentToSocialProfileFragment(user)

        fun actionTeamCoachesFragmentToSocialProfileFragment(
            user: SocialProfile
        ): NavDirections = ActionTeamCoachesFragmentToSocialProfileFragment(user)

        /**
         * selectedCoach defaults to null, so a caller can open a conversation with no coach
         * chosen.
         */
        fun actionTeamPlayersFragmentToPrivateMessageFragment(
            conversation: Conversation,
            selectedCoach: CoachingPractice? = null
        ): NavDirections = ActionTeamPlayersFragmentToPrivateMessageFragment(conversation, selectedCoach)

        fun actionTeamCoachesFragmentToPrivateMessageFragment(
            conversation: Conversation,
            selectedCoach: CoachingPractice? = null
        ): NavDirections = ActionTeamCoachesFragmentToPrivateMessageFragment(conversation, selectedCoach)

        /**
         * group defaults to null but channelToJoin does not, so every caller must pass
         * channelToJoin explicitly, even when it is null. For example,
         * actionTeamPlayersFragmentToCallingFragment(5, false, true, null) yields id 5, isGroup
         * false, isVideo true, and null channel and group.
         */
        fun actionTeamPlayersFragmentToCallingFragment(
            id: Int,
            isGroup: Boolean,
            isVideo: Boolean,
            channelToJoin: String?,
            group: CoachClientGroup? = null
        ): NavDirections = ActionTeamPlayersFragmentToCallingFragment(id, isGroup, isVideo, channelToJoin, group)

        fun actionTeamCoachesFragmentToCallingFragment(
            id: Int,
            isGroup: Boolean,
            isVideo: Boolean,
            channelToJoin: String?,
            group: CoachClientGroup? = null
        ): NavDirections = ActionTeamCoachesFragmentToCallingFragment(id, isGroup, isVideo, channelToJoin, group)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections supplies just the id along
         * with an empty argument Bundle.
         */
        fun actionTeamDirectoryParentFragmentToInviteTeamMemberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_teamDirectoryParentFragment_to_inviteTeamMemberFragment)
    }
}
