/*
 * A bottom sheet with three buttons: "see profile" and "resend invite" each call the matching
 * ClickListener method and then close the sheet, while "cancel" only closes it. The binding exists
 * only between onCreateView and onDestroyView, and the button handlers are attached in
 * onViewCreated, once the binding has been set.
 */
package uk.co.torrevik.onexp.main.clients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.databinding.DialogClientClickBinding

class ClientClickBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "clientClickBottomSheetDialog"
    }

    /**
     * Set in onCreateView and set to null in onDestroyView, so no views are held after the view is
     * destroyed.
     */
    private var binding: DialogClientClickBinding? = null

    /**
     * This is a plain field that the fragment does not save; while it is null, the buttons only
     * close the sheet.
     */
    var listener: ClickListener? = null

    interface ClickListener {
        fun onSeeProfile()
        fun onResendInvite()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogClientClickBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // The binding was set in onCreateView, which runs before onViewCreated, so this block
        // runs.
        binding?.apply {
            btnSeeProfile.setOnClickListener {
                // The listener is called before the sheet is dismissed.
                listener?.onSeeProfile()
                dismiss()
            }
            btnResendInvite.setOnClickListener {
                listener?.onResendInvite()
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
