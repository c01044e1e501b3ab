/*
 * Shows a full-height bottom sheet listing session types for the coach selected on the activity's
 * calendar screen, and hands a tapped type back to the caller before closing. When the view is
 * created, the coach is passed to the sheet's own view model, and the first page is then requested
 * from offset 0. Each later page is requested by the scroll listener with the number of items
 * already loaded. The loading and list LiveData drive the spinner, the refresh indicator, the
 * empty view and the adapter. Callers register the pick callback with setSessionSelected before
 * showing the sheet.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectSession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.EndlessRecyclerViewScrollListener
import uk.co.torrevik.onexp.core.bottomSheets.setHeight
import uk.co.torrevik.onexp.databinding.SelectSessionBottomSheetBinding
import uk.co.torrevik.onexp.main.calendar.CalendarViewModel
import uk.co.torrevik.onexp.main.session.CoachSessionAdapter

class SelectSessionSheet : BottomSheetDialogFragment() {

    internal val viewModel: SelectSessionSheetViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance the calendar screen uses, and it
     * carries that screen's selected coach.
     */
    private val parentViewModel: CalendarViewModel by activityViewModels()
    private var binding: SelectSessionBottomSheetBinding? = null

    val SHEET_TAG = "select_session_sheet"

    /**
     * The default does nothing, so a tap with no listener set only closes the sheet.
     */
    internal var onClick: (sessionType: SessionType) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is not restored, so a sheet the system recreates closes instead of dropping
        // the pick.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectSessionBottomSheetBinding.inflate(inflater, container, false)
        // onCreateView runs before onViewCreated, so the coach is handed over before the first
        // list request.
        viewModel.selectAnotherCoach(parentViewModel.selectedCoach.value)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setHeight(1.0)
        viewModel.getSessionTypesList(0)
        initiateRecycler()
        binding?.ivClose?.setOnClickListener { dismiss() }
        viewModel.loading.observe(viewLifecycleOwner) {
            with(AndroidExtensions) {
                binding?.progressCircular.setVisibility(it)
            }
            // One loading flag drives both the spinner and the pull-to-refresh indicator, so they
            // show and hide together.
            binding?.swipeRefreshLayout?.isRefreshing = it
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.getSessionTypesList(0) }
    }

    private fun initiateRecycler() {
        val mLayoutManager = binding?.sessionRecyclerView?.layoutManager as LinearLayoutManager?
        val scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, itemsCount: Int, view: RecyclerView?) {
                Timber.d("Getting called to load more")
                // The listener's item count becomes the offset; for example, with 20 rows loaded
                // the next request passes 20.
                viewModel.getSessionTypesList(itemsCount)
            }
        }
        val adapter = CoachSessionAdapter()
        adapter.setOnClickListener {
            onClick(it)
            dismiss()
        }
        binding?.sessionRecyclerView?.adapter = adapter
        viewModel.sessionTypeList.observe(viewLifecycleOwner) { sessionTypes ->
            with(AndroidExtensions) {
                binding?.emptyViewLayout?.root.setVisibility(sessionTypes == null || sessionTypes.isEmpty())
            }
            // Each emission replaces the adapter's rows with the emitted list rather than merging.
            adapter.sessionList = sessionTypes.toList()
            adapter.notifyDataSetChanged()
            binding?.sessionRecyclerView?.addOnScrollListener(scrollListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the sheet holding the destroyed view, and the null-safe
        // binding calls then do nothing.
        binding = null
    }

    /**
     * This replaces any earlier listener rather than adding a second one.
     */
    fun setSessionSelected(listener: (SessionType) -> Unit) {
        onClick = listener
    }
}
