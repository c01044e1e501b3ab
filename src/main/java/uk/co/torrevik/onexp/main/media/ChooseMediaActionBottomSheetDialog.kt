/*
 * Shows a bottom sheet that forwards an upload or new-folder choice to a listener supplied by the
 * host, and dismisses itself only on cancel. The listener is read at click time, so the host can
 * set it after the sheet is shown. If no listener is set, those two rows do nothing.
 */
package uk.co.torrevik.onexp.main.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.databinding.ChooseMediaBottomSheetBinding

class ChooseMediaActionBottomSheetDialog : BottomSheetDialogFragment() {
    private var binding: ChooseMediaBottomSheetBinding? = null
    var listener: OnChooseMediaActionListener? = null

    companion object {
        const val CHOOSE_ACTION_TAG = "chooseAction"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseMediaBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet stays open after these clicks, so closing it is left to the listener or the
        // user.
        binding?.uploadMedia?.setOnClickListener {
            listener?.uploadMedia()
        }
        binding?.createNewFolder?.setOnClickListener {
            listener?.addNewFolder()
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Callbacks the host implements to handle the two non-cancel rows.
     */
    interface OnChooseMediaActionListener {
        fun uploadMedia()
        fun addNewFolder()
    }
}
