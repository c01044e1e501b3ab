/*
 * Binds an outgoing video message row, which has no avatar or sender name. pairViews hands the
 * views to the base holder's fields, and each bind fetches the thumbnail asynchronously with Coil.
 * onClickMedia sends play-button taps and thumbnail long presses to the caller.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.videoMessageViewHolder

import android.view.View

import coil.imageLoader
import coil.request.ImageRequest

import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemOutcomingVideoMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class OutcomingVideoMessageViewHolder(
    itemView: View,
    payload: Any
) : BaseMessageViewHolder<ItemOutcomingVideoMessageBinding>(
    itemView = itemView,
    payload = payload,
    ItemOutcomingVideoMessageBinding::bind
) {

    /**
     * Sets the same reply fields as the incoming video row but leaves imgUserAvatar and
     * messageSender untouched.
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

    override fun onBindMessageHolder(message: ChatMessage) {

        // Only the thumbnail is loaded, and a message with null media passes null as the request
        // data. Each bind enqueues a new request for the same view.
        binding?.videoBubble?.ivThumbnail?.let { view ->
            view.context.imageLoader.enqueue(
                ImageRequest.Builder(view.context)
                    .data(message.media?.thumbnail)
                    .target(view)
                    .build()
            )
        }
    }

    override fun onClickMedia(
        onClickMedia: () -> Unit,
        onLongClickMedia: () -> Unit
    ) {
        // A tap on play runs onClickMedia, and a rebind replaces this listener with one for the
        // new callback.
        binding?.videoBubble?.btnPlay?.setOnClickListener {
            onClickMedia()
        }

        // Long clicks on the thumbnail are passed on and consumed
        binding?.videoBubble?.ivThumbnail?.setOnLongClickListener {
            onLongClickMedia()
            return@setOnLongClickListener true
        }
    }
}
