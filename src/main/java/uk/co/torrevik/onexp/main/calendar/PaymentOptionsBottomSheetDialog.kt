/*
 * Shows a bottom sheet of payment choices and reports the tapped choice through onSelect before
 * closing itself. The caller sets onSelect after creating the sheet; while it is null, a tap still
 * dismisses. The cancel button only dismisses and sends nothing.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.torrevik.onexp.databinding.PaymentOptionsBottomSheetBinding

class PaymentOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: PaymentOptionsBottomSheetBinding? = null

    var onSelect: ((ClickType) -> Unit)? = null

    enum class ClickType {
        REQUEST_PAYMENT, MARK_AS_PAID, CANCEL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.requestPaymentFromClientBtn?.setOnClickListener {
            onSelect?.invoke(ClickType.REQUEST_PAYMENT)
            dismiss()
        }

        binding?.markAsPaidBtn?.setOnClickListener {
            onSelect?.invoke(ClickType.MARK_AS_PAID)
            dismiss()
        }

        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so the fragment holds no views until a
        // later onCreateView. The click handlers reach it through safe calls.
        binding = null
    }
}
