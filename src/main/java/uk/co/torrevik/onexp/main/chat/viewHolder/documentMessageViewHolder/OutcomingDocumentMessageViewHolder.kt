/*
 * Binds an outgoing document message row. It pairs fewer views than the incoming row: only
 * reactions, bubble, time and text, with no sender or reply views. The document thumbnail passes
 * taps and long presses to the caller's callbacks.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.documentMessageViewHolder

import android.view.View
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemOutcomingDocumentMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class OutcomingDocumentMessageViewHolder(
    itemView: View,
    payload: Any?
) : BaseMessageViewHolder<ItemOutcomingDocumentMessageBinding>(
    itemView,
    payload,
    ItemOutcomingDocumentMessageBinding::bind
) {

    override fun pairViews() {
        tvReactions = binding?.reactions
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageContent = binding?.messageText
    }

    override fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit) {
        binding?.documentBubble?.ivThumbnail?.setOnClickListener { onClickMedia.invoke() }
        // The long-press handler returns true, so the press is consumed and no click follows it.
        binding?.documentBubble?.ivThumbnail?.setOnLongClickListener {
            onLongClickMedia.invoke()
            return@setOnLongClickListener true
        }
    }

    override fun onBindMessageHolder(message: ChatMessage) {

    }

}
