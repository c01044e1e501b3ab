/*
 * Binds an incoming document message row. The generated binding's bind function goes to the base
 * class, and pairViews passes the reply, reaction, bubble, time, sender and text views to
 * inherited fields. The sender's avatar is loaded with Coil, and taps on the document thumbnail
 * are forwarded to the caller's callbacks.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.documentMessageViewHolder

import android.view.View
import coil.load
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemIncomingDocumentMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class IncomingDocumentMessageViewHolder(
    itemView: View,
    payload: Any?
) : BaseMessageViewHolder<ItemIncomingDocumentMessageBinding>(
    itemView,
    payload,
    ItemIncomingDocumentMessageBinding::bind
) {


    override fun pairViews() {
        // Every view is reached through a safe call, so if binding is null each field is set to
        // null and nothing throws.
        ibReply = binding?.ibReply
        tvReplyCount = binding?.tvReplyCount
        tvReactions = binding?.reactions
        replyInfoContainer = binding?.replyInfoContainer
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageSender = binding?.senderName
        messageContent = binding?.messageText
    }

    override fun onBindMessageHolder(message: ChatMessage) {
        binding?.messageUserAvatar?.load(message.user.avatar)
    }

    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.documentBubble?.ivThumbnail?.setOnClickListener { onClickMedia.invoke() }
        // Returning true consumes the long press, so the same gesture does not also fire the click
        // listener above.
        binding?.documentBubble?.ivThumbnail?.setOnLongClickListener {
            onLongClickMedia.invoke()
            return@setOnLongClickListener true
        }
    }
}
