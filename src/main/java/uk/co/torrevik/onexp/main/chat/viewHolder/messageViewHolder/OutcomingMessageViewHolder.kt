package uk.co.torrevik.onexp.main.chat.viewHolder.messageViewHolder

import android.view.View

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.ItemOutcomingMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

/**
 * View holder for a sent text message; it has no avatar or sender name, so those are not paired.
 */
class OutcomingMessageViewHolder(
    itemView: View,
    payload: Any
) : BaseMessageViewHolder<ItemOutcomingMessageBinding>(
    itemView = itemView,
    payload = payload,
    ItemOutcomingMessageBinding::bind
) {

    override fun pairViews() {
        tvReactions = binding?.reactions
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageContent = binding?.messageText
    }

    override fun onBindMessageHolder(message: ChatMessage) {
        // Compared with true because read is nullable; null counts as not read, and an unread
        // message clears the tick a recycled row may still show.
        if(message.read == true) {
            binding?.messageReadTimeText?.let { it ->
                it.setText(R.string.message_sent_and_read_tick)
            }
        } else {
            binding?.messageReadTimeText?.text = ""
        }
        // A reply count of zero or less hides the reply icon and clears the count.
        if(message.replyCount > 0) {
            binding?.repliesStatusIcon?.show()
            binding?.repliesCount?.text = message.replyCount.toString()
        } else {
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
