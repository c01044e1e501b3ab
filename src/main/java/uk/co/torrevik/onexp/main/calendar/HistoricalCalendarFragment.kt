/*
 * Shows a historical list of bookings with an editable start date, following the coach and team
 * member chosen in the activity-wide CalendarViewModel. When the view is created, it wires the
 * view model's event list, loading state and start date to the layout, and passes changed
 * selections on to its own view model. Picking a date or swiping down reloads the list, and
 * tapping an item navigates to the booking detail screen.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentHistoricalCalendarBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class HistoricalCalendarFragment: Hilt_HistoricalCalendarFragment() {

    /**
     * Cleared in onDestroyView and read only through safe calls, so callbacks that arrive after
     * the view is gone do nothing.
     */
    private var binding: FragmentHistoricalCalendarBinding? = null

    /**
     * Scoped to the activity, so it is shared with other fragments there; the view model below
     * belongs to this fragment alone.
     */
    private val parentViewModel: CalendarViewModel by activityViewModels()

    private val viewModel: HistoricalCalendarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoricalCalendarBinding.inflate(inflater, container, false)
        // Registered here because the binding has only just been inflated.
        swipeToRefresh()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeState()
        observeStartDate()
        setOnClickListeners()
    }

    private fun observeState() {
        // Every emission builds a fresh adapter and replaces the old one, so the list is never
        // patched in place.
        viewModel.eventList.observe(viewLifecycleOwner) {
            binding?.emptyViewLayout?.txvEmpty?.text =
                getString(R.string.no_historical_booking_message)
            binding?.emptyViewLayout?.root.setVisibility(it.isEmpty())
            val adapter = HistoricalAdapter()
            adapter.historicalList = it
            adapter.setOnItemClickListener { event ->
                val action =
                    CalendarFragmentDirections.actionCalendarToBookingDetailFragment(event)
                findNavController().navigate(action)
            }
            binding?.historicalRecyclerView?.adapter = adapter
        }
        viewModel.state.observe(viewLifecycleOwner) {
            // The spinner shows only while loading; any other state hides it.
            binding?.swipeRefreshLayout?.isRefreshing = it is NetworkResponse.Loading
            if (it is NetworkResponse.Error) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) {
            // LiveData redelivers its current value to a new observer, for example after the view
            // is recreated, so an equal value is skipped rather than forwarded again.
            if (it == viewModel.selectedCoach) return@observe
            viewModel.selectAnotherCoach(it)
        }
        parentViewModel.selectedTeamMember.observe(viewLifecycleOwner) {
            if (it == viewModel.selectedTeamMember) return@observe
            viewModel.selectAnotherTeamMember(it)
        }
    }

    private fun observeStartDate() {
        viewModel.startDate.observe(viewLifecycleOwner) {
            binding?.startDateTxt?.setText(viewModel.getFormattedStartDate())
        }
    }

    private fun setOnClickListeners() {
        binding?.startDateTxt?.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // When no date is set yet, the picker opens on the date returned by
        // getEpochMillisecondsBeforeOneMonth instead.
        val selection = viewModel.startDate.value
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .build()
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.start_date)
            .setCalendarConstraints(constraints)
            .setSelection(selection ?: viewModel.getEpochMillisecondsBeforeOneMonth())
        val datePicker = builder.build()
        datePicker.addOnPositiveButtonClickListener {
            // The picker hands back the chosen day as epoch milliseconds; setting it fires the
            // startDate observer, which updates the text field before the reload.
            viewModel.startDate.value = it
            viewModel.getHistoricalList()
        }
        datePicker.show(childFragmentManager, "DATE_TAG")
    }

    private fun swipeToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getHistoricalList()
        }
    }

}
