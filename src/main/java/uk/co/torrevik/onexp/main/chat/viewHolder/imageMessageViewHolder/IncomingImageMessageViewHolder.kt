/*
 * Binds an incoming image message row. pairViews passes the reply, reaction, avatar, bubble, time,
 * sender and text views to base-class fields. onBindMessageHolder loads the message image into the
 * thumbnail and the sender's avatar into its view with Coil, and the thumbnail passes taps and
 * long presses to the caller's callbacks.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.imageMessageViewHolder

import android.view.View
import coil.load
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemIncomingImageMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class IncomingImageMessageViewHolder(
    itemView: View,
    payload: Any?
) : BaseMessageViewHolder<ItemIncomingImageMessageBinding>(
    itemView,
    payload,
    ItemIncomingImageMessageBinding::bind
) {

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
        // Coil enqueues the image request; because of the safe calls, nothing is requested when
        // binding or the thumbnail view is null.
        binding?.imageBubble?.ivThumbnail?.load(message.imageUrl)
        binding?.messageUserAvatar?.load(message.user.avatar)
    }

    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.imageBubble?.ivThumbnail?.setOnClickListener { onClickMedia.invoke() }
        binding?.imageBubble?.ivThumbnail?.setOnLongClickListener {
            onLongClickMedia.invoke()
            return@setOnLongClickListener true
        }
    }

}
