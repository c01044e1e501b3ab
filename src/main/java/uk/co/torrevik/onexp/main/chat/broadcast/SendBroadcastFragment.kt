/*
 * Lets the user compose a broadcast from a note and attachments, which are kept in the view
 * model's urisList and shown in an editable MediaOrUriAdapter. Gallery, camera and document
 * results come back through localMediaPickerIntent, and already uploaded media comes from a bottom
 * sheet; both end in viewModel.addAttachment. With userIds in the nav args the button sends
 * directly, and the state observer then drives a blocking dialog, a toast and popping back.
 * Without them the note and attachments are handed on to the recipient picker.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.dhaval2404.imagepicker.ImagePicker
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.databinding.FragmentSendBroadcastBinding
import uk.co.torrevik.onexp.main.chat.mediaPreview.PickMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.util.addDocument
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery

class SendBroadcastFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view
     * hierarchy after it is destroyed, which is why every access goes through a null check.
     */
    private var binding: FragmentSendBroadcastBinding? = null
    private val viewModel: SendBroadcastViewModel by viewModels()
    private val args: SendBroadcastFragmentArgs by navArgs()

    /**
     * Built in onViewCreated before observeState runs, because LiveData can deliver its current
     * value as soon as the observer is registered.
     */
    private lateinit var loadingDialog: AlertDialog

    private val adapter = MediaOrUriAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSendBroadcastBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = AlertDialog
            .Builder(requireContext())
            .setMessage(R.string.sending_broadcast)
            .setCancelable(false)
            .create()
        // Only the button label changes here; the click handler checks args.userIds again to pick
        // the direct-send path.
        if (args.userIds != null) {
            binding?.btnSelectRecipients?.text = this.getString(R.string.send_to_selected_users)
        }
        observeState()
        initMediaRecycler()
        observeViewModelData()
        setOnClickListeners()
    }

    private fun observeState() {
        // The dialog is shown or dismissed for every state before the early return, so leaving
        // UploadingBroadcast always hides it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is SendBroadcastViewModel.SendBroadcastState.UploadingBroadcast) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
            if (state is SendBroadcastViewModel.SendBroadcastState.Idle ||
                state == SendBroadcastViewModel.SendBroadcastState.UploadingBroadcast
            ) {
                return@observe
            }
            // Resetting to Idle after the toast stops the same Failure from being shown again when
            // a new view observes the last value.
            if (state is SendBroadcastViewModel.SendBroadcastState.Failure) {
                Toast.makeText(requireContext(), state.msg ?: state.exception?.message, Toast.LENGTH_SHORT).show()
                viewModel.setIdleState()
            } else if (state is SendBroadcastViewModel.SendBroadcastState.BroadcastUploadedSuccessfully) {
                showToast(R.string.broadcast_sent_successfully)
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun initMediaRecycler() {
        // Deleting only updates the view model; the adapter then refreshes through the urisList
        // observer.
        adapter.editMode = true
        adapter.onDelete = {
            viewModel.removeAttachment(it)
        }
        binding?.mediaRecycler?.adapter = adapter
    }

    private fun observeViewModelData() {
        viewModel.urisList.observe(viewLifecycleOwner) { uris ->
            adapter.mediaOrUriList = uris ?: listOf()
            adapter.notifyDataSetChanged()
            binding?.mediaRecycler?.scrollToPosition(0)
        }
    }

    private fun setOnClickListeners() {
        // The local non-null binding is captured by the listeners below and stays valid for this
        // view's lifetime.
        val binding = this.binding ?: return
        binding.btnSelectRecipients.setOnClickListener {
            val message = binding.editTextNote.text?.toString() ?: ""
            // Nothing to send without a note or an attachment
            if (message.isBlank()) {
                if (viewModel.urisList.value.isNullOrEmpty()) {
                    return@setOnClickListener
                }
            }
            if (args.userIds != null) {
                viewModel.sendBroadcastToUsers(args.userIds!!.toList(), message)
            } else {
                val attachmentList = viewModel.urisList.value ?: listOf()
                // An item may carry a uri, a media value or both, and it contributes to whichever
                // array matches; an item with neither is dropped.
                val uriArray = attachmentList.mapNotNull { it.uri }.toTypedArray()
                val mediaArray = attachmentList.mapNotNull { it.media }.toTypedArray()

                val navigateAction = SendBroadcastFragmentDirections
                    .actionSendBroadcastDestinationToBroadcastRecipientsFragment(uriArray, mediaArray, message)
                navigateTo(navigateAction)
            }
        }

        binding.imageCamera.setOnClickListener {
            showLocalMediaPickerDialog()
        }

        binding.imageAttachFile.setOnClickListener {
            addDocument(localMediaPickerIntent)
        }
    }

    private fun showLocalMediaPickerDialog() {
        val mediaPickerBottomSheetDialog = PickMediaBottomSheetDialog()
        mediaPickerBottomSheetDialog.listener = 
            object : PickMediaBottomSheetDialog.OnPickMediaSourceItemClickListener {
                override fun openLocalLibrary() {
                    addMediaFromGallery(localMediaPickerIntent)
                }

                override fun openCamera() {
                    val items = arrayOf("Photo", "Video")
                    val builder = AlertDialog.Builder(requireContext())
                    // The which index follows the order of items, so 0 starts photo capture and 1
                    // starts video capture.
                    builder.setItems(items) { _, which ->
                        when (which) {
                            0 -> {
                                // ImagePicker builds the camera intent in a callback, and it is
                                // launched through the same launcher so the result reaches
                                // addAttachment.
                                ImagePicker.with(this@SendBroadcastFragment)
                                    .cameraOnly()
                                    .createIntent { localMediaPickerIntent.launch(it) }
                            }

                            1 -> {
                                localMediaPickerIntent.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
                            }
                        }
                    }
                    builder.create().show()
                }

                override fun openUploadedLibrary() {
                    showUploadedMediaPickerDialog()
                }
            }
        

        // Shown with the child fragment manager so the sheet is tied to this fragment.
        mediaPickerBottomSheetDialog.show(
            childFragmentManager,
            "pick_media_dialog"
        )
    }

    private fun showUploadedMediaPickerDialog() {
        val selectMediaBottomSheetDialog = SelectMediaBottomSheetDialog()
        selectMediaBottomSheetDialog.onMediaSelected = {
            viewModel.addAttachment(it)
        }
        selectMediaBottomSheetDialog.show(childFragmentManager, "selectMediaBottomSheetDialog")
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    val localMediaPickerIntent =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result?.data?.data?.let {
                viewModel.addAttachment(it)
            }
        }
}
