/*
 * Shows a week of calendar events in a WeekView, loads them for the visible date range through
 * CalendarTab3ViewModel, and routes taps to screens that create an event or show details.
 * onCreateView requests events for a seven-day window and the hour range. onViewCreated sets up
 * the adapter, the flow collectors and a navigation listener. Collectors write the shared fields
 * eventList, isFullDay, minHour and maxHour, and resetHoursMode reads them to set which hours are
 * visible. The listener added in onViewCreated is removed in onDestroyView, where binding is also
 * cleared, so view access uses safe calls.
 */
package uk.co.torrevik.onexp.main.calendar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.alamkanak.weekview.jsr310.setDateFormatter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDate

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.toCircledBitmap
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.databinding.FragmentCalendarTab3Binding

class CalendarTab3Fragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    internal var binding: FragmentCalendarTab3Binding? = null

    internal var calendarDayAdapter: CalendarDayAdapter? = null
    /**
     * Combined with dateFormatter in the WeekView header, so a day whose day of month is 5 shows
     * the short weekday name, a newline, then 5.
     */
    private val weekdayFormatter = DateTimeFormatter.ofPattern("EEE", Locale.getDefault())
    private val dateFormatter = DateTimeFormatter.ofPattern("d", Locale.getDefault())
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())

    private val viewModel: CalendarTab3ViewModel by viewModels()
    private val parentViewModel: CalendarViewModel by activityViewModels()

    /**
     * When true, resetHoursMode shows hours 0 to 24 and ignores minHour and maxHour.
     */
    internal var isFullDay: Boolean = false
    /**
     * Defaults show the whole day until the hour interval flows emit.
     */
    internal var minHour = 0
    internal var maxHour = 24

    /**
     * Last list received, submitted again after hour bounds change so events redraw within the new
     * range.
     */
    internal var eventList: List<EventList> = listOf()

    private var startTime: String = ""
    private var endTime: String = ""
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private var hourRangeJob: Job? = null
    /**
     * Replaced in setupWeekView by the WeekView's current hour height, which resetHoursMode
     * restores before changing the hour bounds.
     */
    private var originHourHeight: Int? = R.dimen._120sdp

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarTab3Binding.inflate(inflater, container, false)

        val firstVisibleDate = binding?.weekView?.firstVisibleDate
        // The start date is formatted before the seven-day add below, so the first request covers
        // day N to day N+7.
        startTime = firstVisibleDate?.time!!.convertDate("yyyy-MM-dd")

        firstVisibleDate!!.add(Calendar.DAY_OF_YEAR, 7)
        endTime = firstVisibleDate.time.convertDate("yyyy-MM-dd")

        // Sets the initial range; later ranges come from the adapter's range listener.
        viewModel.changeDateInterval(startTime, endTime)
        viewModel.getCalendarHourRange()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without removal the listener would keep calling into this fragment after its view is
        // gone.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.weekView?.setDateFormatter { date ->
            weekdayFormatter.format(date) + "\n" + dateFormatter.format(date)
        }

        setupWeekView()
        observeStates()
        listenToDestinationChanges()
    }

    /** Reloads the events whenever navigation lands on the calendar destination */
    private fun listenToDestinationChanges() {
        // Fires on every navigation change but reloads only when the calendar destination becomes
        // current, for example on return from a detail or new event screen.
        val listener = NavController.OnDestinationChangedListener { dController, dest, _ ->
            if (dest == dController.findDestination(R.id.calendarDestination))
                viewModel.getEventsList()
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    private fun setupWeekView() {
        calendarDayAdapter = CalendarDayAdapter()
        val onexpIcon: Drawable? = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.onexp_logo_light
        )
        calendarDayAdapter?.paidBookingsIcon = 
            onexpIcon?.toBitmap()?.toCircledBitmap()
        
        binding?.weekView?.setAdapter(calendarDayAdapter)
        adapterClickListeners(calendarDayAdapter)

        // Read after the adapter is attached, so later resets return to this height.
        originHourHeight = binding?.weekView?.hourHeight
    }

    override fun onResume() {
        super.onResume()
        // Applies the hour range again each time the fragment resumes.
        setHoursRange()
    }

    private fun setHoursRange() {
        // Hidden until the hour range emits, so the grid is not drawn with stale spacing.
        binding?.weekView?.invisible()
        viewModel.getCalendarHourRange()
        // Cancelled first so onResume and resetHoursMode never leave two collectors applying hour
        // ranges.
        hourRangeJob?.cancel()
        hourRangeJob = lifecycleScope.launch {
            viewModel.hourRange.collectLatest { hourRange ->
                binding?.weekView?.timeColumnHoursInterval =
                    CalendarUtil.getMinuteByTime(hourRange, 3).first.toDouble()
                // The second value of getMinuteByTime is a dimension resource, resolved here to
                // pixels for the hour height.
                binding?.weekView?.hourHeight = requireActivity().resources
                    .getDimension(CalendarUtil.getMinuteByTime(hourRange, 3).second).toInt()
                binding?.weekView?.setTimeFormatter {
                    val hour = it.toInt()
                    // A fractional label such as 9.5 gives hour 9 and mins 30, which is formatted
                    // as a short localized time.
                    when {
                        hour >= 24 -> ""
                        hour == maxHour && !isFullDay -> ""
                        else -> {
                            val mins =
                                ((it - hour) * 60).toInt()
                            return@setTimeFormatter LocalDateTime.now()
                                .withHour(hour).withMinute(mins)
                                .format(
                                    DateTimeFormatter.ofLocalizedTime(
                                        FormatStyle.SHORT
                                    )
                                )
                        }
                    }
                    // The first two branches only produce a value that is discarded, so they end
                    // here with an empty label.
                    return@setTimeFormatter ""
                }
                binding?.weekView?.show()
            }
        }

        // setHoursRange runs several times per view, so old observers are removed first to avoid
        // repeated error toasts.
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is DataFetchingState.Error) {
                Toast.makeText(
                    requireContext(),
                    it.errorBody,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun observeStates() {
        setHoursRange()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new list is stored, shown and followed by resetHoursMode so the visible hours
            // match the data.
            viewModel.eventList.collectLatest { eventList ->
                this@CalendarTab3Fragment.eventList = eventList
                calendarDayAdapter?.submitEventList(eventList)
                resetHoursMode()
            }
        }
        // launchWhenStarted pauses collection while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            parentViewModel.fullDayModeActive.collectLatest { isFullDayView ->
                isFullDay = isFullDayView
                resetHoursMode()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hourIntervalStart.collectLatest {
                // Stored only; it takes effect at the next resetHoursMode.
                minHour = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hourIntervalEnd.collectLatest {
                maxHour = it
            }
        }

        parentViewModel.selectedCoach.observe(viewLifecycleOwner) {
            // Skips the reload when the parent's selection already matches this view model's.
            if (it == viewModel.selectedCoach) return@observe
            viewModel.selectAnotherCoach(it)
        }

        parentViewModel.selectedTeamMember.observe(viewLifecycleOwner) {
            if (it == viewModel.selectedTeamMember) return@observe
            viewModel.selectAnotherTeamMember(it)
        }
    }

    private fun adapterClickListeners(adapter: CalendarDayAdapter?) {
        adapter?.onRangeChangedListener { startDate, endDate ->
            viewModel.changeDateInterval(startDate, endDate)
            // The month label uses the range end, so a week spanning two months shows the later
            // one.
            binding?.textSelectedMonth?.text =
                monthFormatter.format(endDate.toLocalDate().toJavaLocalDate())
        }

        adapter?.setOnEmptyClickListener {
            // Ignore taps on empty slots in the past
            if (it.time <= Date()) return@setOnEmptyClickListener
            // A null userType counts as not a coach and opens bookings.
            when (OneXpApplication.sharedPrefs.userType?.isCoach) {
                true -> navigateToCoachNewEventFragment(it)
                else -> navigateToBookingsFragment(it)
            }
        }
        adapter?.setOnEventClickListener {
            // The first event's type decides the action for the whole tapped group.
            when (it.first().type) {
                "availability" -> {
                    it.firstOrNull()?.availability?.run {
                        // Availability without an id has no detail screen to open.
                        if (id == null) return@setOnEventClickListener
                        findNavController().navigate(
                            CalendarFragmentDirections.actionCalendarToAvailabilityDetailsFragment(this)
                        )
                    }
                }
                "booking" -> {
                    navigateTo(
                        when (it.size > 1) {
                            true -> {
                                val bookings = it.mapNotNull {
                                    it.booking
                                }.toTypedArray()
                                CalendarFragmentDirections.actionCalendarToClientBookingsFragment(
                                    multipleBooking = bookings
                                )
                            }
                            else -> {
                                CalendarFragmentDirections.actionCalendarToBookingDetailFragment(it.first())
                            }
                        }
                    )
                }
            }
        }

    }

    /**
     * Restores the original hour height, sets visible hours to the full day or to minHour through
     * maxHour, reapplies the hour range and sends the events again.
     */
    internal fun resetHoursMode() {
        originHourHeight?.let {
            binding?.weekView?.hourHeight = it
        }
        // In full-day mode the range is 0 to 24 whatever the fetched interval says.
        binding?.weekView?.setMinHour(if (isFullDay) 0 else minHour)
        binding?.weekView?.setMaxHour(if (isFullDay) 24 else maxHour)
        viewModel.getCalendarHourRange()
        // setHoursRange requests the hour range again and restarts the collector that sets
        // interval and labels.
        setHoursRange()
        calendarDayAdapter?.submitEventList(eventList)
    }

    private fun navigateToCoachNewEventFragment(calendar: Calendar) {
        // Passes the tapped slot as epoch milliseconds to the new event screen.
        navigateTo(
            CalendarFragmentDirections.actionCalendarDestinationToNewEventFragment(calendar.timeInMillis)
        )
    }

    private fun navigateToBookingsFragment(calendar: Calendar) {
        // Passes the tapped slot's epoch milliseconds as the booking timestamp.
        navigateTo(
            CalendarFragmentDirections.actionCalendarDestinationToBookingsDestination(
                timestamp = calendar.timeInMillis
            )
        )
    }

}
