/*
 * Binds a ChatMessage into a chat list row, built on ChatKit's incoming message holder. On each
 * bind, onBind first calls the subclass's pairViews to fill the nullable view fields. It then
 * fills reactions, reply count and time, and calls the subclass hook. Finally it wires clicks to
 * the listener carried in the Payload and sets sender and body text. Subclasses supply the views,
 * the per-type binding and the media click targets.
 */
package uk.co.torrevik.onexp.main.chat.viewHolder.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.stfalcon.chatkit.messages.MessageHolders

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.chat.BaseMessageFragment
import uk.co.torrevik.onexp.main.chat.CurrentChat
import uk.co.torrevik.onexp.main.chat.Payload

/**
 * T is the subclass's view binding type, and the binding function creates it from itemView.
 */
abstract class BaseMessageViewHolder<T : ViewBinding>(
    itemView: View?, payload: Any?, binding: (View) -> T
) : MessageHolders.BaseIncomingMessageViewHolder<ChatMessage>(itemView, payload) {

    var messageSender: TextView? = null
    var messageTime: TextView? = null
    var messageContent: TextView? = null
    var bubble: ViewGroup? = null
    var ibReply: ImageButton? = null
    var tvReplyCount: TextView? = null
    var tvReactions: TextView? = null
    var replyInfoContainer: FrameLayout? = null
    var imgUserAvatar: CircleImageView? = null

    /**
     * Created once per holder; it is null when itemView is null, and then onBind skips the time
     * colour step.
     */
    val binding: T? = itemView?.let { binding(it) }

    /**
     * Called at the start of every bind, before any view field is read, so it must assign the
     * fields this layout has.
     */
    abstract fun pairViews()

    abstract fun onClickMedia(onClickMedia: () -> Unit, onLongClickMedia: () -> Unit)

    abstract fun onBindMessageHolder(message: ChatMessage)

    /**
     * A null message binds nothing.
     */
    override fun onBind(message: ChatMessage?) {
        message?.let { msg ->

            pairViews()
            // If the payload is not a Payload, this is null, and every click listener below does
            // nothing.
            val msgPayload = payload as? Payload
            initReactions(msg)
            initReplyCount(msg)
            setTime(msg.createdAt)
            // The sender and body text are set after this hook, so the base values replace any the
            // subclass writes to those fields.
            onBindMessageHolder(msg)
            binding?.root?.context?.let {
                // The time is white when the sender id matches the signed-in user id, and black
                // otherwise.
                if (OneXpApplication.sharedPrefs.userId == msg.sender.id) {
                    messageTime?.setTextColor(ContextCompat.getColor(it, R.color.white))
                } else {
                    messageTime?.setTextColor(ContextCompat.getColor(it, R.color.black))
                }
            }

            ibReply?.setOnClickListener {
                msgPayload?.messageClickListener?.navigateToReply(msg)
            }
            tvReplyCount?.setOnClickListener {
                msgPayload?.messageClickListener?.navigateToReply(msg)
            }
            tvReactions?.setOnClickListener {
                msgPayload?.messageClickListener?.openReactions(msg.reactions)
            }
            imgUserAvatar?.setOnClickListener {
                msgPayload?.messageClickListener?.navigateToProfile(msg)
            }

            // set click listeners for any media like image or gif
            onClickMedia({
                // The adapter position is read when the click happens, not at bind time.
                msgPayload?.messageClickListener?.initMedia(msg, absoluteAdapterPosition)
            }, {
                msgPayload?.messageClickListener?.openPopUpMenu(
                    msg,
                    bubble!!,
                    true,
                    absoluteAdapterPosition
                )
            })

            messageSender?.text = msg.sender.fullName
            messageSender?.setVisibility(msg.isGroupMessage)
            messageContent?.setVisibility(!msg.text.isNullOrBlank())
            messageContent?.text = msg.text

        }
    }

    private fun setTime(createAt: Date) {
        // Uses the default locale in 24-hour form, for example 14:05.
        this.messageTime?.text =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(createAt)
    }

    private fun initReplyCount(message: ChatMessage?) {
        val repliesCount = message?.replyCount ?: 0

        // A missing or zero count shows the reply button; a count of 3 hides the button and shows
        // "3".
        if (repliesCount == 0) {
            ibReply?.show()
            tvReplyCount?.hide()
        } else {
            tvReplyCount?.show()
            ibReply?.hide()
            tvReplyCount?.text = repliesCount.toString()
        }

        // The whole reply area is shown only in PRIVATE chats, whatever the count.
        replyInfoContainer?.setVisibility(BaseMessageFragment.currentChat == CurrentChat.PRIVATE)
    }

    private fun initReactions(message: ChatMessage?) {
        // Distinct reaction contents are joined in first-seen order, so contents a, b, a give
        // "ab".
        if (message?.reactions?.isNotEmpty() == true) {
            tvReactions?.let { tvReacts ->
                tvReacts.text =
                    message.reactions?.map { react -> react.content }?.toSet()?.joinToString("")
                tvReacts.show()
            }
        } else {
            tvReactions?.let { tvReacts ->
                tvReacts.hide()
            }
        }
    }

}
