// Stand-in written for the build: the source of this dialog is missing; written from its caller (BaseMediaActivity.showExitDialog) and DialogExitMediaBinding.
package uk.co.torrevik.onexp.main.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import uk.co.torrevik.onexp.databinding.DialogExitMediaBinding

/**
 * Asks whether to save the video before leaving the markup screen: save reports 2, discard
 * reports 1, back only closes the dialog.
 */
class MediaAlertDialog(
    private val onExitMediaClickListener: OnExitMediaClickListener? = null
) : DialogFragment() {

    private var binding: DialogExitMediaBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogExitMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system uses the no-argument constructor, so it has a null
        // listener and its buttons report nothing.
        binding?.exitSaveBtn?.setOnClickListener {
            // 2 and 1 follow the optionType meanings of OnExitMediaClickListener; the listener
            // runs before dismiss.
            onExitMediaClickListener?.onExitClick(2)
            dismiss()
        }
        binding?.exitCancelBtn?.setOnClickListener {
            onExitMediaClickListener?.onExitClick(1)
            dismiss()
        }
        // Back reports nothing, so the caller stays on its screen.
        binding?.exitBackBtn?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
