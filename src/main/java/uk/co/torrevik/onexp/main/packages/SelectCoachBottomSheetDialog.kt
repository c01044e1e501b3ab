/*
 * Shows a paged, scrollable list of coaching practices in a bottom sheet, passes the one the user
 * taps to a callback the caller sets, and then closes. On view creation it asks the view model for
 * a first load, observes its state, and builds the adapter and the endless-scroll listener, which
 * asks for more coaches as the user nears the end. Each result state is applied to the adapter and
 * then reset to Idle through setIdleState, so the same result is not applied again when the
 * observer re-attaches.
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectCoachBottomSheetBinding
import uk.co.torrevik.onexp.main.coach.CoachAdapter
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel.SelectCoachBottomSheetState.AdditionalCoachesLoaded
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel.SelectCoachBottomSheetState.CoachesListRefreshed
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel.SelectCoachBottomSheetState.Failure
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel.SelectCoachBottomSheetState.Idle
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetViewModel.SelectCoachBottomSheetState.Loading
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelectCoachBottomSheetDialog : Hilt_SelectCoachBottomSheetDialog() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView, which is why every
     * later use goes through binding?.
     */
    private var binding: SelectCoachBottomSheetBinding? = null
    internal val viewModel: SelectCoachBottomSheetViewModel by viewModels()

    /**
     * Defaults to a no-op, so a tap with no listener set only dismisses the sheet.
     */
    private var onCoachSelected: (CoachingPractice) -> Unit = {}
    private lateinit var coachAdapter: CoachAdapter

    companion object {
        const val TAG = "SelectCoachBottomSheetDialog"
    }

    fun setOnCoachSelectedListener(listener: (CoachingPractice) -> Unit) {
        onCoachSelected = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelectCoachBottomSheetBinding.inflate(inflater, container, false)
        Timber.d("Tag is $tag")
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setHeight(1.0)
        // True asks for a fresh first load; the scroll listener passes false to ask for the next
        // page.
        viewModel.getCoaches(true)
        // The observer reads the lateinit coachAdapter; this order works because the view
        // lifecycle is not yet started here, so no state is delivered until initRecycler has run.
        observeState()
        initRecycler()
        setOnClickListeners()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.progressCircular?.isVisible = state is Loading

            when (state) {
                is AdditionalCoachesLoaded -> {
                    // The insert assumes newList is the old items with the new ones appended: with
                    // 20 shown and newItemsSize 10, rows 20 to 29 are announced.
                    val previousSize = coachAdapter.coachesList.size
                    coachAdapter.coachesList = state.newList
                    coachAdapter.notifyItemRangeInserted(previousSize, state.newItemsSize)
                    viewModel.setIdleState()
                }
                is CoachesListRefreshed -> {
                    val newCoaches = state.newList
                    coachAdapter.coachesList = newCoaches
                    coachAdapter.notifyDataSetChanged()

                    // The empty view is shown only after a refresh that returns no coaches.
                    binding?.emptyViewLayout?.root?.isVisible = newCoaches.isEmpty()
                    viewModel.setIdleState()
                }
                is Failure -> {
                    Timber.d("Error loading coaches: ${state.msg}")
                    viewModel.setIdleState()
                }
                // No op for the below states
                is Idle, is Loading -> {}
            }
        }
    }

    private fun initRecycler() {
        binding?.recycler?.apply {
            // The layout must supply a LinearLayoutManager, or this cast throws.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // The page and count are ignored, so the view model must track which page
                    // comes next.
                    viewModel.getCoaches(false)
                }
            }

            coachAdapter = CoachAdapter(object : CoachAdapter.CoachOnClickListener {
                override fun onClick(coach: CoachingPractice) {
                    onCoachSelected(coach)
                    dismiss()
                }
            })

            addOnScrollListener(scrollListener)
            adapter = coachAdapter
        }
    }

    private fun setOnClickListeners() {
        binding?.cancelBtn?.setOnClickListener {
            dismiss()
        }
    }
}
