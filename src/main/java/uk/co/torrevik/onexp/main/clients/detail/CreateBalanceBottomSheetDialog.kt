/*
 * Shows a bottom sheet offering two ways to add a balance, reports the choice through the onSelect
 * callback, and then closes. The host sets onSelect before showing the sheet. The add individual
 * and add package buttons invoke it with INDIVIDUAL or ADD_PACKAGE and then dismiss, while cancel
 * only dismisses. The binding exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.databinding.CreateBalanceBottomSheetBinding

class CreateBalanceBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: CreateBalanceBottomSheetBinding? = null

    /**
     * onSelect is a plain field and is not saved state. A sheet recreated by the system therefore
     * starts with it null, and button taps then only dismiss.
     */
    var onSelect: ((clickType: ClickType) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CreateBalanceBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.addIndividualBtn?.setOnClickListener {
            // The callback runs before dismiss, so the host receives the choice while the sheet is
            // still attached.
            onSelect?.invoke(ClickType.INDIVIDUAL)
            dismiss()
        }

        binding?.addPackageBtn?.setOnClickListener {
            onSelect?.invoke(ClickType.ADD_PACKAGE)
            dismiss()
        }

        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone, which is why every
        // access above uses ?.
        binding = null
    }

    enum class ClickType {
        INDIVIDUAL,
        ADD_PACKAGE,
        CANCEL
    }
}
