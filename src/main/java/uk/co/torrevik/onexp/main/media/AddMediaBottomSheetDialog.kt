/*
 * Shows a bottom sheet of ways to add media: camera, gallery, document, already uploaded media, or
 * cancel. The host must set the public fields before the view is created, because onViewCreated
 * reads showDocument and addExistingMedia only once to decide which rows appear. The camera,
 * gallery and document rows pass onActivityResult to the shared media helpers and then dismiss the
 * sheet. The existing-media row calls onAddExistingMedia instead.
 */
package uk.co.torrevik.onexp.main.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.DialogAddMediaBinding
import uk.co.torrevik.onexp.main.media.util.addDocument
import uk.co.torrevik.onexp.main.media.util.addImageWithCamera
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery

class AddMediaBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Read only in onViewCreated. When true, the uploaded-media row is made visible.
     */
    var addExistingMedia = false
    var showDocument = true
    var onAddExistingMedia: () -> Unit = {}
    private var binding: DialogAddMediaBinding? = null
    /**
     * Launcher handed to the camera, gallery and document helpers. While it is null, those three
     * rows do nothing and the sheet stays open.
     */
    var onActivityResult: ActivityResultLauncher<Intent>? = null

    companion object {
        const val ADD_MEDIA_TAG = "addMedia"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAddMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!showDocument) {
            binding?.addDocument?.hide()
        }
        if (addExistingMedia) {
            binding?.uploadedMedia?.show()
        }
        binding?.takePhoto?.setOnClickListener {
            onActivityResult?.let {
                addImageWithCamera(it)
                dismiss()
            }
        }
        binding?.openGallery?.setOnClickListener {
            onActivityResult?.let {
                addMediaFromGallery(it)
                dismiss()
            }
        }
        binding?.addDocument?.setOnClickListener {
            onActivityResult?.let { it1 ->
                addDocument(it1)
                dismiss()
            }
        }
        binding?.uploadedMedia?.setOnClickListener {
            onAddExistingMedia()
            dismiss()
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here because the view hierarchy can be destroyed while the
        // fragment instance is kept.
        binding = null
    }
}
