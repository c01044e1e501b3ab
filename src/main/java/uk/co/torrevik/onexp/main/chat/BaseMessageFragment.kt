/*
 * An abstract chat screen built on ChatKit. Subclasses supply data loading, sending, view lookup
 * and navigation targets through abstract hooks. The base wires the message list and view holders,
 * the input actions, the media and document pickers, voice recording with preview, and playback of
 * audio messages inside the list. onCreateView runs pairId, pairViews and setActionBarText before
 * onViewCreated sets the chat mode, builds the adapter and starts loading, so views must be bound
 * first. All list audio shares chatMediaPlayer, keyed by playingAudioId. Recording uses recorder
 * plus a separate preview mediaPlayer; onStop releases both, and onStart rebuilds them while the
 * recording panel stays open.
 */
package uk.co.torrevik.onexp.main.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.slider.Slider
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.Reaction
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.chat.mediaPreview.PickMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.chat.viewHolder.documentMessageViewHolder.IncomingDocumentMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.documentMessageViewHolder.OutcomingDocumentMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.imageMessageViewHolder.IncomingImageMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.imageMessageViewHolder.OutcomingImageMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.messageViewHolder.IncomingMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.messageViewHolder.OutcomingMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.videoMessageViewHolder.IncomingVideoMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.videoMessageViewHolder.OutcomingVideoMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.voiceMessageViewHolder.IncomingVoiceMessageViewHolder
import uk.co.torrevik.onexp.main.chat.viewHolder.voiceMessageViewHolder.OutComingVoiceMessageViewHolder
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.util.addDocument
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery
import uk.co.torrevik.onexp.main.media.util.getAudioThumbnail
import uk.co.torrevik.onexp.main.media.util.handleDocument

/**
 * Generic over the screen's view binding; inflateMethod is handed unchanged to BaseFragment.
 */
