/*
 * Binds an incoming voice message row. The binding's views are copied into the base holder's
 * shared view fields, the sender's avatar is loaded when a message is bound, and the play and
 * long-press callbacks are attached to the voice bubble and the row.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.voiceMessageViewHolder

import android.view.View

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.databinding.ItemIncomingVoiceMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class IncomingVoiceMessageViewHolder(itemView: View?, payload: Any?)
    : BaseMessageViewHolder<ItemIncomingVoiceMessageBinding>(
    itemView = itemView,
    payload = payload,
    binding = ItemIncomingVoiceMessageBinding::bind
) {

    /**
     * Every assignment reads through the nullable binding, so if binding is null each base field
     * is set to null instead of throwing.
     */
    override fun pairViews() {
        ibReply = binding?.ibReply
        tvReplyCount = binding?.tvReplyCount
        tvReactions = binding?.reactions
        imgUserAvatar = binding?.messageUserAvatar
        replyInfoContainer = binding?.replyInfoContainer
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageSender = binding?.senderName
        messageContent = binding?.messageText
    }

    override fun onBindMessageHolder(message: ChatMessage) {
        // Passes logo_default_icon as the default image for the sender's avatar.
        binding?.messageUserAvatar?.loadOrDefault(message.user.avatar, R.drawable.logo_default_icon)
    }

    /**
     * Only the play button starts the media callback, while a long press anywhere on the row calls
     * onLongClickMedia. Returning true marks the long press as consumed, so the root view does not
     * also treat it as an ordinary click.
     */
    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.voiceBubble?.ivPlay?.setOnClickListener { onClickMedia() }
        binding?.root?.setOnLongClickListener {
            onLongClickMedia()
            return@setOnLongClickListener true
        }
    }
}
