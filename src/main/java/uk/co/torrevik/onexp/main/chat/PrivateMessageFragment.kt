package uk.co.torrevik.onexp.main.chat

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.loadOrDefault
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SecureStore
import uk.co.torrevik.onexp.databinding.FragmentPrivateMessageBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image.PrivateMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewActivity

@AndroidEntryPoint(BaseMessageFragment::class)
class PrivateMessageFragment :
    Hilt_PrivateMessageFragment<FragmentPrivateMessageBinding>(FragmentPrivateMessageBinding::inflate) {

    private val viewModel: PrivateMessageViewModel by viewModels()

    private val args: PrivateMessageFragmentArgs by navArgs()

    override fun pairId() {
        viewModel.chatId = args.conversation.id
        viewModel.isGroup = args.conversation.group != null || args.conversation.academy != null
    }

    override fun setActionBarText() {
        val mainActivity = requireActivity() as MainActivity
        val supportActionBar = mainActivity.supportActionBar
        supportActionBar?.title = args.conversation.userTextName
        Timber.d("Convo name ${args.conversation.userTextName}")

        Timber.d("Coach ${args.conversation.coach}")

        val logo = args.conversation.coach?.logo

        mainActivity.findViewById<CircleImageView?>(R.id.chatCoachIcon)?.let { chatCoachIcon ->
            if (logo == null) {
                chatCoachIcon.setVisibility(false) // Hide the image
            } else {

                chatCoachIcon.setVisibility(true) // Show the image

                val imageLoader = Coil.imageLoader(chatCoachIcon.context)
                val request = ImageRequest.Builder(chatCoachIcon.context)
                    .data(logo)
                    .target(chatCoachIcon)
                    .build()
                imageLoader.enqueue(request)
            }

        }

    }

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

        emptyMessageLayout = binding?.emptyMessageLayout?.root
        emptyUserImage = binding?.emptyMessageLayout?.imageUser
        emptyUserNameText = binding?.emptyMessageLayout?.textUserName
    }

    override fun setCurrentChat() {
        BaseMessageFragment.currentChat = CurrentChat.PRIVATE
    }

    override fun getNewMessageList() {
        viewModel.getNewMessages()
    }

    override fun getOldMessages(totalItemsCount: Int) {
        val oldMessages = viewModel.getOldMessages(totalItemsCount)
        oldMessages.observe(viewLifecycleOwner) {
            adapter?.addToEnd(it, true)
        }
    }

    override fun checkForUnreadMessages() {
        lifecycleScope.launchWhenResumed {
            while (isActive) {
                val unreadMessagesCount = viewModel.getUnreadMessagesCount()
                if (unreadMessagesCount != 0) {
                    viewModel.getNewMessages()
                }
                delay(5000)
            }
        }
    }

    override fun observeErrorToast() {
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

    override fun observeMessages() {
        viewModel.newMessagesList.observe(viewLifecycleOwner) { messages ->
            messages.sortedBy { it.createdAt }.forEach { message ->
                val messageUpdated = adapter?.update(message) == true
                if (!messageUpdated) {
                    adapter?.addToStart(message, false)
                }
            }
            layoutManager.scrollToPosition(0)
            checkEmptyState()
        }
    }

    override fun observeEmoji(emoji: String) {
        viewModel.sendReaction(emoji).observe(viewLifecycleOwner) { message ->
            adapter?.update(message)
        }
    }

    override fun setSelectedMessage(message: ChatMessage) {
        viewModel.selectedMessage = message
    }

    override fun sendMessage() {
        val message = viewModel.message
        if (message.value.isNullOrEmpty() || message.value!!.isEmpty()) {
            return
        }
        viewModel.sendMessage()
    }

    override fun deleteMessage(id: Int) {
        viewModel.deleteMessage(id)
    }

    override fun sendDocument(document: File, thumbnail: File, extension: String) {
        viewModel.sendDocument(document, thumbnail, extension)
    }

    override fun sendAudio(audioMessageFile: File, thumbnail: File) {
        viewModel.sendAudio(audioMessageFile, thumbnail)
    }

    override fun setMessageText(text: String?) {
        viewModel.message.value = text
    }

    override fun setEmptyStateContent() {
        val conversation = args.conversation
        emptyUserNameText?.text = conversation.userTextName

        if (conversation.group != null) {
            emptyUserImage?.loadOrDefault(
                conversation.group?.image,
                R.drawable.default_coach_icon
            )
            return
        }

        val isUserCoach = OneXpApplication.sharedPrefs.userType == UserType.CLIENT
        if (isUserCoach) {
            val conversationCoachLogo: String? =
                conversation.coach?.displayLogo.takeIf { it?.isNotBlank() ?: false }
            val conversationUserImage: String? =
                conversation.user?.image.takeIf { conversation.user?.image != OneXpApplication.sharedPrefs.profileImage }
            emptyUserImage?.loadOrDefault(
                conversationCoachLogo ?: conversationUserImage,
                R.drawable.default_coach_icon
            )
        } else {
            emptyUserImage?.loadOrDefault(
                conversation.user?.image,
                R.drawable.default_coach_icon
            )
        }
    }

    override fun startImagePreviewIntent(data: Uri?) {
        Intent(requireContext(), PrivateMessageImagePreviewActivity::class.java).apply {
            putExtra("image_uri", data)
            putExtra("chat_id", args.conversation.id)
            getStartForMediaMessage().launch(this)
        }
    }

    override fun startVideoPreviewIntent(data: Uri?) {
        Intent(requireContext(), PrivateMessageVideoPreviewActivity::class.java).apply {
            putExtra("video_uri", data)
            putExtra("chat_id", args.conversation.id)
            getStartForMediaMessage().launch(this)
        }
    }

    override fun openUploadedMediaLibrary() {
        val action =
            PrivateMessageFragmentDirections.actionPrivateMessageFragmentToMediaFragment(args.conversation.id)
        findNavController().navigate(action)
    }

    override fun openImage(mediaItem: MediaItem) {
        val action =
            PrivateMessageFragmentDirections.actionPrivateMessageFragmentToFeedDocumentFragment(
                mediaItem
            )
        findNavController().navigate(action)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        Timber.d(args.conversation.toString())
        SecureStore.currentConversation_ID = args.conversation.id.toString()
        if (args.selectedCoach != null) {
            readOnly = true
            binding?.inputLayout?.hide()
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (args.selectedCoach == null) {
            inflater.inflate(R.menu.private_messages_menu, menu)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.callMenuBtn) {
            goToCallingScreen(isVideo = false)
        }
        if (item.itemId == R.id.videoCallMenuBtn) {
            goToCallingScreen(isVideo = true)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showCallingDialog() {
        val callOptions =
            listOf(getString(R.string.video_call), getString(R.string.voice_call), getString(R.string.cancel)).toTypedArray()

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(R.string.call)
            .setItems(callOptions) { dialog, position ->
                when (position) {
                    0 -> goToCallingScreen(isVideo = true)
                    1 -> goToCallingScreen(isVideo = false)
                }
                dialog.dismiss()
            }
        dialogBuilder.show()
    }

    private fun goToCallingScreen(isVideo: Boolean) {
        val conversationUserId = args.conversation.user?.id
        val conversationCoachId = args.conversation.coach?.id
        val callReceiverId = if (viewModel.isGroup) {
            args.conversation.group?.id
        } else {
            val currentUserId = OneXpApplication.sharedPrefs.userId
            if (conversationUserId != currentUserId) {
                conversationUserId
            } else {
                conversationCoachId
            }
        }

        callReceiverId?.let {
            val action =
                PrivateMessageFragmentDirections.actionPrivateMessageFragmentToCallingFragment(
                    callReceiverId,
                    viewModel.isGroup,
                    isVideo,
                    null,
                    args.conversation.group
                )
            navigateTo(action)
        }
    }

    override fun onStop() {
        super.onStop()
        SecureStore.currentConversation_ID = "0"
    }

}
