/*
 * Shows cancelled events, refreshed by swipe, filtered by the coach and team member held in a view
 * model shared across the activity. Each list from the fragment's own view model stops the refresh
 * spinner, toggles the empty message and replaces the adapter. Selection changes are forwarded
 * only when they differ from the fragment's current ones.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.databinding.FragmentCancelledCalendarBinding

class CancelledCalendarFragment : Fragment() {

    /**
     * Nullable so the view can be released in onDestroyView while the fragment lives on.
     */
    private var binding: FragmentCancelledCalendarBinding? = null
    private val viewModel: CancelledCalendarViewModel by viewModels()
    /**
     * Activity-scoped, so sibling calendar fragments share one selection.
     */
    private val parentViewModel: CalendarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCancelledCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        swipeToRefresh()
    }

    private fun observeState() {
        viewModel.eventList.observe(viewLifecycleOwner) {
            binding?.swipeRefreshLayout?.isRefreshing = false
            binding?.emptyViewLayout?.txvEmpty?.text = getString(R.string.no_cancelled_booking_message)
            binding?.emptyViewLayout?.root.setVisibility(it.isEmpty())
            addHistoryScreenHandler(it!!)
        }

        parentViewModel.selectedCoach.observe(viewLifecycleOwner) { newCoach ->
            if (newCoach == viewModel.selectedCoach) return@observe
            viewModel.selectAnotherCoach(newCoach)
        }

        parentViewModel.selectedTeamMember.observe(viewLifecycleOwner) { newTeamMember ->
            if (newTeamMember == viewModel.selectedTeamMember) return@observe
            viewModel.selectAnotherTeamMember(newTeamMember)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun addHistoryScreenHandler(cancelledList: List<EventList>) {
        // A fresh adapter is built for every emitted list.
        val adapter = HistoricalAdapter()
        adapter.historicalList = cancelledList
        // Navigates through the calendar fragment's action, passing the clicked event.
        adapter.setOnItemClickListener { event ->
            findNavController().navigate(
                CalendarFragmentDirections.actionCalendarToBookingDetailFragment(
                    event
                )
            )
        }

        binding?.cancelledRecyclerView?.adapter = adapter
    }

    /**
     * Needs the binding from onCreateView; the spinner it starts is cleared in the eventList
     * observer.
     */
    private fun swipeToRefresh() = binding?.swipeRefreshLayout?.setOnRefreshListener {
        viewModel.getCancelledList()
    }
}
