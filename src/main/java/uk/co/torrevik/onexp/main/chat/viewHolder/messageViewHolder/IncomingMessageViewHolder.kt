/*
 * Binds an incoming chat message row. The binding's views are handed to fields inherited from
 * BaseMessageViewHolder, and each bind loads the sender's avatar and sets the reply marker. A long
 * press on the bubble goes to the callback given to onClickMedia. Every binding access uses ?., so
 * with a null binding no view is touched.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.messageViewHolder

import android.view.View

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemIncomingMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class IncomingMessageViewHolder(
    itemView: View,
    payload: Any
) : BaseMessageViewHolder<ItemIncomingMessageBinding>(
    itemView = itemView,
    payload = payload,
    ItemIncomingMessageBinding::bind
) {

    /**
     * Copies the binding's views into the inherited fields, and with a null binding each field
     * becomes null. This layout also supplies the avatar and the sender name, which the outgoing
     * text row does not set.
     */
    override fun pairViews() {
        tvReactions = binding?.reactions
        imgUserAvatar = binding?.messageUserAvatar
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageSender = binding?.senderName
        messageContent = binding?.messageText
    }

    /**
     * Only shows the reply marker when there are replies; it is hidden again for a
     * message with zero replies.
     */
    override fun onBindMessageHolder(message: ChatMessage) {
        // The avatar URL comes from message.user, and R.drawable.logo_default_icon is handed to
        // loadOrDefault as the fallback image.
        binding?.messageUserAvatar?.loadOrDefault(
            url = message.user.avatar,
            defaultImage = R.drawable.logo_default_icon
        )
        if(message.replyCount > 0) {
            binding?.repliesStatusIcon?.show()
            binding?.repliesCount?.text = message.replyCount.toString()
        } else {
            // The text is cleared as well as the icon hidden, so a reused row never keeps a count
            // from an earlier message: a count of 3 followed by 0 ends with an empty label.
            binding?.repliesStatusIcon?.visibility = View.GONE
            binding?.repliesCount?.text = ""
        }
    }

    override fun onClickMedia(
        onClickMedia: () -> Unit,
        onLongClickMedia: () -> Unit
    ) {
        // Long clicks on the bubble are passed on and consumed
        binding?.bubble?.setOnLongClickListener {
            onLongClickMedia()
            return@setOnLongClickListener true
        }
    }
}
