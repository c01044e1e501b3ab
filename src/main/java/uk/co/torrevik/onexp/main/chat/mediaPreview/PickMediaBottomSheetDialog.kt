/*
 * Bottom sheet that lets the user pick where chat media comes from: the local library, the camera
 * or media already uploaded. Each source tap calls the matching method on the listener and then
 * dismisses the sheet. Cancel only dismisses. Handlers are attached only when the binding from the
 * base class is non-null. While the listener is null, taps just close the sheet.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview

import uk.co.torrevik.onexp.databinding.DialogFragmentPickMediaBinding
import uk.co.torrevik.onexp.main.chat.BaseBottomSheetDialog

class PickMediaBottomSheetDialog : BaseBottomSheetDialog<DialogFragmentPickMediaBinding>(
        DialogFragmentPickMediaBinding::inflate
) {

    /**=========================================================================
     * Properties
     *  ========================================================================*/

    var listener: OnPickMediaSourceItemClickListener? = null

    /**=========================================================================
     * Functions
     *  ========================================================================*/

    override fun onViewCreated() {
        binding?.apply {
            tvLibrary.setOnClickListener {
                listener?.openLocalLibrary()
                // The callback runs before dismiss, so the listener acts while the sheet is still
                // attached.
                dismiss()
            }

            tvCamera.setOnClickListener {
                listener?.openCamera()
                dismiss()
            }

            tvUploadedMedia.setOnClickListener {
                listener?.openUploadedLibrary()
                dismiss()
            }

            // This never calls the listener, so the owner gets no signal that the pick was
            // cancelled.
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**=========================================================================
     * Callback Interface
     *  ========================================================================*/

    interface OnPickMediaSourceItemClickListener {
        /**
         * Each tap calls exactly one of these three methods.
         */
        fun openLocalLibrary()
        fun openCamera()
        fun openUploadedLibrary()
    }
}
