/*
 * Binds an incoming video message row. pairViews hands the binding's views, including the reply
 * button, reply count and reply container, to the base holder's fields. onBindMessageHolder starts
 * asynchronous Coil loads for the sender image and the video thumbnail. onClickMedia sends a tap
 * on the play button and a long press on the thumbnail to the caller's callbacks.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.videoMessageViewHolder

import android.view.View

import coil.imageLoader
import coil.request.ImageRequest

import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.databinding.ItemIncomingVideoMessageBinding
import uk.co.torrevik.onexp.main.chat.viewHolder.base.BaseMessageViewHolder

class IncomingVideoMessageViewHolder(
    itemView: View,
    payload: Any
) : BaseMessageViewHolder<ItemIncomingVideoMessageBinding>(
    itemView = itemView,
    payload = payload,
    ItemIncomingVideoMessageBinding::bind
) {

    /**
     * Unlike the text rows, this also fills ibReply, tvReplyCount and replyInfoContainer.
     */
    override fun pairViews() {
        ibReply = binding?.ibReply
        tvReplyCount = binding?.tvReplyCount
        tvReactions = binding?.reactions
        replyInfoContainer = binding?.replyInfoContainer
        imgUserAvatar = binding?.messageUserAvatar
        bubble = binding?.bubble
        messageTime = binding?.messageTime
        messageSender = binding?.senderName
        messageContent = binding?.messageText
    }

    override fun onBindMessageHolder(message: ChatMessage) {
        binding?.let { binding ->
            binding.messageUserAvatar?.let { view ->
                val image = message.sender.image
                // enqueue returns at once, and Coil sets the image on the view when the load
                // finishes. The image is read from message.sender, not from message.user as in the
                // text row.
                view.context.imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data(image)
                        .target(view)
                        .build()
                )
            }
        }

        // The thumbnail is read through media?, so a message without media passes null as the
        // request data.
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
        // setOnClickListener replaces any earlier listener, so after a rebind with new callbacks
        // only the latest ones run.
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
