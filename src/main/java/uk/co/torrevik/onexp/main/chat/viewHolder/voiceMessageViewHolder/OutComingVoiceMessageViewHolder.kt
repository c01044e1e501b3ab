/*
 * Binds an outgoing voice message row. It works like the incoming holder but pairs no avatar or
 * sender name view and binds nothing extra per message.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.voiceMessageViewHolder

import android.view.View

import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemOutcomingVoiceMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class OutComingVoiceMessageViewHolder(itemView: View?, payload: Any?)
    : BaseMessageViewHolder<ItemOutcomingVoiceMessageBinding>(
    itemView = itemView,
    payload = payload,
    binding = ItemOutcomingVoiceMessageBinding::bind
) {

    /**
     * imgUserAvatar and messageSender are never assigned here, so they keep whatever value the
     * base class gives them.
     */
    override fun pairViews() {
        ibReply = binding?.ibReply
        tvReplyCount = binding?.tvReplyCount
        tvReactions = binding?.reactions
        replyInfoContainer = binding?.replyInfoContainer
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageContent = binding?.messageText
    }

    /**
     * Left empty because outgoing rows load no avatar, so there is nothing message-specific to
     * bind.
     */
    override fun onBindMessageHolder(message: ChatMessage) {

    }

    /**
     * Uses the same wiring as the incoming holder: playback on ivPlay, and a long press on the
     * whole row that is consumed by returning true.
     */
    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.voiceBubble?.ivPlay?.setOnClickListener { onClickMedia() }
        binding?.root?.setOnLongClickListener {
            onLongClickMedia()
            return@setOnLongClickListener true
        }
    }
}
