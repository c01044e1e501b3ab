/*
 * Builds the navigation actions that lead out of the clients screens. Each private data class
 * pairs a destination action id with a Bundle of the arguments it carries. The companion's factory
 * functions are the only way to create these classes, and they return the plain NavDirections
 * type. Model objects are written with putParcelable when their class implements Parcelable,
 * otherwise with putSerializable. The private constructor keeps the outer class from being
 * instantiated.
 */
package uk.co.torrevik.onexp.main.clients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation

class ClientsFragmentDirections private constructor() {
    /**
     * The title defaults to "Invite Client" and is the only argument this action sends, under the
     * "title" key.
     */
    private data class ActionClientsFragmentToInviteClientFragment(
        val title: String = "Invite Client",
    ) : NavDirections {
        override val actionId: Int = R.id.action_clientsFragment_to_inviteClientFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes a caller makes to one Bundle
         * never show up in the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionActiveClientsFragmentToClientDetailFragment(
        val client: UserRead,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activeClientsFragment_to_clientDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance. A required client
                // whose class is neither Parcelable nor Serializable makes reading arguments
                // throw, rather than producing a Bundle without a client.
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
     * id, isGroup and isVideo are required. channelToJoin may be null, and group defaults to null.
     */
    private data class ActionActiveClientsFragmentToCallingFragment(
        val id: Int,
        val isGroup: Boolean,
        val isVideo: Boolean,
        val channelToJoin: String?,
        val group: CoachClientGroup? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activeClientsFragment_to_callingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("isGroup", this.isGroup)
                // Unlike the required client, an optional group whose class fits neither interface
                // is left out of the Bundle without an error. When the class does fit, a null
                // group is still written under the "group" key.
                if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isVideo", this.isVideo)
                // A null channelToJoin is stored as a null value, so the key is present even when
                // there is no channel to join.
                result.putString("channelToJoin", this.channelToJoin)
                return result
            }
    }

    private data class ActionActiveClientsFragmentToPrivateMessageFragment(
        val conversation: Conversation,
        val selectedCoach: CoachingPractice? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_activeClientsFragment_to_privateMessageFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // conversation is required and follows the throwing pattern used for client.
                // selectedCoach below is optional and follows the skip-without-error pattern used
                // for group.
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

    companion object {
        /**
         * This default matches the data class default, so calling with no argument gives the same
         * "title" value either way.
         */
        fun actionClientsFragmentToInviteClientFragment(title: String = "Invite Client"):
                NavDirections = ActionClientsFragmentToInviteClientFragment(title)

        fun actionActiveClientsFragmentToClientDetailFragment(client: UserRead): NavDirections =
            ActionActiveClientsFragmentToClientDetailFragment(client)

        fun actionActiveClientsFragmentToCallingFragment(
            id: Int,
            isGroup: Boolean,
            isVideo: Boolean,
            channelToJoin: String?,
            group: CoachClientGroup? = null,
        ): NavDirections = ActionActiveClientsFragmentToCallingFragment(id, isGroup, isVideo, channelToJoin, group)

        /**
         * The function returns NavDirections, so callers see only actionId and arguments and never
         * the private class.
         */
        fun actionActiveClientsFragmentToPrivateMessageFragment(
            conversation: Conversation,
            selectedCoach: CoachingPractice? = null,
        ): NavDirections = ActionActiveClientsFragmentToPrivateMessageFragment(conversation,
                selectedCoach)
    }
}
