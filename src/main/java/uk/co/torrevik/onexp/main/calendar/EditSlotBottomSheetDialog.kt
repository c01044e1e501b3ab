/*
 * A bottom sheet for a slot with cancel, delete and edit buttons, each of which only closes the
 * sheet. The view binding lives from onCreateView until onDestroyView.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.databinding.BottomSheetEditSlotBinding

class EditSlotBottomSheetDialog(
) : BottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime, so the fragment does not keep destroyed views alive.
     */
    private var binding: BottomSheetEditSlotBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetEditSlotBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setButtonClickListeners()
    }

    private fun setButtonClickListeners() {
        // When the binding is null, no listeners are set.
        binding?.apply {
            btnCancel.setOnClickListener {
                dismiss()
            }

            btnDeleteSlot.setOnClickListener {
                dismiss()
            }

            btnEditSlot.setOnClickListener {
                dismiss()
            }
        }

    }

}
