/*
 * Lists a user's albums in a grid and recently shared media in a horizontal strip, both paged from
 * the activity-scoped MediaViewModel, and routes taps on them to preview, markup, playback or
 * detail screens. Files picked through the options menu or the add-media sheet come back to
 * startForMediaResult, which classifies them by MIME type and URI text. A choice dialog then hands
 * them to the handle* helpers, and the resulting files go to viewModel.sendImage, sendVideo or
 * sendDocument. The nav args chatId and parentMessageId (-1 when absent) switch taps to the chat
 * preview activities, whose return pops this screen. The upload-state and selected-coach LiveData
 * drive a share dialog and a persistent coach snackbar.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialFadeThrough

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Locale

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.FragmentMediaBinding
import uk.co.torrevik.onexp.main.feed.FeedFragmentDirections
import uk.co.torrevik.onexp.main.media.AddMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.AudioPlayingActivity
import uk.co.torrevik.onexp.main.media.ChooseMediaActionBottomSheetDialog
import uk.co.torrevik.onexp.main.media.MediaState
import uk.co.torrevik.onexp.main.media.OnMediaClickListener
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.screenAlbumList.AlbumGridAdapter
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery
import uk.co.torrevik.onexp.main.media.util.handleDocument
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.media.util.markupImage
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.audio.PrivateMessageAudioPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.document.PrivateMessageDocumentPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image.PrivateMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.audio.ReplyMessageAudioPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.document.ReplyMessageDocumentPreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.image.ReplyMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.video.ReplyMessageVideoPreviewActivity
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class MediaFragment : Hilt_MediaFragment() {
    /**
     * Scoped to the activity, so the album list, media list, upload state and selected coach are
     * shared with the other media screens and keep their values while this fragment navigates away
     * and back.
     */
    private val viewModel: MediaViewModel by activityViewModels()
    /**
     * chatId and parentMessageId are compared against -1 below, so -1 means "not opened from a
     * chat"; chatId wins when both are set.
     */
    private val navArgs: MediaFragmentArgs by navArgs()

    /**
     * Set in onCreateView; the upload and dialog callbacks reach it only through safe calls.
     */
    internal var binding: FragmentMediaBinding? = null
    private var mediaAdapter: MediaHorizontalAdapter? = null
    /**
     * Reset to null in onDestroyView so the next view builds a fresh adapter and attaches it with
     * its scroll listener.
     */
    private var albumAdapter: AlbumGridAdapter? = null
    /**
     * Keeps the last coach snackbar, which is shown with an indefinite length, so it can be
     * dismissed when the coach is cleared or the view is destroyed.
     */
    private var permanentSnackBar: Snackbar? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. It is shared with addMediaFromGallery and
     * AddMediaBottomSheetDialog, so every picker result lands here.
     */
    internal val startForMediaResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode: Int = result.resultCode
            val data: Intent? = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data!!
                    Timber.d("fire uri $fileUri")
                    val type: String? =
                        when {
                            fileUri.scheme == ContentResolver.SCHEME_CONTENT -> {
                                context?.contentResolver?.getType(fileUri)
                            }
                            else -> {
                                // The extension is lowercased with Locale.ROOT, so "clip.MP4" is
                                // looked up as "mp4" and resolves to a video type whatever the
                                // device locale.
                                val extension: String? =
                                    MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(extension!!.lowercase(Locale.ROOT))
                            }
                        }
                    Timber.d("mime type $type")
                    // The checks run in order: image, then video, then document. Each falls back
                    // to a substring of the URI text when the type is null or does not match. For
                    // example, a content URI containing "/images/" is treated as an image even if
                    // getType returned null. Documents are recognised only by "document" in the
                    // URI.
                    if (type?.contains("image") == true || fileUri.toString().contains("image")) {
                        handleImageContent(fileUri)
                    } else if (type?.contains("video") == true || fileUri.toString()
                            .contains("video")
                    ) {
                        handleVideoContent(fileUri)
                    } else if (fileUri.toString().contains("document")) {
                        handleDocumentContent(fileUri)
                    } else {
                        Timber.d("Not sure what to do with this file")
                    }
                }
                // This is the error code of the ImagePicker library; its message is shown as a
                // toast. Any other non-OK code is treated as a cancel and only logged.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                    Timber.d("Task cancelled")
                }
            }
        }

    /**
     * Whatever the chat preview activity returns, including a cancel, this screen is popped so the
     * user lands back where the chat flow started.
     */
    val startForChatResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            findNavController().navigateUp()
        }

    /**
     * handleDocument supplies the document file, a thumbnail and the extension, which go straight
     * to the view model; a failure there is only logged.
     */
    private fun handleDocumentContent(fileUri: Uri) =
        handleDocument(
            fileUri,
            onDocumentResult = { documentFile: File, thumbnailFile: File, extension: String ->
                viewModel.sendDocument(documentFile, thumbnailFile, extension)
            },
            onError = {
                Timber.e(it)
            }
        )

    /**
     * Offers a three-item choice for a picked video. "Save to library" converts it and uploads it,
     * hiding the progress bar when the upload ends either way. "Add markup" opens
     * MediaMarkupActivity with the video flag and the URI string, and its result returns to
     * startMediaMarkupActivity. "Cancel" only hides the progress bar.
     */
    private fun handleVideoContent(fileUri: Uri) {
        context?.let { context: Context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.choose_action))
            val options =
                arrayOf("Save to library", "Add markup", "Cancel")
            // which is the index into options, so reordering the array means renumbering the
            // branches below.
            builder.setItems(options) { dialog: DialogInterface, which: Int ->
                when (which) {
                    0 -> {
                        handleVideo(
                            fileUri,
                            onVideoResult = { videoFile, thumbnailFile ->
                                viewModel.sendVideo(videoFile, thumbnailFile,
                                    onSuccess = {
                                        binding?.progressBar?.invisible()
                                    },
                                    onError = {
                                        binding?.progressBar?.invisible()
                                        Timber.e(it)
                                    }
                                )
                            },
                            onError = {
                                Timber.e(it)
                            }
                        )
                    }
                    1 -> {
                        // Handle user action for "Add markup" button
                        val intent = Intent(activity, MediaMarkupActivity::class.java).apply {
                            putExtra("video", true)
                            putExtra("uri", fileUri.toString())
                        }
                        startMediaMarkupActivity.launch(intent)
                    }
                    2 -> {
                        // Handle user action for "Cancel" button
                        binding?.progressBar?.invisible()
                    }
                }
            }
            builder.show()
        }
    }

    /**
     * Same choice as for videos, but "Save to library" shows the progress bar before conversion.
     * "Add markup" first runs markupImage and launches the markup activity from its callback,
     * passing the original picked URI and the image flag.
     */
    private fun handleImageContent(fileUri: Uri) {
        context?.let { context: Context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.choose_action))
            val options =
                arrayOf("Save to library", "Add markup", "Cancel")
            builder.setItems(options) { dialog: DialogInterface, which: Int ->
                when (which) {
                    0 -> {
                        binding?.progressBar?.show()
                        handleImage(
                            fileUri,
                            onImageResult = { imageFile, thumbnailFile ->
                                viewModel.sendImage(imageFile, thumbnailFile,
                                    onSuccess = {
                                        binding?.progressBar?.invisible()
                                    },
                                    onError = {
                                        binding?.progressBar?.invisible()
                                        Timber.e(it)
                                    }
                                )
                            },
                            onError = {
                                Timber.e(it)
                            }
                        )
                    }

                    1 -> {
                        markupImage(fileUri,
                            onFileResult = { imageFile ->
                                val intent = Intent(activity, MediaMarkupActivity::class.java).apply {
                                    putExtra("image", true)
                                    putExtra("uri", fileUri.toString())
                                }
                                startMediaMarkupActivity.launch(intent)
                            }
                        )
                    }

                    2 -> {
                        // Handle user action for "Cancel" button
                        binding?.progressBar?.invisible()
                    }
                }
            }
            builder.show()
        }
    }

    /**
     * setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu and
     * onOptionsItemSelected for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        setHasOptionsMenu(true)
        Timber.d("onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        binding = FragmentMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner here, so each new view gets a fresh set and
        // the old ones stop when the view is destroyed.
        observeState()
        setOnClickListeners()
        initAlbumRecycler()
        initMediaRecycler()

        // shouldPopBackStack is set from outside this fragment. When it is true, this screen
        // leaves itself as soon as its view is built, and the flag is reset so only one view
        // creation consumes it.
        if (shouldPopBackStack) {
            findNavController().popBackStack()
        }

        shouldPopBackStack = false
        Timber.d("onViewCreated")
    }

    /**
     * Assumes the layout gives mediaRecyclerView a GridLayoutManager; the cast yields null if
     * there is no layout manager. Scrolling near the end asks the view model for more albums.
     */
    private fun initAlbumRecycler() {
        val layoutManager = binding?.mediaRecyclerView?.layoutManager as GridLayoutManager?

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?,
            ) {
                viewModel.getAlbumsList(false)
            }
        }

        // The adapter is built once and attached with the scroll listener on the first emission for
        // this view; later emissions only update its list, keeping the scroll position.
        viewModel.albumList.observe(viewLifecycleOwner) { albums ->
            Timber.d(albums.toString())
            // The adapter is kept across emissions. The click listener is reassigned each time and
            // opens the all-media screen for the tapped album, carrying the album name and id plus
            // the chat context and onlineLesson flag.
            albumAdapter = albumAdapter ?: AlbumGridAdapter(lifecycleScope)
            albumAdapter?.albumList = albums
            albumAdapter?.setOnItemClickListener {
                val chatId = navArgs.chatId
                val parentId = navArgs.parentMessageId
                findNavController().navigate(
                    MediaFragmentDirections.actionMediaDestinationToAllMediaFragment(
                        it.name, it.id, chatId, parentId, navArgs.onlineLesson
                    )
                )
            }
            binding?.mediaRecyclerView?.apply {
                // Reference comparison: a new or recreated adapter is attached once along with the
                // scroll listener, so repeated emissions do not stack extra listeners.
                if (adapter !== albumAdapter) {
                    adapter = albumAdapter
                    addOnScrollListener(scrollListener)
                } else {
                    albumAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the recently-shared strip. Paging passes the number of items already loaded, so with
     * 20 items shown the listener calls getMedia(20). Unlike the album adapter, this adapter and
     * its scroll listener are created again for every new view.
     */
    private fun initMediaRecycler() {
        val layoutManager = binding?.rvRecentlyShared?.layoutManager as LinearLayoutManager?

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView?,
            ) {
                viewModel.getMedia(totalItemsCount)
            }
        }

        // Taps are dispatched on media.type, compared without case: "video", "audio", "document",
        // and anything else is handled as an image. Within each type, a chatId other than -1 opens
        // the private-message preview, otherwise a parentMessageId other than -1 opens the reply
        // preview, and only when both are -1 does the standalone action run.
        mediaAdapter = MediaHorizontalAdapter(object : OnMediaClickListener {
            override fun onClick(media: Media, position: Int) {
                if (media.type.equals("video", true)) {
                    if (navArgs.chatId != -1) {
                        startForChatResult.launch(Intent(requireContext(), PrivateMessageVideoPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("chat_id", navArgs.chatId)
                        })
                    } else if (navArgs.parentMessageId != -1) {
                        startForChatResult.launch(Intent(requireContext(), ReplyMessageVideoPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("parent_message_id", navArgs.parentMessageId)
                        })
                    } else {
                        // Outside a chat, a video opens the markup activity with its remote file
                        // URL and the Media itself; its result is handled by
                        // startMediaMarkupActivity.
                        val intent = Intent(activity, MediaMarkupActivity::class.java).apply {
                            putExtra("video", true)
                            putExtra("uri", media.file)
                            putExtra("onlineLesson", navArgs.onlineLesson)
                            putExtra("media", media as Parcelable)
                        }

                        startMediaMarkupActivity.launch(intent)
                    }
                } else if (media.type.equals("audio", true)) {
                    if (navArgs.chatId != -1) {
                        startForChatResult.launch(Intent(requireContext(), PrivateMessageAudioPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("chat_id", navArgs.chatId)
                        })
                    } else if (navArgs.parentMessageId != -1) {
                        startForChatResult.launch(Intent(requireContext(), ReplyMessageAudioPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("parent_message_id", navArgs.parentMessageId)
                        })
                    } else {
                        // Standalone audio is played with a plain startActivity, so nothing comes
                        // back to this fragment.
                        val intent = Intent(requireContext(), AudioPlayingActivity::class.java).apply {
                            putExtra("audio_url", media.file)
                        }
                        startActivity(intent)
                    }
                } else if (media.type.equals("document", true)) {
                    if (navArgs.chatId != -1) {
                        startForChatResult.launch(Intent(requireContext(), PrivateMessageDocumentPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("chat_id", navArgs.chatId)
                        })
                    } else if (navArgs.parentMessageId != -1) {
                        startForChatResult.launch(Intent(requireContext(), ReplyMessageDocumentPreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("parent_message_id", navArgs.parentMessageId)
                        })
                    } else {
                        // Standalone documents are handed to any app that can view the file URL,
                        // through a chooser.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(media.file)
                        startActivity(Intent.createChooser(intent, "Choose an application to open with:"))
                    }
                } else {
                    if (navArgs.chatId != -1) {
                        startForChatResult.launch(Intent(requireContext(), PrivateMessageImagePreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("chat_id", navArgs.chatId)
                        })
                    } else if (navArgs.parentMessageId != -1) {
                        startForChatResult.launch(Intent(requireContext(), ReplyMessageImagePreviewActivity::class.java).apply {
                            putExtra("media", media as Parcelable)
                            putExtra("parent_message_id", navArgs.parentMessageId)
                        })
                    } else {
                        // The detail screen gets a snapshot array of the current media list (empty
                        // if it has no value yet) and the tapped position, so it can page through
                        // the same items.
                        findNavController().navigate(
                            MediaFragmentDirections.actionMediaDestinationToMediaDetailFragment(media, position, viewModel.mediaList.value.orEmpty().toTypedArray(), navArgs.onlineLesson)
                        )
                    }
                }
            }

            override fun onDelete(media: Media, position: Int) {
            }
        })
        binding?.rvRecentlyShared?.apply {
            adapter = mediaAdapter
            addOnScrollListener(scrollListener)
        }
        // Each emission replaces the whole list and redraws every row.
        viewModel.mediaList.observe(viewLifecycleOwner) { mediaList ->
            mediaAdapter?.mediaList = mediaList
            mediaAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only Success and Error react. Success offers to share the uploaded item, navigating to the
     * share screen with state.mediaItem; Error toasts the message.
     */
    private fun observeState() {
        viewModel.mediaUploadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is MediaState.Default -> {
                }
                is MediaState.Sending -> {
                }
                is MediaState.Success -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("Share")
                    builder.setMessage("Share media")
                    builder.setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setPositiveButton(
                        getString(R.string.share)
                    ) { dialog, _ ->
                        findNavController().navigate(
                            MediaFragmentDirections.actionMediaDestinationToShareMediaFragment(
                                state.mediaItem
                            )
                        )
                        dialog.dismiss()
                    }
                    builder.show()
                }
                is MediaState.Error -> {
                    Toast.makeText(requireContext(), state.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // A null coach dismisses the snackbar. A non-null coach shows its name in a new indefinite
        // snackbar whose close action calls selectCoach(null), which comes back here as null and
        // dismisses it.
        viewModel.selectedCoach.observe(viewLifecycleOwner) {
            if (it == null) {
                permanentSnackBar?.dismiss()
                return@observe
            }

            val snackbar = Snackbar.make(
                requireView(),
                it.name,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            )
            snackbar.setAction(
                R.string.close
            ) {
                viewModel.selectCoach(null)
            }
            snackbar.setActionTextColor(resources.getColor(R.color.red, null))
            snackbar.show()

            // The field is overwritten without dismissing the previous snackbar, so it holds only
            // the latest one.
            permanentSnackBar = snackbar
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.library -> {
                addMediaFromGallery(startForMediaResult, arrayOf("video/*"))
                true
            }
            R.id.add -> {
                Timber.d("Add")
                val chooseActionDialog = ChooseMediaActionBottomSheetDialog()
                chooseActionDialog.listener = 
                    object :
                        ChooseMediaActionBottomSheetDialog.OnChooseMediaActionListener {
                        override fun uploadMedia() {
                            chooseActionDialog.dismiss()
                            val dialog = AddMediaBottomSheetDialog()
                            // The add-media sheet gets the same launcher, so its picks go through
                            // the MIME classification in startForMediaResult.
                            dialog.onActivityResult = startForMediaResult
                            dialog.show(requireActivity().supportFragmentManager, "addMedia")
                        }

                        override fun addNewFolder() {
                            chooseActionDialog.dismiss()
                            // Builds the same album-name dialog as addNewFolder().
                            val builder = android.app.AlertDialog.Builder(requireContext())
                            builder.setView(
                                layoutInflater.inflate(
                                    R.layout.dialog_add_album,
                                    null
                                )
                            )

                            val dialog = builder.create()
                            // The buttons and input are looked up only after show(), because the
                            // dialog installs its custom view when it is created.
                            dialog.show()

                            val addBtn = dialog.findViewById<Button>(R.id.btnAdd)
                            val cancelBtn = dialog.findViewById<Button>(R.id.btnCancel)

                            cancelBtn?.setOnClickListener {
                                dialog.dismiss()
                            }

                            val albumNameInput =
                                dialog.findViewById<EditText>(R.id.albumNameInput)

                            addBtn?.setOnClickListener {
                                viewModel.createAlbum(
                                    albumNameInput!!.text.toString()
                                )
                                dialog.dismiss()
                            }
                        }
                    }
                
                chooseActionDialog.show(requireActivity().supportFragmentManager, "chooseAction")
                true
            }
            R.id.calendar_menu_academy_coaches -> {
                val sheet = SelectCoachSheet()
                sheet.showMeOption()
                sheet.show(requireActivity().supportFragmentManager, sheet.SHEET_TAG)
                // Fragment transactions commit asynchronously, so setting the callback right after
                // show() still happens before the user can pick a coach.
                sheet.setCoachSelected {
                    Timber.d("Selected $it")
                    viewModel.selectCoach(it)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.media_menu, menu)
        // The coaches item is shown only when the stored preferences mark the user as both an
        // academy lead coach and in an academy.
        menu.findItem(R.id.calendar_menu_academy_coaches).isVisible = OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy
    }

    /**
     * "View all" opens the album screen with the currently selected coach, which may be null, and
     * the onlineLesson flag. Both the folder text and imageView10 open the new-album dialog.
     */
    private fun setOnClickListeners() {
        binding?.viewAll?.setOnClickListener {
            findNavController().navigate(
                MediaFragmentDirections.actionMediaDestinationToMediaAlbumFragment(
                    viewModel.selectedCoach.value,
                    navArgs.onlineLesson
                )
            )
        }

        binding?.createFolderText?.setOnClickListener {
            addNewFolder()
        }
        binding?.imageView10?.setOnClickListener {
            addNewFolder()
        }
    }

    /**
     * The album name is sent exactly as typed, with no check, so an empty field creates a request
     * with an empty name.
     */
    private fun addNewFolder() {
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setView(layoutInflater.inflate(R.layout.dialog_add_album, null))

        val dialog = builder.create()
        dialog.show()

        val addBtn = dialog.findViewById<Button>(R.id.btnAdd)
        val cancelBtn = dialog.findViewById<Button>(R.id.btnCancel)

        cancelBtn?.setOnClickListener {
            dialog.dismiss()
        }

        val albumNameInput = dialog.findViewById<EditText>(R.id.albumNameInput)

        addBtn?.setOnClickListener {
            viewModel.createAlbum(albumNameInput!!.text.toString())
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        albumAdapter = null

        // LiveData replays its latest value to a new observer. Resetting the activity-scoped
        // upload state to Default stops a finished Success or Error from showing its dialog or
        // toast again when the next view is created.
        viewModel.mediaUploadState.value = MediaState.Default
        permanentSnackBar?.dismiss()
    }

    /**
     * When the markup activity returns a Media extra, the flow goes to the new social post screen
     * with that media and stops. Otherwise the returned data URI is treated as an edited image and
     * uploaded like a picked one, with the progress bar hidden when the upload ends. Results other
     * than RESULT_OK are ignored.
     */
    internal val startMediaMarkupActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode: Int = result.resultCode
        val data: Intent? = result.data
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let {
                    if (it.hasExtra("media")) {
                        val media = it.getParcelableExtra<Media>("media")

                        navigateTo(
                            FeedFragmentDirections.actionFeedDestinationToNewSocialPostFragment(media)
                        )
                        return@registerForActivityResult
                    }
                }
                binding?.progressBar?.show()
                // A RESULT_OK without a data URI ends here, and nothing is uploaded.
                val imageUri = data?.data ?: return@registerForActivityResult
                handleImage(
                    imageUri,
                    onImageResult = { imageFile, thumbnailFile ->
                        viewModel.sendImage(imageFile, thumbnailFile,
                            onSuccess = {
                                binding?.progressBar?.invisible()
                            },
                            onError = {
                                binding?.progressBar?.invisible()
                                Timber.e(it)
                            }
                        )
                    }, onError = {
                        Timber.e(it)
                    }
                )
            }
        }
    }

    /**
     * A companion var is shared by every instance for the whole process. It is read and cleared in
     * onViewCreated.
     */
    companion object {
        var shouldPopBackStack: Boolean = false
    }
}
