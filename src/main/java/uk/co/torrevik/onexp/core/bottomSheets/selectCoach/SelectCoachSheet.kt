/*
 * Shows a bottom sheet where the user picks a coaching practice, or picks "me" (reported as null)
 * or the whole academy, and reports the choice through callbacks. The caller must set the
 * listeners and the "me" option before the view is created, because onViewCreated reads them only
 * once. The view model provides the coaches, academy and loading state as LiveData, and
 * observeState binds these to the views. Each choice calls its callback and then dismisses the
 * sheet.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectCoach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Academy
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectCoachBottomSheetBinding
import uk.co.torrevik.onexp.main.calendar.SelectCoachAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectCoachSheet(val title: String? = null) : Hilt_SelectCoachSheet() {
    /**
     * Cleared in onDestroyView, so each binding?. call becomes a no-op while there is no view.
     */
    private var binding: SelectCoachBottomSheetBinding? = null
    private var showMe = false
    /**
     * Set only by setOnEntireAcademySelected; while it is null, academy info is never fetched and
     * the academy card gets no click handler.
     */
    private var onAcademyClick: ((Academy?) -> Unit)? = null

    private val viewModel: SelectCoachSheetViewModel by viewModels()

    val SHEET_TAG = "select_coach_sheet"
    /**
     * Receives the chosen practice, or null for the "me" row; the empty default means a pick still
     * dismisses the sheet when no listener is set.
     */
    internal var onClick :(CoachingPractice?) ->Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and listeners are not restored, so a sheet the system recreates closes
        // instead of dropping the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectCoachBottomSheetBinding.inflate(inflater, container, false)
        Timber.d("Tag is $tag")
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { it.setHeight(1.0) }

        title?.let {
            binding?.tvTitle?.text = it
        }
        binding?.cancelBtn?.setOnClickListener {
            dismiss()
        }


        // Read once here, so showMeOption only takes effect if it is called before the view is
        // created.
        binding?.txvMe.setVisibility(showMe)
        binding?.txvMe?.setOnClickListener {
            onClick.invoke(null)
            dismiss()
        }

        onAcademyClick?.let { listener ->
            viewModel.getAcademyInfo()
            // The whole-academy option is only offered to lead coaches who are in an academy
            binding?.cardAcademy.setVisibility( OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy)

            binding?.cardAcademy?.setOnClickListener {
                // Passes whatever academy value has loaded so far, which may still be null if the
                // fetch has not finished.
                listener.invoke(viewModel.academy.value)
                dismiss()
            }
        }

        observeState()
    }

    private fun observeState() {
        viewModel.coaches.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.root.setVisibility(it.isNullOrEmpty())
            // A new adapter holding the whole list is built for each emission and replaces the
            // previous adapter.
            val adapter = SelectCoachAdapter()
            adapter.coachList = it!!
            adapter.setOnItemClickListener {
                Timber.d(it.toString())
                onClick.invoke(it)
                dismiss()
            }
            binding?.recycler?.adapter = adapter
        }

        viewModel.academy.observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.d(it.toString())
                binding?.tvAcademy?.text = it.name
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Shows the progress indicator while the view model reports loading.
            binding?.progressCircular.setVisibility(it!!)
        }
    }

    fun setCoachSelected(listener : ((CoachingPractice?) ->Unit)){
        onClick = listener
    }

    fun showMeOption(){
        this.showMe = true
    }

    fun setOnEntireAcademySelected(listener: (Academy?) -> Unit){
        onAcademyClick = listener
    }
}
