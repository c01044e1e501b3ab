/*
 * A bottom sheet that lets the user accept or reject an invite and reports the choice to a
 * listener the caller assigns. Accept calls onAccept straight away. Reject either calls
 * onReject(null) or, when showNoteTxt is true, reveals a note field and a Send button, and Send
 * passes the typed note instead. Both properties are read only when a button is tapped, so they
 * may be set any time before then.
 */
package uk.co.torrevik.onexp.main.clients.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.databinding.DialogInviteBinding

class InviteResponseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views after
     * they are destroyed.
     */
    private var binding: DialogInviteBinding? = null

    var listener: InviteResponseListener? = null
    var showNoteTxt: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not restored, so a sheet the system recreates closes instead of
        // ignoring the taps.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogInviteBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {

            btnAccept.setOnClickListener {
                listener?.onAccept()
            }

            btnReject.setOnClickListener {
                // With notes enabled, rejecting takes two taps: this one only reveals the field,
                // and Send reports the rejection.
                if (showNoteTxt) {
                    btnSend.show()
                    noteTextInputLayout.show()
                } else {
                    listener?.onReject(null)
                }
            }

            // None of the buttons dismisses the sheet, so closing it after a response is left to
            // the listener.
            btnSend.setOnClickListener {
                val note = binding?.editTextNote?.text?.toString()
                listener?.onReject(note)
            }
        }
    }

    interface InviteResponseListener {
        fun onAccept()
        fun onReject(note: String?)
    }
}
