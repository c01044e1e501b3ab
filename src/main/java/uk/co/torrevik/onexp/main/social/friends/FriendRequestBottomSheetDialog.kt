/*
 * Shows a bottom sheet for one friend request, with a header naming the sender and three buttons
 * whose taps go to the listener field. The host assigns the listener after creating the sheet. The
 * listener is not restored on recreation, so when none is set, taps do nothing.
 */
package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.databinding.DialogFriendRequestBinding

/**
 * The profile is taken through the constructor, so it is not kept in arguments when the fragment
 * is recreated; the default only lets the system re-instantiate it, and a recreated sheet closes
 * itself in onCreate.
 */
class FriendRequestBottomSheetDialog(val request: SocialProfile = SocialProfile(0)) :
    BottomSheetDialogFragment() {

    private var binding: DialogFriendRequestBinding? = null

    /**
     * This is a plain field, not kept in arguments or saved state, so it must be set again on each
     * new instance.
     */
    var listener: FriendRequestListener? = null

    interface FriendRequestListener {
        fun onReject()
        fun onAccept()
        fun onSeeProfile()
    }

    companion object {
        const val TAG = "friendRequestBottomSheetDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFriendRequestBinding.inflate(inflater, container, false)
        // The assertion cannot fail here, because the binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone. The helpers below
        // use safe calls, so they do nothing if the binding is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogHeader()
        setOnClickListeners()
    }

    private fun setDialogHeader() {
        // The header uses fullName when it is present and falls back to firstName otherwise.
        binding?.headerTxt?.let {
            it.text = getString(
                R.string.friend_request_from,
                request.fullName ?: request.firstName
            )
        }
    }

    private fun setOnClickListeners() {
        binding?.apply {
            btnAccept.setOnClickListener {
                listener?.onAccept()
            }
            btnReject.setOnClickListener {
                listener?.onReject()
            }
            btnSeeProfile.setOnClickListener {
                listener?.onSeeProfile()
            }
        }
    }
}
