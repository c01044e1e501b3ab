/*
 * Holds one nullable slot for a MessageClickListener, whose five callbacks each take a chat
 * message or a list of reactions. The slot stays null until something assigns it.
 */
package uk.co.torrevik.onexp.main.chat

import android.view.View
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Reaction

class Payload {

    interface MessageClickListener {
        fun openReactions(reactions: List<Reaction>)
        fun navigateToProfile(message: ChatMessage)
        fun initMedia(message: ChatMessage, position: Int)
        fun openPopUpMenu(message: ChatMessage, view: View, isIncoming: Boolean, position: Int)
        fun navigateToReply(message: ChatMessage)
    }

    var messageClickListener: MessageClickListener? = null

}
