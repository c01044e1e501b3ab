/*
 * Binds an outgoing image message row. It pairs the same views as the incoming image row except
 * the avatar and sender. Only the message's image URL is loaded, into the thumbnail, and taps and
 * long presses on the thumbnail go to the caller's callbacks.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.imageMessageViewHolder

import android.view.View
import coil.load
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemOutcomingImageMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class OutcomingImageMessageViewHolder(
    itemView: View,
    payload: Any?
) : BaseMessageViewHolder<ItemOutcomingImageMessageBinding>(
    itemView,
    payload,
    ItemOutcomingImageMessageBinding::bind
) {

    override fun pairViews() {
        ibReply = binding?.ibReply
        tvReplyCount = binding?.tvReplyCount
        tvReactions = binding?.reactions
        replyInfoContainer = binding?.replyInfoContainer
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageContent = binding?.messageText
    }

    override fun onBindMessageHolder(message: ChatMessage) {
        binding?.imageBubble?.ivThumbnail?.load(message.imageUrl)
    }
    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.imageBubble?.ivThumbnail?.setOnClickListener { onClickMedia.invoke() }
        // Returning true consumes the long press, so the click listener set just above is not
        // triggered by the same gesture.
        binding?.imageBubble?.ivThumbnail?.setOnLongClickListener {
            onLongClickMedia.invoke()
            return@setOnLongClickListener true
        }
    }
}
