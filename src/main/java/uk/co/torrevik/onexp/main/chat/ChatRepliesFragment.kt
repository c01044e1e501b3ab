/*
 * Shows the reply thread under one chat message. The parent message is drawn once at the top from
 * the navigation arguments, and replies fill the message list held by the base fragment. The
 * overridden hooks give the base class this screen's views and route sends, reactions, paging and
 * media pickers to ChatRepliesViewModel, which holds the parent id, the draft text and the
 * selected message. New replies arrive through the newReplies LiveData and either update a row in
 * place or are added at the start, while a loop tied to the resumed lifecycle asks for new replies
 * every five seconds. A reaction returned for the parent message rebuilds the top view instead of
 * touching the list.
 */
package uk.co.torrevik.onexp.main.chat

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.databinding.FragmentChatRepliesBinding
import uk.co.torrevik.onexp.databinding.ItemIncomingDocumentMessageBinding
import uk.co.torrevik.onexp.databinding.ItemIncomingImageMessageBinding
import uk.co.torrevik.onexp.databinding.ItemIncomingMessageBinding
import uk.co.torrevik.onexp.databinding.ItemIncomingVideoMessageBinding
import uk.co.torrevik.onexp.databinding.ItemIncomingVoiceMessageBinding
import uk.co.torrevik.onexp.databinding.ItemOutcomingDocumentMessageBinding
import uk.co.torrevik.onexp.databinding.ItemOutcomingImageMessageBinding
import uk.co.torrevik.onexp.databinding.ItemOutcomingMessageBinding
import uk.co.torrevik.onexp.databinding.ItemOutcomingVideoMessageBinding
import uk.co.torrevik.onexp.databinding.ItemOutcomingVoiceMessageBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.image.ReplyMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.video.ReplyMessageVideoPreviewActivity

/**
 * Hilt's generated superclass extends BaseMessageFragment, and the inflate reference is what that
 * base uses to build FragmentChatRepliesBinding.
 */
