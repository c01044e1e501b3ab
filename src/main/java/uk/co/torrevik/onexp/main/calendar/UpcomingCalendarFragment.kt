/*
 * Shows the upcoming calendar list and sends taps on its entries to detail screens. The fragment
 * inflates its binding, hooks pull-to-refresh to a reload, then observes its own view model's load
 * state and event list. It also observes the activity-shared calendar view model's coach and
 * team-member selections. Each new list gets a fresh adapter, and selection changes are passed to
 * the local view model only when they differ from what it already holds.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentUpcomingCalendarBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class UpcomingCalendarFragment : Hilt_UpcomingCalendarFragment() {

    /**
     * Set in onCreateView; reading it before then throws, so everything that touches it runs from
     * onCreateView onward.
     */
    private lateinit var binding: FragmentUpcomingCalendarBinding
    private val viewModel: UpcomingCalendarViewModel by viewModels()
    /**
     * Scoped to the activity, so it is the same instance any other fragment of that activity gets,
     * which is how coach and team-member choices reach this screen.
     */
    private val parentViewModel: CalendarViewModel by activityViewModels()

    companion object {
        const val EDIT_SLOT_TAG = "edit_slot"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_upcoming_calendar,
            container,
            false
        )
        // Called only after binding is assigned, because swipeToRefresh reads
        // binding.swipeRefreshLayout.
        swipeToRefresh()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.swipeRefreshLayout.isRefreshing = state is NetworkResponse.Loading

            // On an error the spinner has already been stopped by the line above, since only
            // Loading keeps it on.
            if (state is NetworkResponse.Error) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.eventList.observe(viewLifecycleOwner) { upcomingCalendarList ->

            binding.emptyViewLayout.root.setVisibility(upcomingCalendarList.isNullOrEmpty())

            // A new adapter is built for every emitted list, so both click listeners below must be
            // attached again each time.
            val upcomingCalendarAdapter = UpcomingAdapter()
            upcomingCalendarAdapter.upcomingList = upcomingCalendarList
            binding.upcomingCalendarRecyclerView.adapter = upcomingCalendarAdapter

            upcomingCalendarAdapter.setOnBookingClickListener { event ->
                val currentDestination = findNavController().currentDestination
                // The tap is routed by where this fragment is showing, because each host
                // destination has its own generated action; any other current destination ignores
                // the tap.
                if (currentDestination == findNavController().findDestination(R.id.calendarDestination)) {
                    val action =
                        CalendarFragmentDirections.actionCalendarToBookingDetailFragment(event)
                    findNavController().navigate(action)
                } else if (currentDestination == findNavController().findDestination(R.id.calendarUpcomingFragment)) {
                    val action = UpcomingCalendarFragmentDirections.actionBookingsToBookingDetailFragment(event)
                    findNavController().navigate(action)
                }
            }

            // Events with a null availability return early and do not navigate.
            upcomingCalendarAdapter.setOnAvailabilityClickListener { event ->
                val availability = event.availability ?: return@setOnAvailabilityClickListener
                val action =
                    CalendarFragmentDirections.actionCalendarToAvailabilityDetailsFragment(availability)
                navigateTo(action)
            }
        }

        // LiveData hands the latest value to a new observer, for example after the view is
        // recreated, and this check skips a reload when that value is already selected.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) { practice ->
            if (practice == viewModel.selectedCoach) return@observe
            viewModel.selectAnotherCoach(practice)
        }

        parentViewModel.selectedTeamMember.observe(viewLifecycleOwner) { teamMember ->
            if (teamMember == viewModel.selectedTeamMember) return@observe
            viewModel.selectAnotherTeamMember(teamMember)
        }
    }

    /**
     * A refresh only asks for the list again; the spinner and the new items come back through the
     * state and eventList observers.
     */
    private fun swipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getUpcomingList()
        }
    }
}
