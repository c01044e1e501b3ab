/*
 * Shows a bottom sheet of actions for the given CoachingPractice: promote or demote, remove, or
 * cancel. Promote and remove call the matching AcademyOptionsCallBack method, when a callback is
 * given, and then dismiss the sheet. Cancel only dismisses. The view binding lives only between
 * onCreateView and onDestroyView, and the sheet shows on a transparent background.
 */
package uk.co.torrevik.onexp.core.bottomSheets.academyOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.core.bottomSheets.setTransBackground
import uk.co.torrevik.onexp.databinding.AcademyOptionSheetBinding

/**
 * Taking constructor arguments means the fragment cannot be recreated by the system with the same
 * callback and coach; the defaults only let the system re-instantiate it, and a recreated sheet
 * closes itself in onCreate.
 */
class AcademyOptionSheet(
    val callBack: AcademyOptionsCallBack? = null,
    val coach: CoachingPractice = CoachingPractice(),
) : BottomSheetDialogFragment() {
    companion object {
        const val ACADEMY_OPTION_SHEET_TAG = "academy_option_sheet"
    }

    /**
     * Null outside the view's lifetime, which is why every access uses a safe call.
     */
    private var binding: AcademyOptionSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AcademyOptionSheetBinding.inflate(inflater, container, false)
        // This only installs a show listener, so the transparent background is applied once the
        // dialog is shown.
        dialog?.setTransBackground()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true treats a null hasLeadCoach as false, so the label keeps the layout's
        // own text.
        if (coach.hasLeadCoach == true) {
            binding?.txvPromoteToLeadCoach?.text = getString(R.string.demote_from_lead)
        }
        binding?.txvPromoteToLeadCoach?.setOnClickListener {
            // The callback runs before dismiss; with a null callBack, the tap only closes the
            // sheet.
            callBack?.onPromoteClick()
            this.dismiss()
        }
        binding?.txvRemoveFromAcademy?.setOnClickListener {
            callBack?.onRemoveClick()
            this.dismiss()
        }
        binding?.txvCancel?.setOnClickListener {
            this.dismiss()
        }
    }

}
