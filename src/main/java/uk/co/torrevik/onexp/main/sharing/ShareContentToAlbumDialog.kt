/*
 * Shows a full-screen dialog that lists albums and, when one is picked, processes and uploads the
 * video passed in through the arguments, then asks AlbumsViewModel to add the uploaded media to
 * that album. newInstance stores the Uri under MEDIA_URI, and the album selection callback in
 * initRecyclerView reads it back. onViewCreated observes the album list and the fetch state before
 * wiring the adapter and toolbar. The selection path is handleVideo, then uploadVideo inside
 * lifecycleScope, then addMediaToAlbum and a progress dialog whose callback closes this one.
 */
package uk.co.torrevik.onexp.main.sharing

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.core.widgets.CommonDialog
import uk.co.torrevik.onexp.databinding.DialogShareToAlbumBinding
import uk.co.torrevik.onexp.main.media.screenAlbumList.AlbumLinearAdapter
import uk.co.torrevik.onexp.main.media.screenAlbumList.AlbumsViewModel
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import kotlin.jvm.JvmStatic
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class ShareContentToAlbumDialog : Hilt_ShareContentToAlbumDialog() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so every view access
     * goes through the nullable binding.
     */
    private var _binding: DialogShareToAlbumBinding? = null
    private val binding get() = _binding
    private var albumAdapter: AlbumLinearAdapter? = null
    private val albumViewModel: AlbumsViewModel by viewModels()
    var onSelect: (() -> Unit)? = null

    companion object {
        private const val MEDIA_URI = "MEDIA_URI"

        @JvmStatic
        fun newInstance(mediaUri: Uri): ShareContentToAlbumDialog {
            val args = Bundle()
            val uploadToAlbumDialog = ShareContentToAlbumDialog()
            // If this Uri is missing, picking an album does nothing, because the selection
            // callback reads it with a null-safe let.
            args.putParcelable(MEDIA_URI, mediaUri)
            uploadToAlbumDialog.arguments = args
            return uploadToAlbumDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, and onStart then stretches the
        // window to fill the screen.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShareToAlbumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val albumLifecycle = albumViewModel.albumList
        albumLifecycle.observe(viewLifecycleOwner) { response ->
            with(AndroidExtensions) { binding?.emptyViewLayout?.root.setVisibility(response.isNullOrEmpty()) }
            albumAdapter?.albumList = response
            // The whole list is replaced, so every row is rebound rather than only changed items.
            albumAdapter?.notifyDataSetChanged()
        }
        albumViewModel.state.observe(viewLifecycleOwner) { response ->
            when (response) {
                is DataFetchingState.Error -> {
                    val message = response.errorBody
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // Do nothing
                }
            }
        }
        // The observers are registered before the adapter exists. LiveData delivers values only
        // once the view lifecycle is started, so albumAdapter is set by the time the first list
        // arrives.
        initRecyclerView()
        initToolbar()

    }

    private fun initRecyclerView() {
        val onAlbumSelect: (album: Album) -> Unit = { album ->
            arguments?.getParcelable<Uri>(MEDIA_URI)?.let { uri ->
                saveVideoToLibrary(uri) {
                    // Runs only after a successful upload, linking the chosen album's id to the id
                    // in the upload response.
                    albumViewModel.addMediaToAlbum(album.id, it.id)
                    showUploadInProgressDialog()
                }
            }
        }
        albumAdapter = AlbumLinearAdapter(onAlbumSelect, isViewOnly = false)
        binding?.albumRecyclerView?.adapter = albumAdapter
    }

    private fun showUploadInProgressDialog() {
        CommonDialog(
            requireContext(),
            R.drawable.ic_save_yellow,
            R.string.upload_library_in_progress_title,
            R.string.upload_library_in_progress_message,
            {
                // Closes this share dialog along with the progress message.
                dismiss()
            }
        ).showDialog()
    }

    private fun initToolbar() {
        binding?.onboardingToolbar?.setNavigationOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the match-parent size set here takes effect.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun saveVideoToLibrary(fileUri: Uri, onUploadSuccess: (response: MediaUploadResponse) -> Unit) {
        Toast.makeText(requireActivity(), "Processing video...", Toast.LENGTH_SHORT).show()
        handleVideo(
            fileUri,
            onVideoResult = { file, thumbnailPath ->
                Toast.makeText(requireActivity(), "Uploading video...", Toast.LENGTH_LONG)
                    .show()
                lifecycleScope.launch {
                    // On upload failure the error is only logged, onUploadSuccess is not called,
                    // and the media is never added to the album.
                    uploadVideo(
                        file,
                        thumbnailPath,
                        onSuccess = onUploadSuccess,
                        onError = { error ->
                            Timber.e(error)
                        }
                    )
                }
            },
            onError = {
                Timber.e(it)
                Toast.makeText(requireContext(), it.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        )
    }
}