abstract class BaseMessageFragment<T : ViewBinding>(
    inflateMethod: (LayoutInflater, ViewGroup, Boolean) -> T
) : BaseFragment<T>(inflateMethod) {

    abstract fun setActionBarText()

    /**
     * First hook called in onCreateView, before pairViews.
     */
    abstract fun pairId()

    /**
     * Expected to assign the nullable view fields below, such as messageList, messageInput and the
     * recording controls. Every use in this class goes through a safe call, so a field left null
     * turns its feature into a silent no-op rather than a crash.
     */
    abstract fun pairViews()

    /**
     * Runs at the start of onViewCreated, before the list and its menus are set up.
     */
    abstract fun setCurrentChat()

    /**
     * Called from getMessages, and again whenever the launcher from getStartForMediaMessage
     * returns, whatever its result code.
     */
    abstract fun getNewMessageList()

    /**
     * Called by the adapter's load-more listener with the number of items the adapter currently
     * holds.
     */
    abstract fun getOldMessages(totalItemsCount: Int)

    abstract fun observeMessages()

    abstract fun observeErrorToast()

    abstract fun checkForUnreadMessages()

    /**
     * Invoked from the input's send button before the stored text is reset, so it must read the
     * text last pushed through setMessageText.
     */
    abstract fun sendMessage()

    /**
     * Called from the delete dialog before the message is removed locally from the adapter.
     */
    abstract fun deleteMessage(id: Int)

    /**
     * Receives the emoji picked in the add-reaction sheet; setSelectedMessage has already been
     * called for the target message.
     */
    abstract fun observeEmoji(emoji: String)

    /**
     * Called each time the empty layout is shown, so it can fill in emptyUserImage and
     * emptyUserNameText.
     */
    abstract fun setEmptyStateContent()

    /**
     * Receives the whole input text after every edit. After a send it receives null, then an empty
     * string once the field is cleared.
     */
    abstract fun setMessageText(text: String?)

    abstract fun openUploadedMediaLibrary()

    /**
     * Called with the picked or captured video URI; capture results may pass null when the camera
     * app returns no data.
     */
    abstract fun startVideoPreviewIntent(data: Uri?)

    abstract fun startImagePreviewIntent(data: Uri?)

    /**
     * Receives the recorded clip from the cache file together with a thumbnail built by
     * getAudioThumbnail.
     */
    abstract fun sendAudio(audioMessageFile: File, thumbnail: File)

    abstract fun openImage(mediaItem: MediaItem)

    abstract fun sendDocument(document: File, thumbnail: File, extension: String)

    abstract fun setSelectedMessage(message: ChatMessage)

    /**
     * Toggles recordAudioLayout; opening the panel also prepares a recorder.
     */
    var btnRecordAudio: ImageButton? = null

    var btnShareMedia: ImageButton? = null

    /**
     * Created and released by setupAudioRecording and released again in onStop; it is null when no
     * context was available.
     */
    private var recorder: MediaRecorder? = null

    /**
     * True between start and stop on the record button; updateTimer keeps rescheduling itself only
     * while this holds.
     */
    private var recording = false

    /**
     * Reset when recording starts; updateTimer shows the time elapsed since then.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    /**
     * Shown non-cancelable in onCreateView. This class only shows it, and subclasses reach it
     * through this field.
     */
    var pd: ProgressDialog? = null

    var recordAudioLayout: ViewGroup? = null

    var recordButton: ImageButton? = null

    var cancelButton: ImageButton? = null

    var sendButton: ImageButton? = null

    var durationText: TextView? = null

    var seekBar: SeekBar? = null

    /**
     * Assigned in setUpMessageList, and must be set before onPause or showLongClickMenu reads it.
     */
    lateinit var layoutManager: LinearLayoutManager

    var messageInput: MessageInput? = null

    var emptyMessageLayout: ViewGroup? = null

    var emptyUserImage: ImageView? = null

    var emptyUserNameText: TextView? = null

    var messageList: MessagesList? = null

    /**
     * Scroll state saved in onPause and reapplied after the list is rebuilt in setUpMessageList.
     */
    var messageRecyclerState: Parcelable? = null

    var adapter: MessagesListAdapter<ChatMessage>? = null

    /**
     * When true, the long-click menu offers only Replies, and the flag is passed on to the replies
     * screen.
     */
    var readOnly = false

    private val messageHolders = MessageHolders()

    /**
     * One instance shared by every registered view holder; its click listener is filled in by
     * setUpMessageList.
     */
    val payload = Payload()

    /**
     * Built during construction and shared by every audio message in the list; released only in
     * onDestroy.
     */
    val chatMediaPlayer = setUpMediaPlayer()

    /**
     * -1 means no audio message is loaded into chatMediaPlayer. Otherwise it holds the id of
     * the message last loaded.
     */
    private var playingAudioId = -1

    /**
     * Always set to file.mp4 in the activity cache directory, so each new recording overwrites the
     * previous one.
     */
    internal var audioMessageFile: File? = null

    /**
     * Preview player for the recorded clip, separate from chatMediaPlayer; it is released on send,
     * cancel and onStop.
     */
    internal var mediaPlayer: MediaPlayer? = null

    /**
     * The byte ids are this class's own content-type keys, matched in contentCheck and passed to
     * registerContentType.
     */
    companion object {

        const val CONTENT_TYPE_VIDEO = 11.toByte()

        const val CONTENT_TYPE_VOICE = 12.toByte()

        const val CONTENT_TYPE_DOCUMENT = 13.toByte()

        const val CONTENT_TYPE_IMAGE = 14.toByte()

        const val CONTENT_TYPE_TEXT = 15.toByte()

        const val REACTION_DIALOG_TAG = "TAG"

        const val ADD_REACTION_DIALOG_TAG = "TAG2"

        /**
         * Lives in the companion, so it is shared across all instances of this fragment. It is set
         * while the user drags the preview seek bar.
         */
        private var userAdjustingPlayback = false

        /**
         * Shared across instances. navigateToReply sets it to REPLY, setCurrentChat runs on every
         * onViewCreated, and the long-click menu reads it to choose its items and placement.
         */
        var currentChat = CurrentChat.PRIVATE

    }

    override fun onPause() {
        super.onPause()
        // Saved here so setUpMessageList can restore the scroll position when the view is
        // recreated.
        messageRecyclerState = layoutManager.onSaveInstanceState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView() {
        pairId()
        pairViews()
        setActionBarText()
        pd = ProgressDialog(requireContext(), R.style.ProgressDialogStyle)
        pd?.setCancelable(false) // set cancelable to false
        pd?.setMessage("Loading...")
        pd?.show()
    }

    /**
     * setUpMessageList must run before getMessages, because getMessages attaches the load-more
     * listener to the adapter, and a null adapter would skip it through the safe call.
     */
    override fun onViewCreated() {
        setCurrentChat()
        setUpMessageList()
        getMessages()
        initMessageInputActions()
    }

    private fun getMessages() {
        getNewMessageList()
        observeMessages()
        observeErrorToast()
        checkForUnreadMessages()
        // The page argument is ignored; only the adapter's item count reaches getOldMessages.
        adapter?.setLoadMoreListener { _, totalItemsCount ->
            getOldMessages(totalItemsCount)
        }
    }

    @SuppressLint("CheckResult")
    private fun initMessageInputActions() {

        messageInput?.inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setMessageText(s.toString())
            }
        })

        // Clearing the field fires afterTextChanged, so the stored text ends as an empty string
        // rather than the null set just before.
        messageInput?.button?.setOnClickListener {
            sendMessage()
            setMessageText(null)
            messageInput?.inputEditText?.setText(null)
        }

        /**
         * Documents attachment
         */
        messageInput?.setAttachmentsListener { addDocument(startForDocumentResult) }

        /**
         * Audio recording
         */
        btnRecordAudio?.setOnClickListener {
            // Opening the panel prepares a fresh recorder; closing it only hides the panel, and
            // the recorder stays until the next setup or onStop.
            recordAudioLayout?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (it.visibility == View.VISIBLE) setupAudioRecording()
            }
        }

        /**
         * Image or video attachment
         */

        btnShareMedia?.setOnClickListener {
            // The sheet offers three sources: the device gallery, the user's already uploaded
            // media, and the camera.
            val pickMediaBottomSheetDialog = PickMediaBottomSheetDialog()
            pickMediaBottomSheetDialog.listener = object : PickMediaBottomSheetDialog.OnPickMediaSourceItemClickListener {
                override fun openLocalLibrary() {
                    addMediaFromGallery(startForChatMediaResult)
                }

                override fun openUploadedLibrary() {
                    openUploadedMediaLibrary()
                }

                override fun openCamera() {
                    val builder = AlertDialog.Builder(requireContext())
                    // Index 0 takes a photo through ImagePicker in camera-only mode; index 1
                    // launches the system video capture intent. Both results go to their own
                    // launchers.
                    builder.setItems(arrayOf("Photo", "Video")) { _, which ->
                        when (which) {
                            0 -> ImagePicker.with(this@BaseMessageFragment).cameraOnly()
                                .createIntent { startForCapturePhotoResult.launch(it) }
                            1 -> startForCaptureVideoResult.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
                        }
                    }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }
            }

            // Shown through childFragmentManager, so the sheet is scoped to this fragment.
            pickMediaBottomSheetDialog.show(this@BaseMessageFragment.childFragmentManager,
                    "pick_media_dialog")
        }
    }

    private val startForChatMediaResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultCode = it.resultCode
        val data = it.data

        if (resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val mimeType: String? = when {
                    ContentResolver.SCHEME_CONTENT == uri.scheme -> {
                        this.context?.contentResolver?.getType(uri)
                    }
                    else -> {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
                    }
                }
                when {
                    // The image check comes first, so a type containing both words would go to the
                    // image preview.
                    mimeType?.contains("image") == true -> {
                        startImagePreviewIntent(it.data?.data)
                    }
                    mimeType?.contains("video") == true -> {
                        startVideoPreviewIntent(it.data?.data)
                    }
                }
            }
        }
    }

    private fun setUpMessageList() {
        payload.messageClickListener = object : Payload.MessageClickListener {

            override fun openReactions(reactions: List<Reaction>) {
                showReactionsDialog(reactions)
            }

            override fun openPopUpMenu(message: ChatMessage, v: View, incoming: Boolean, position: Int) {
                showLongClickMenu(message, v, incoming, position)
            }

            // Dispatches on media.type, ignoring case; any type other than video, image or audio
            // is opened as a document. Messages without media do nothing.
            override fun initMedia(item: ChatMessage, position: Int) {
                item.media?.let { media ->
                    when {
                        media.type.equals("Video", true) -> {
                            openVideo(media)
                        }
                        media.type.equals("Image", true) -> {
                            openImage(media)
                        }
                        media.type.equals("Audio", true) -> {
                            // Only a row currently laid out has a view holder. For a row scrolled
                            // off screen the views are null, but playback is still toggled.
                            val holder = messageList?.findViewHolderForAdapterPosition(position)
                            val progressBar = holder?.itemView?.findViewById<ProgressBar>(R.id.progress_bar)
                            val playIcon = holder?.itemView?.findViewById<ImageView?>(R.id.iv_play)
                            val audioSlider = holder?.itemView?.findViewById<Slider?>(R.id.audio_slider)
                            updateAudioMessageView(chatMediaPlayer, item, progressBar, playIcon, audioSlider)
                        }
                        else -> {
                            openDocument(media)
                        }
                    }
                }
            }

            override fun navigateToReply(message: ChatMessage) {
                // The second argument is true when the sender is the signed-in user. currentChat
                // is set to REPLY before navigating, so the replies screen sees the new mode.
                val action = PrivateMessageFragmentDirections.actionPrivateMessageFragmentToChatRepliesFragment2(message,
                    message.sender.id_2 == OneXpApplication.sharedPrefs.userId, readOnly)
                currentChat = CurrentChat.REPLY
                findNavController().navigate(action)
            }

            override fun navigateToProfile(message: ChatMessage) {
                // Builds a UserRead from the sender, then asks the API whether the sender is a
                // client of the current coach. A failed call is logged and aborts navigation, and
                // a missing body counts as not a client. Only a coach viewing a client goes to
                // client detail; everyone else goes to the social profile.
                lifecycleScope.launchWhenStarted {
                    val user = message.sender
                    val userRead = UserRead(
                        user.id_2,
                        user.firstName,
                        user.image,
                        user.lastName,
                        user.email,
                        hasUsablePassword = true,
                        fullName = user.fullName
                    )
                    val profile = SocialProfile(message.sender.id_2)

                    this@BaseMessageFragment.lifecycleScope.launchWhenStarted {
                        val api = OneXpApplication.api
                        val response = try {
                            api.userIsClientOfCurrentCoach(user.id_2)
                        } catch (e: Exception) {
                            Timber.e(e)
                            return@launchWhenStarted
                        }
                        val isClient = response.body()?.client ?: false
                        val action = if (OneXpApplication.sharedPrefs.userType == UserType.COACH
                            && isClient
                        )
                            PrivateMessageFragmentDirections.actionPrivateMessageFragmentToClientDetailFragment(userRead)
                        else
                            PrivateMessageFragmentDirections.actionPrivateMessageFragmentToSocialProfileFragment(profile)

                        this@BaseMessageFragment.navigateTo(action)
                    }
                }
            }

        }

        // A message without media passes the check for every type. One with media passes only for
        // the type matching its media.type, case-insensitively. CONTENT_TYPE_TEXT falls through to
        // false, so text holders only get messages without media.
        val contentCheck = MessageHolders.ContentChecker<ChatMessage> { message, type ->
            message?.media?.let {
                when (type) {
                    CONTENT_TYPE_VOICE -> it.type.equals("audio", true)
                    CONTENT_TYPE_VIDEO -> it.type.equals("video", true)
                    CONTENT_TYPE_DOCUMENT -> it.type.equals("document", true)
                    CONTENT_TYPE_IMAGE -> it.type.equals("image", true)
                    else -> false
                }
            } ?: true
        }

        // Voice, video and document get custom holders and layouts here. Images use ChatKit's
        // built-in image slots instead, and CONTENT_TYPE_IMAGE is never passed to
        // registerContentType.
        messageHolders.apply {
            registerContentType(
                CONTENT_TYPE_TEXT,
                IncomingMessageViewHolder::class.java,
                payload,
                R.layout.item_incoming_message,
                OutcomingMessageViewHolder::class.java,
                payload,
                R.layout.item_outcoming_message,
                contentCheck
            )
            setOutcomingImageLayout(R.layout.item_outcoming_image_message, payload)
            setOutcomingImageHolder(OutcomingImageMessageViewHolder::class.java, payload)
            setIncomingImageLayout(R.layout.item_incoming_image_message, payload)
            setIncomingImageHolder(IncomingImageMessageViewHolder::class.java, payload)
            registerContentType(
                CONTENT_TYPE_VOICE,
                IncomingVoiceMessageViewHolder::class.java,
                payload,
                R.layout.item_incoming_voice_message,
                OutComingVoiceMessageViewHolder::class.java,
                payload,
                R.layout.item_outcoming_voice_message,
                contentCheck
            )
            registerContentType(
                CONTENT_TYPE_VIDEO,
                IncomingVideoMessageViewHolder::class.java,
                payload,
                R.layout.item_incoming_video_message,
                OutcomingVideoMessageViewHolder::class.java,
                payload,
                R.layout.item_outcoming_video_message,
                contentCheck
            )
            registerContentType(
                CONTENT_TYPE_DOCUMENT,
                IncomingDocumentMessageViewHolder::class.java,
                payload,
                R.layout.item_incoming_document_message,
                OutcomingDocumentMessageViewHolder::class.java,
                payload,
                R.layout.item_outcoming_document_message,
                contentCheck
            )
        }

        // The sender id is the signed-in user's id as a string, which ChatKit compares with each
        // message author to choose the outgoing or incoming holder. Images load through Coil as
        // ARGB_8888 software bitmaps, with hardware bitmaps disabled.
        adapter = MessagesListAdapter<ChatMessage>(
            OneXpApplication.sharedPrefs.userId.toString(),
            messageHolders,
        ) { imageView, url, _ ->
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .allowHardware(false)
                .build()
            Coil.imageLoader(imageView.context).enqueue(request)
        }
        messageList?.setAdapter(adapter)

        // reverseLayout is true, so position 0, the newest message, sits at the bottom of the
        // list.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        messageList?.setLayoutManager(layoutManager)

        // Posted to the main looper so the restore runs after this method returns.
        // messageRecyclerState is still null on the first open.
        Handler(Looper.getMainLooper()).postDelayed({
            layoutManager.onRestoreInstanceState(messageRecyclerState)
        }, 1L)
    }

    private val startForCapturePhotoResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            startImagePreviewIntent(uri)
        }
    }

    private val startForCaptureVideoResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = it.data?.data
            startVideoPreviewIntent(uri)
        }
    }

    /**
     * Acts only on an OK result with a URI. handleDocument supplies the file, a thumbnail and the
     * extension for sendDocument, and its failures are only logged.
     */
    private val startForDocumentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultCode = it.resultCode
        val uri = it.data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            handleDocument(uri, { documentFile, thumbnailFile, extension ->
                sendDocument(documentFile, thumbnailFile, extension)
            }, { exception ->
                Timber.e(exception)
            })
        }
    }

    /**
     * Uses media.file as the data URI with no MIME type set, and lets the user choose the viewer.
     */
    fun openDocument(media: MediaItem) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(media.file)
        }

        // Create a chooser dialog with the intent and start the activity
        startActivity(Intent.createChooser(intent, "Choose an application to open with:"))
    }

    /**
     * Opens the markup screen in video mode; its result comes back through
     * startMediaMarkupActivity.
     */
    fun openVideo(item: MediaItem?) {
        val intent = Intent(activity, MediaMarkupActivity::class.java)
        intent.putExtra("video", true)
        intent.putExtra("uri", item?.file)
        startMediaMarkupActivity.launch(intent)
    }

    /**
     * Navigates to a new social post only when the result is OK and carries a "media" extra;
     * anything else is ignored.
     */
    private val startMediaMarkupActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultCode = it.resultCode
        val data = it.data
        if (resultCode != Activity.RESULT_OK) return@registerForActivityResult
        if (data?.hasExtra("media") == true) {
            val media = data.getParcelableExtra<Media>("media")
            val action = PrivateMessageFragmentDirections.actionPrivateMessageFragmentToNewSocialPostFragment(media)
            navigateTo(action)
        }
    }

    /**
     * The menu items depend on the mode. readOnly gives Replies only; a private chat gives all
     * four actions; any other chat gives only Add reactions. Clicks are matched by title against
     * menuItems, so the labels double as keys.
     */
    fun showLongClickMenu(message: ChatMessage, v: View, incoming: Boolean, position: Int) {
        val powerMenu = PowerMenu.Builder(requireContext())
            .setAnimation(MenuAnimation.DROP_DOWN)
            .setMenuRadius(30f)
            .setMenuShadow(10f)
            .setLifecycleOwner(viewLifecycleOwner)
            .setTextSize(15)
            .setWidth(600)
            .setIconSize(25)
            .setPadding(8)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            .setTextGravity(Gravity.CENTER)
            .setDividerHeight(3)
            .setIsMaterial(true)
            .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.gray1)))
            .apply { ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold)?.let { setTextTypeface(it) } }
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.WHITE)
            .setSelectedMenuColor(ContextCompat.getColor(requireContext(), R.color.colorThemeRed))

        // The order is fixed: index 0 reactions, 1 copy, 2 replies, 3 remove, as referenced in
        // both the menu builder and the click handler.
        val menuItems = arrayOf("Add reactions", "Copy", "Replies", "Remove")
        val menu = when {
            readOnly -> {
                powerMenu.addItem(PowerMenuItem(menuItems[2], false, R.drawable.ic_baseline_reply_24))
                    .build()
            }
            currentChat == CurrentChat.PRIVATE -> {
                powerMenu.addItem(PowerMenuItem(menuItems[0], false, R.drawable.ic_baseline_thumb_up_24))
                    .addItem(PowerMenuItem(menuItems[1], false, R.drawable.ic_copy))
                    .addItem(PowerMenuItem(menuItems[2], false, R.drawable.ic_baseline_reply_24))
                    .addItem(PowerMenuItem(menuItems[3], false, R.drawable.ic_baseline_delete_24))
                    .build()
            }
            else -> {
                powerMenu.addItem(PowerMenuItem(menuItems[0], false, R.drawable.ic_baseline_thumb_up_24))
                    .build()
            }
        }

        menu.setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> { _, item ->
            menu.dismiss()
            when (item.title) {
                menuItems[0] -> {
                    showAddReactionDialog(message)
                }
                menuItems[1] -> {
                    // Copies only message.text; a media message with no text copies whatever that
                    // field holds.
                    val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                    val clip = ClipData.newPlainText("OneXp", message.text)
                    clipboard?.setPrimaryClip(clip)

                    showToast(R.string.text_copied)
                }
                menuItems[2] -> {
                    val action = PrivateMessageFragmentDirections.actionPrivateMessageFragmentToChatRepliesFragment2(message,
                        message.sender.id_2 == OneXpApplication.sharedPrefs.userId, readOnly)
                    findNavController().navigate(action)
                }
                menuItems[3] -> {
                    showDeleteMessageDialog(message)
                }
            }
        })

        // With the reversed layout, the first visible position is the bottom-most visible row. In
        // a private chat the menu for that row is anchored to the top of the view with a -400
        // vertical offset instead of below it. Incoming messages align right and outgoing ones
        // align left.
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()

        if (position == firstVisiblePos && currentChat == CurrentChat.PRIVATE) {
            if (incoming) {
                menu.showAsAnchorRightTop(v, 0, -400)
            } else {
                menu.showAsAnchorLeftTop(v, 0, -400)
            }
        } else {
            if (incoming) {
                menu.showAsAnchorRightBottom(v)
            } else {
                menu.showAsAnchorLeftBottom(v)
            }
        }
    }

    /**
     * Confirming calls the subclass delete, then removes the message from the adapter and
     * refreshes the empty state straight away, without waiting for the result.
     */
    @SuppressLint("InflateParams")
    private fun showDeleteMessageDialog(message: ChatMessage) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Delete message?")
        builder.setPositiveButton("Delete") { p0, _ ->
            deleteMessage(message.id)
            adapter?.delete(message)
            checkEmptyState()
            p0.dismiss()
        }
        builder.setNegativeButton("Cancel") { p0, _ ->
            p0.dismiss()
        }
        builder.create().show()
    }

    /**
     * Exposes the launcher so screens started from here can trigger a reload when they return.
     */
    fun getStartForMediaMessage() = startForMediaMessage

    private val startForMediaMessage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        getNewMessageList()
    }

    /**
     * Runs during construction to build chatMediaPlayer, tagged as media playback of music.
     */
    private fun setUpMediaPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        }
    }

    /**
     * Moves the slider every 100 ms on the main looper, in seconds; for example, a position of
     * 2500 ms sets the value to 2.5. The loop ends once playback pauses or playingAudioId is -1,
     * so each resume starts a new loop.
     */
    private fun updateAudioSlider(mediaPlayer: MediaPlayer, audioSlider: Slider) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                // Stops once no message is loaded, as after onDestroy has released the player.
                if (playingAudioId != -1 && mediaPlayer.isPlaying) {
                    val currentProgress = mediaPlayer.currentPosition / 1000.toFloat()
                    audioSlider.value = currentProgress.toFloat()
                    handler.postDelayed(this, 100) // Update the slider every 100ms
                }
            }
        })
    }

    /**
     * Runs after the permission prompt. A grant retries the setup; a refusal shows a toast and
     * hides the panel.
     */
    private val requestAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                setupAudioRecording()
            } else {
                Toast.makeText(context, R.string.cannot_record_without_permission, Toast.LENGTH_SHORT).show()

                // Hide the recording controls
                recordAudioLayout?.hide()
            }
        }

    /**
     * Releases any previous recorder, then configures a new one. The calls follow the order
     * MediaRecorder requires: source, format, encoder, output file, then prepare. The record
     * button then toggles between start and stop; stopping moves the panel to the preview. Without
     * the permission, this requests it instead, and the launcher calls back here.
     */
    private fun setupAudioRecording() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Initialize MediaRecorder
            this.recorder?.release()
            recording = false
            // Android S and later use the context constructor; with no context attached the
            // recorder stays null and every following call is skipped.
            this.recorder = context?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MediaRecorder(it)
                } else {
                    @Suppress("DEPRECATION")
                    MediaRecorder()
                }
            }
            this.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            this.recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            this.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            val directory = activity?.cacheDir
            audioMessageFile = File(directory, "file.mp4")

            this.recorder?.setOutputFile(audioMessageFile?.path)

            this.recorder?.prepare()

            // Stopping ends the timer loop, because recording turns false before showPlayback.
            recordButton?.setOnClickListener {
                if (recording) {
                    this.recorder?.stop()
                    recording = false

                    showPlayback()
                } else {
                    this.recorder?.start()
                    recording = true
                    startTimeMillis = System.currentTimeMillis()
                    updateTimer()
                }
            }
        } else {
            requestAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Swaps the record controls for preview controls. Send builds a thumbnail, hands clip and
     * thumbnail to sendAudio, then resets and hides the panel. Cancel resets the controls and
     * calls setupAudioRecording again, which reuses the same cache file.
     */
    private fun showPlayback() {
        recordButton?.hide()
        durationText?.hide()
        seekBar?.show()
        sendButton?.show()
        sendButton?.setOnClickListener {

            getAudioThumbnail({ thumbnail: File ->
                audioMessageFile?.let { file ->
                    sendAudio(file, thumbnail)

                    recordButton?.show()
                    durationText?.show()
                    durationText?.setText("")
                    seekBar?.hide()
                    sendButton?.hide()
                    cancelButton?.hide()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    recordAudioLayout?.hide()
                }
            }, { exception: Exception ->
                Timber.e(exception)
            })
        }

        cancelButton?.show()
        cancelButton?.setOnClickListener {
            recordButton?.show()
            durationText?.show()
            durationText?.setText("")
            seekBar?.hide()
            sendButton?.hide()
            cancelButton?.hide()
            mediaPlayer?.release()
            mediaPlayer = null
            setupAudioRecording()
        }

        // MediaPlayer.create may return null, in which case the seek bar max becomes 0.
        val file = audioMessageFile ?: return
        val player = MediaPlayer.create(context, Uri.fromFile(file))
        mediaPlayer = player
        // The seek bar works in milliseconds, while the list slider in updateAudioMessageView
        // works in seconds.
        seekBar?.max = player?.duration ?: 0
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A user drag seeks the preview and restarts playback from that point.
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                    mediaPlayer?.start()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userAdjustingPlayback = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userAdjustingPlayback = false
            }
        })

        mediaPlayer?.start()
        pollSeekbar()
    }

    /**
     * Reschedules itself every 100 ms inside lifecycleScope, so it keeps running until that scope
     * is cancelled; each showPlayback call starts another loop.
     */
    private fun pollSeekbar() {
        lifecycleScope.launch {
            if (userAdjustingPlayback) {
                seekBar?.progress = mediaPlayer?.currentPosition ?: 0
            }
            delay(100)
            pollSeekbar()
        }
    }

    /**
     * Ticks every 100 ms while recording. For example, 75300 ms elapsed gives 1 minute and 75 % 60
     * = 15 seconds, shown as "1:15". The first tick after recording stops restores the record icon
     * and ends the loop.
     */
    private fun updateTimer() {
        lifecycleScope.launch {
            if (!recording) {
                recordButton?.setImageResource(R.drawable.record_button)
            } else {
                recordButton?.setImageResource(R.drawable.stop_recording_button)

                val now = System.currentTimeMillis()
                val millis = now - startTimeMillis

                val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

                val duration = String.format("%d:%02d", minutes, seconds)

                durationText?.text = duration

                // Continue running the timer
                delay(100)
                updateTimer()
            }
        }
    }

    /**
     * Tapping the loaded message toggles pause and resume on the shared player. Tapping any other
     * message resets the player and loads the new file asynchronously. Only the views passed in
     * are updated, so icons on other rows are left as they were.
     */
    fun updateAudioMessageView(
        mediaPlayer: MediaPlayer,
        message: ChatMessage,
        progressBar: ProgressBar?,
        playIcon: ImageView?,
        audioSlider: Slider?
    ) {
        val media = message.media ?: return
        // The case label is the current playingAudioId, so this compares the tapped message with
        // the one last loaded.
        when (message.id) {
            // Tapping on the same playing audio item we simply pause it.
            playingAudioId -> {
                // Pause if it's playing
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                    playIcon?.setImageResource(R.drawable.ic_play_round)
                }
                // Start it again if it's paused
                else {
                    mediaPlayer.start()
                    audioSlider?.let { updateAudioSlider(mediaPlayer, it) }
                    playIcon?.setImageResource(R.drawable.ic_pause_round)
                }
            }
            // Tapping on another item that is not playing will play it.
            else -> {
                progressBar?.show()
                mediaPlayer.apply {
                    // Load a new media file
                    playingAudioId = -1
                    reset()
                    setDataSource(media.file)
                    prepareAsync()
                    setOnPreparedListener {
                        // Set once preparation finishes, so a later tap on this item goes to the
                        // pause and resume branch.
                        playingAudioId = message.id
                        progressBar?.invisible()
                        // Duration is in milliseconds and the slider is in seconds; for example,
                        // 45300 ms gives a valueTo of 45.3.
                        audioSlider?.valueTo = mediaPlayer.duration.toFloat() / 1000
                        start()
                        playIcon?.setImageResource(R.drawable.ic_pause_round)
                        audioSlider?.let { it1 -> updateAudioSlider(mediaPlayer, it1) }
                    }
                    // playingAudioId keeps this message's id, so the next tap takes the resume
                    // branch and plays the clip again.
                    setOnCompletionListener {
                        playIcon?.setImageResource(R.drawable.ic_play_round)
                        audioSlider?.value = 0.toFloat()
                    }
                }
                // Slider values are seconds truncated to whole seconds before seeking; for
                // example, 12.7 seeks to 12000 ms.
                audioSlider?.addOnChangeListener { _, value, fromUser ->
                    if (fromUser) {
                        mediaPlayer.seekTo(value.toInt() * 1000)
                    }
                }
            }
        }
    }

    private fun showReactionsDialog(reactions: List<Reaction>) {
        val bottomSheetDialog = ReactionsBottomSheetDialog(reactions)
        // Uses the activity's fragment manager rather than childFragmentManager.
        bottomSheetDialog.show(requireActivity().supportFragmentManager, REACTION_DIALOG_TAG)
    }

    private fun showAddReactionDialog(message: ChatMessage) {
        val dialog = AddReactionBottomSheetDialog()
        dialog.setListener(object : AddReactionBottomSheetDialog.EmojiListener {
            override fun onEmojiSelected(emoji: String) {
                observeEmoji(emoji)
                dialog.dismiss()
            }
        })
        // Set before the sheet opens, so observeEmoji can tell which message the chosen emoji
        // belongs to.
        setSelectedMessage(message)
        dialog.show(requireActivity().supportFragmentManager, ADD_REACTION_DIALOG_TAG)
    }

    fun checkEmptyState() {
        // Only an adapter that reports empty shows the empty layout; a null adapter falls through
        // to the else branch and hides it.
        when (adapter?.isEmpty) {
            true -> {
                showEmptyState()
            }
            else -> {
                showVisibleState()
            }
        }
    }

    private fun showEmptyState() {
        emptyMessageLayout?.show()
        setEmptyStateContent()
    }

    private fun showVisibleState() {
        emptyMessageLayout?.hide()
    }

    /**
     * Sets up again what onStop released while the recording panel stays open: the recorder, or
     * the player of the recorded message once the panel shows it.
     */
    override fun onStart() {
        super.onStart()
        if (recordAudioLayout?.visibility != View.VISIBLE) return
        // A visible record button means the panel is still in the record stage. Otherwise it is in
        // the preview stage, where the player is rebuilt from the cached file but not started.
        if (recordButton?.visibility == View.VISIBLE) {
            setupAudioRecording()
        } else {
            mediaPlayer = audioMessageFile?.let { MediaPlayer.create(context, Uri.fromFile(it)) }
        }
    }

    override fun onStop() {
        super.onStop()
        // recording is cleared as well, so a running timer loop ends at its next tick.
        recorder?.release()
        recorder = null
        recording = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // playingAudioId goes back to -1 so any slider loop still scheduled stops instead of
        // polling the released player.
        chatMediaPlayer.release()
        playingAudioId = -1
    }
}