@AndroidEntryPoint(BaseMessageFragment::class)
class ChatRepliesFragment : Hilt_ChatRepliesFragment<FragmentChatRepliesBinding>(
    FragmentChatRepliesBinding::inflate
) {
    /**
     * Scoped to this fragment, so the parent id, the draft reply and the selected message last
     * through configuration changes.
     */
    private val viewModel by viewModels<ChatRepliesViewModel>()
    /**
     * Carries parentMessage, readOnly, and isUserMessage, which picks outgoing layouts (no avatar)
     * over incoming ones when drawing the parent.
     */
    private val args: ChatRepliesFragmentArgs by navArgs()

    /**
     * Copies the binding's views into fields declared by the base class; binding is nullable, so
     * while it is null every one of these fields is set to null.
     */
    override fun pairViews() {
        messageList = binding?.messagesList
        btnShareMedia = binding?.shareMedia
        messageInput = binding?.messageInput
        sendButton = binding?.sendButton
        btnRecordAudio = binding?.recordAudio
        recordAudioLayout = binding?.recordAudioLayout
        recordButton = binding?.recordButton
        seekBar = binding?.seekbar
        cancelButton = binding?.cancel
        durationText = binding?.recordingDurationText
    }

    override fun pairId() {
        // observeEmoji compares each returned message against this id to decide whether to rebuild
        // the parent view or update a list row.
        viewModel.parentMessageId = args.parentMessage.id
    }


    override fun onViewCreated() {
        super.onViewCreated()
        // readOnly is inherited state; when true the whole input row is hidden, so nothing can be
        // typed, recorded or attached here.
        readOnly = args.readOnly
        if (readOnly) binding?.inputLayout?.hide()
        displayParentMessage(args.parentMessage)
    }

    override fun setCurrentChat() {
        BaseMessageFragment.currentChat = CurrentChat.REPLY
    }

    override fun setActionBarText() {
        val activity = requireActivity() as MainActivity
        activity.supportActionBar?.title = getString(R.string.replies)
    }

    /**
     * Builds a standalone bubble for the parent message from two choices: the media type ("Audio",
     * "Image", "Video", "Document", or anything else including no media, which shows text) and
     * isUserMessage. Each branch wires its own tap handler, the reaction and time labels and the
     * long-press menu, then yields the root view.
     */
    private fun displayParentMessage(message: ChatMessage?) {
        // The layout comes from the argument's media type, while content comes from message, which
        // on a reaction redraw is the copy returned by the view model.
        val parentView = when (args.parentMessage.media?.type) {
            "Audio" -> {
                // Declared as ViewBinding so both branches can return different binding classes
                // and still give a root.
                val binding: ViewBinding = if (args.isUserMessage) {
                    val binding = ItemOutcomingVoiceMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    binding.voiceBubble.ivPlay.setOnClickListener {
                        // Play taps go to the base's shared chatMediaPlayer together with this
                        // bubble's progress bar, play icon and slider to update.
                        updateAudioMessageView(
                            chatMediaPlayer,
                            message!!,
                            binding.voiceBubble.progressBar,
                            binding.voiceBubble.ivPlay,
                            binding.voiceBubble.audioSlider
                        )
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)

                    binding
                } else {
                    val binding = ItemIncomingVoiceMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    loadAvatar(binding.messageUserAvatar, message?.sender?.avatar)

                    binding.voiceBubble.ivPlay.setOnClickListener {
                        updateAudioMessageView(
                            chatMediaPlayer,
                            message!!,
                            binding.voiceBubble.progressBar,
                            binding.voiceBubble.ivPlay,
                            binding.voiceBubble.audioSlider
                        )
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)
                    binding
                }
                binding.root
            }
            "Image" -> {
                val binding: ViewBinding = if (args.isUserMessage) {
                    val binding = ItemOutcomingImageMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )

                    // Coil loads the thumbnail URL into the view without blocking the main thread.
                    binding.imageBubble.ivThumbnail.load(message?.media?.thumbnail)
                    binding.imageBubble.ivThumbnail.setOnClickListener {
                        openImage(message?.media!!)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    // For images the long press sits on the thumbnail, the same view that opens
                    // the image on a tap.
                    setLongClickAction(binding.imageBubble.ivThumbnail)

                    binding
                } else {
                    val binding =
                        ItemIncomingImageMessageBinding.inflate(LayoutInflater.from(requireContext()))
                    loadAvatar(binding.messageUserAvatar, message?.sender?.image)
                    binding.imageBubble.ivThumbnail.load(message?.media?.thumbnail)
                    binding.imageBubble.ivThumbnail.setOnClickListener {
                        openImage(message?.media!!)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.imageBubble.ivThumbnail)

                    binding
                }
                binding.root
            }
            "Video" -> {
                val binding: ViewBinding = if (args.isUserMessage) {
                    val binding = ItemOutcomingVideoMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    binding.videoBubble.ivThumbnail.load(message?.media?.thumbnail)
                    // Videos open from the play button rather than the thumbnail, and openVideo
                    // accepts the media as nullable.
                    binding.videoBubble.btnPlay.setOnClickListener {
                        openVideo(message?.media)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.videoBubble.ivThumbnail)

                    binding
                } else {
                    val binding = ItemIncomingVideoMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    binding.videoBubble.ivThumbnail.load(message?.media?.thumbnail)
                    loadAvatar(binding.messageUserAvatar, message?.sender?.image)
                    binding.videoBubble.btnPlay.setOnClickListener {
                        openVideo(message?.media)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.videoBubble.ivThumbnail)

                    binding
                }
                binding.root
            }

            "Document" -> {
                val binding: ViewBinding = if (args.isUserMessage) {
                    val binding = ItemOutcomingDocumentMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    // Tapping the document icon hands the media item to the base's openDocument.
                    binding.documentBubble.ivThumbnail.setOnClickListener {
                        openDocument(message?.media!!)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)

                    binding
                } else {
                    val binding = ItemIncomingDocumentMessageBinding.inflate(
                        LayoutInflater.from(requireContext())
                    )
                    loadAvatar(binding.messageUserAvatar, message?.sender?.image)
                    binding.documentBubble.ivThumbnail.setOnClickListener {
                        openDocument(message?.media!!)
                    }

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)

                    binding
                }
                binding.root
            }
            else -> {
                val binding: ViewBinding = if (args.isUserMessage) {
                    val binding =
                        ItemOutcomingMessageBinding.inflate(LayoutInflater.from(requireContext()))
                    // Text messages show content directly, with no media loading.
                    binding.messageText.text = message?.content

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)

                    binding
                } else {
                    val binding =
                        ItemIncomingMessageBinding.inflate(LayoutInflater.from(requireContext()))
                    loadAvatar(binding.messageUserAvatar, message?.sender?.image)
                    binding.messageText.text = message?.content

                    setCommonMessageInfo(message, binding.reactions, binding.messageTime)
                    setLongClickAction(binding.bubble)

                    binding
                }
                binding.root
            }
        }
        // A redraw replaces the parent message shown before.
        binding?.parentMessageLayout?.run { removeAllViews(); addView(parentView) }
    }

    /**
     * Every bubble's long press opens the base menu for args.parentMessage, passing isUserMessage
     * and 1; returning true consumes the event, so no tap fires after it.
     */
    private fun setLongClickAction(target: View) {
        target.setOnLongClickListener {
            showLongClickMenu(args.parentMessage, it, args.isUserMessage, 1)
            true
        }
    }

    /**
     * A thin wrapper over Coil, so every branch loads avatars the same way.
     */
    private fun loadAvatar(avatar: CircleImageView, imageUri: String?) {
        avatar.load(imageUri)
    }

    /**
     * Appends each reaction's content in list order, so two reactions "A" and "B" show "AB". The
     * label is hidden only when the list exists and is empty; a null list leaves it visible and
     * unchanged.
     */
    private fun setCommonMessageInfo(
        message: ChatMessage?,
        reactionText: TextView,
        timeText: TextView
    ) {
        if (message?.reactions?.isEmpty() == true)
            reactionText.hide()
        else
            message?.reactions?.forEach {
                reactionText.append(it.content)
            }

        // Gives a 24-hour clock time in the device locale, for example 14:05.
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        timeText.text = formatter.format(message?.createdAt ?: "")
    }

    override fun observeEmoji(emoji: String) {
        // The returned message is either the parent, which is rebuilt through
        // displayParentMessage, or a reply, which the adapter updates in place.
        viewModel.sendReaction(emoji).observe(viewLifecycleOwner) {
            if (it.id == viewModel.parentMessageId) displayParentMessage(it)
            else adapter?.update(it)
        }
    }

    override fun observeMessages() {
        viewModel.newReplies.observe(viewLifecycleOwner) {
            // Sorting oldest first and adding each one at the start leaves the newest on top:
            // replies at 10:01 and 10:00 are sorted to 10:00 then 10:01, so 10:01 ends up above.
            // adapter.update returns false for a message not yet listed, and only then is it
            // inserted.
            it.sortedBy { message -> message.createdAt }.forEach { message ->
                adapter?.let { adapter ->
                    if (!adapter.update(message)) adapter.addToStart(message, true)
                }
                // Scrolls to position 0 after each message, so the latest reply stays in view.
                binding?.messagesList?.scrollToPosition(0)
            }
        }
    }

    override fun observeErrorToast() {
        // Loading shows the progress dialog, Success and Error dismiss it, Error also toasts
        // errorBody, and other states are ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DataFetchingState.Loading -> pd?.show()
                is DataFetchingState.Success -> pd?.dismiss()
                is DataFetchingState.Error -> {
                    pd?.dismiss()
                    Toast.makeText(requireContext(), it.errorBody, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
    }

    override fun setSelectedMessage(message: ChatMessage) {
        // Kept in the view model so the choice survives a configuration change.
        viewModel.selectedMessage = message
    }

    override fun getOldMessages(totalItemsCount: Int) {
        viewModel.getOldReplies(totalItemsCount).observe(viewLifecycleOwner) {
            // Older pages are appended at the end, the side opposite to where observeMessages
            // inserts new replies.
            adapter?.addToEnd(it, false)
        }
    }

    override fun getNewMessageList() {
        // The return value is unused here; new replies reach the list through the newReplies
        // observer in observeMessages.
        viewModel.getNewReplies()
    }

    override fun setEmptyStateContent() {}

    override fun sendMessage() {
        // Only a null or empty draft is skipped; text made only of spaces still goes to
        // viewModel.reply().
        if (!viewModel.reply.value.isNullOrEmpty()) viewModel.reply()
    }

    override fun sendDocument(document: File, thumbnail: File, extension: String) {
        // Passes the picked document, its thumbnail and its extension straight to the view model.
        viewModel.sendDocument(document, thumbnail, extension)
    }

    override fun sendAudio(audioMessageFile: File, thumbnail: File) {
        // Passes the recorded audio file and its thumbnail straight to the view model.
        viewModel.sendAudio(audioMessageFile, thumbnail)
    }

    override fun checkForUnreadMessages() {
        // Poll for new replies every 5 seconds while the fragment is resumed
        lifecycleScope.launchWhenResumed {
            while (isActive) {
                // The first request comes 5000 ms after launch, not at once.
                delay(5000L)
                viewModel.getNewReplies()
            }
        }
    }

    override fun startImagePreviewIntent(data: Uri?) {
        // Sends the picked URI and the parent id as extras keyed image_uri and parent_message_id;
        // the result returns through the launcher from getStartForMediaMessage().
        val i = Intent(requireContext(), ReplyMessageImagePreviewActivity::class.java)
        i.putExtra("image_uri", data)
        i.putExtra("parent_message_id", args.parentMessage.id)
        getStartForMediaMessage().launch(i)
    }

    override fun startVideoPreviewIntent(data: Uri?) {
        // Same as the image preview, with the URI under video_uri and the video preview activity
        // as the target.
        val i = Intent(requireContext(), ReplyMessageVideoPreviewActivity::class.java)
        i.putExtra("video_uri", data)
        i.putExtra("parent_message_id", args.parentMessage.id)
        getStartForMediaMessage().launch(i)
    }

    override fun setMessageText(text: String?) {
        // Stores the draft in viewModel.reply, the value sendMessage checks before sending.
        viewModel.reply.value = text
    }

    override fun openUploadedMediaLibrary() {
        // Opens the uploaded media screen for this thread by passing the parent message id.
        val action =
            ChatRepliesFragmentDirections.actionReplyMessageFragmentToMediaFragment(
                parentMessageId = args.parentMessage.id
            )
        findNavController().navigate(action)
    }

    override fun openImage(mediaItem: MediaItem) {
        // Images open through the feed document destination, with the media item passed as its
        // argument.
        val action =
            ChatRepliesFragmentDirections.actionReplyMessageFragmentToFeedDocumentFragment(
                mediaItem
            )
        findNavController().navigate(action)
    }
    override fun deleteMessage(id: Int) {}
}
