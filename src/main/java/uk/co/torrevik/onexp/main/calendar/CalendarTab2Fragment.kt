/*
 * Shows a one-row calendar strip above a week view of events for the selected day. The strip's day
 * taps, a date passed in navigation arguments, and returning to either calendar destination each
 * send a "yyyy-MM-dd" string to CalendarTab2ViewModel. Its event list, hour range and hour
 * interval flows are written back into fields that resetHoursMode applies to the week view. The
 * activity-scoped CalendarViewModel supplies the full-day flag and the selected coach and team
 * member. Taps on events and empty slots go through navigation actions, picked by whether the
 * current destination is calendarDestination or this fragment.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alamkanak.weekview.jsr310.scrollToDate
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.toCircledBitmap
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.daysOfWeekFromLocale
import uk.co.torrevik.onexp.app.setTextColorRes
import uk.co.torrevik.onexp.databinding.CalendarDayBinding
import uk.co.torrevik.onexp.databinding.FragmentCalendarTab2Binding
import uk.co.torrevik.onexp.main.MainActivity
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CalendarTab2Fragment : Hilt_CalendarTab2Fragment() {
    // this fragment can get date as arguments and uses it on first load
    internal var isFullDay = false
    /**
     * Default hour bounds, replaced by the hourIntervalStart and hourIntervalEnd flows; they are
     * read only when isFullDay is false.
     */
    internal var minHour = 0
    internal var maxHour = 24
    private val parentViewModel : CalendarViewModel by activityViewModels()
    private var calendarDayAdapter : CalendarDayAdapter? = null
    /**
     * Becomes null when the user taps the selected day again; most readers fall back to
     * LocalDate.now() in that case.
     */
    internal var selectedDate: LocalDate? = LocalDate.now()

    private val viewModel: CalendarTab2ViewModel by viewModels()
    private val daysOfWeek = daysOfWeekFromLocale()
    internal var binding : FragmentCalendarTab2Binding? = null
    /**
     * Set only when onCreate built selectedDate from navigation arguments; while true, the action
     * bar title also shows the selected date.
     */
    private var hasArguments = false
    private val args by navArgs<CalendarTab2FragmentArgs>()
    internal var eventList = listOf<EventList>()
    /**
     * Week view hour height captured once in setupWeekView, so resetHoursMode can restore it
     * before changing the hour range.
     */
    private var originHourHeight :Int? =null
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Handle to the current hourRange collector, kept so that setHoursRange can cancel it before
     * starting a new one.
     */
    private var hourRangeJob: Job? = null
    /**
     * The click handler reads day, which bind assigns before the container can be shown and
     * tapped.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val textView = CalendarDayBinding.bind(view).exOneDayText

        init {
            view.setOnClickListener {
                binding?.let {
                    // Only days of the displayed month react; padding days from neighbouring
                    // months ignore taps.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        // Tapping the selected day clears the selection and redraws it, without
                        // sending a date to the view model or moving the week view.
                        if (selectedDate == day.date) {
                            selectedDate = null
                            it.exOneCalendar.notifyDayChanged(day)
                        } else {
                            // The old date is also redrawn so that bind removes its highlight;
                            // without this, two days would look selected.
                            val oldDate = selectedDate
                            selectedDate = day.date
                            it.exOneCalendar.notifyDateChanged(day.date)
                            oldDate?.let { date ->
                                binding?.exOneCalendar?.notifyDateChanged(date)
                            }
                            selectedDate?.let { date ->
                                if (hasArguments) {
                                    (requireActivity() as MainActivity).supportActionBar?.title =
                                        DateTimeFormatter.ofPattern("d MMMM yyyy EEEE")
                                            .format(selectedDate)
                                }
                                binding?.textSelectedDate?.text =
                                    DateTimeFormatter.ofPattern("d MMMM yyyy EEEE").format(date)
                                // Zero-padded ISO style, so month 3 and day 5 come out as "03" and
                                // "05"; setDate then reloads events for that day.
                                val dayString = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date)
                                viewModel.setDate(dayString)
                                binding?.weekView?.scrollToDate(selectedDate ?: LocalDate.now()  )
                            }

                        }
                    }
                }
            }
        }
    }
    /**
     * navArgs throws IllegalStateException when the fragment has no arguments bundle. The
     * exception is logged, hasArguments stays false, and selectedDate stays today.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            selectedDate = LocalDate.of(args.year, args.month, args.dayOfMonth)
            hasArguments = true
        } catch (e: java.lang.IllegalStateException) {
            (e.message ?: e.localizedMessage)?.let { Timber.d(it) }
                ?: Timber.d("has null arguments !!")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarTab2Binding.inflate(inflater, container, false)
        return binding?.root
    }


    /**
     * setMonths must set up the calendar range before bindCalendar scrolls to the date.
     * setupWeekView must set the adapter and capture originHourHeight before the flows in
     * observeStates call resetHoursMode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDays()
        setMonths()
        bindCalendar()
        setupWeekView()
        setHoursRange()
        observeStates()
        listenToDestinationChanges()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Removes the listener added in listenToDestinationChanges so it cannot fire against a
        // destroyed view; the next onViewCreated adds a new one.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
    }

    private fun listenToDestinationChanges() {
        // Runs on every destination change. It resends the current date only on arriving at either
        // calendar destination, so the events reload when the user comes back from a detail
        // screen.
        val listener = NavController.OnDestinationChangedListener { controller, destination, bundle ->
            if (destination == controller.findDestination(R.id.calendarDestination) ||
                destination == controller.findDestination(R.id.calendarTab2Fragment)
            ) {
                selectedDate?.let {
                    viewModel.setDate(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd").format(it)
                    )
                }
            }
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    /**
     * Hides the week view until hourRange emits, so the time column never appears with stale
     * interval or labels. It runs from onViewCreated and again on every resetHoursMode.
     */
    private fun setHoursRange() {
        binding?.weekView?.invisible()
        viewModel.getCalendarHourRange()
        hourRangeJob?.cancel()
        hourRangeJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hourRange.collect { minutes ->
                binding?.weekView?.setTimeColumnHoursInterval(
                    CalendarUtil.getMinuteByTime(minutes, tab = 2).first.toDouble()
                )

                binding?.weekView?.setTimeFormatter { time ->
                    val hour = time.toInt()
                    // time is in fractional hours, so 9.5 gives hour 9 and minutes 30, which is
                    // then formatted in the short localized time style.
                    val miniutes = ((time - hour) * 60).toInt()
                    when {
                        // Labels at 24 or above are blank. Outside full-day mode, any label in the
                        // maxHour hour is also blank: with maxHour 18, both 18.0 and 18.5 show
                        // nothing.
                        time >= 24 -> ""
                        hour == maxHour && !isFullDay -> ""
                        else -> LocalDateTime.now().withHour(hour).withMinute(miniutes)
                            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    }
                }

                binding?.weekView?.show()
            }
        }
        // Old observers are dropped first; otherwise each call would add one more, and an error
        // would show one toast per call.
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner) { dataFetchingState ->
            run {
                when (dataFetchingState) {
                    is DataFetchingState.Error -> {
                        Toast.makeText(
                            requireContext(),
                            dataFetchingState.errorBody,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Each day cell shows its day number. Only this month's selected day gets the white text on
     * the selected background; other days of this month are black, and padding days use a light
     * colour with no background.
     */
    private fun bindCalendar() {
        binding?.let { calendarBinding ->
            calendarBinding.exOneCalendar.dayBinder =
                object : DayBinder<DayViewContainer> {
                    // Called only when a new container is needed.
                    override fun create(view: View) = DayViewContainer(view)

                    // Called every time we need to reuse a container.
                    override fun bind(container: DayViewContainer, day: CalendarDay) {
                        // Stored on the reused container so its click handler acts on the day it
                        // now shows.
                        container.day = day
                        val textView = container.textView
                        textView.text = day.date.dayOfMonth.toString()
                        if (day.owner == DayOwner.THIS_MONTH) {
                            if (day.date == selectedDate) {
                                textView.setTextColorRes(R.color.white)
                                textView.setBackgroundResource(R.drawable.selected_day_bg)
                            } else {
                                textView.setTextColorRes(R.color.black)
                                textView.background = null
                            }
                        } else {
                            textView.setTextColorRes(R.color.example_1_white_light)
                            textView.background = null
                        }
                    }
                }

            calendarBinding.exOneCalendar.monthScrollListener = {

            }
                // One row per month turns the calendar into a week strip, and hasBoundaries false
                // lets the weeks scroll on without month breaks.
                calendarBinding.exOneCalendar.updateMonthConfiguration(
                    maxRowCount = 1,
                    hasBoundaries = false
                )
            calendarBinding.exOneCalendar.scrollToDate(selectedDate ?: LocalDate.now())
        }
    }

    /**
     * Creates the adapter, gives it the app logo drawn as a circular bitmap for paidBookingsIcon,
     * and wires the click handlers before originHourHeight is read.
     */
    private fun setupWeekView() {
        calendarDayAdapter = CalendarDayAdapter()
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.onexp_logo_light)
        calendarDayAdapter?.apply {
            paidBookingsIcon = drawable?.toBitmap()?.toCircledBitmap()
        }
        binding?.weekView?.adapter = calendarDayAdapter
        adapterClickListeners(calendarDayAdapter)
        originHourHeight = binding?.weekView?.hourHeight
    }

    /**
     * A new event list is stored, the week view scrolls to the selected day, and resetHoursMode
     * hands the list to the adapter. A full-day change runs the same reset. The new minHour and
     * maxHour are only stored; they take effect on the next reset.
     */
    private fun observeStates() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.eventList.collect { list ->
                eventList = list
                binding?.weekView?.scrollToDate(selectedDate ?: LocalDate.now())
                resetHoursMode()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            parentViewModel.fullDayModeActive.collect { state ->
                isFullDay = state
             resetHoursMode()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hourIntervalStart.collect {
                minHour = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.hourIntervalEnd.collect {
                maxHour = it
            }
        }
        // A coach equal to the one the view model already holds is skipped, so re-emitting the
        // same value does not trigger a reload.
        parentViewModel.selectedCoach.observe(viewLifecycleOwner) { coach ->
            if (coach == viewModel.getSelectedCoach()) {
                return@observe
            } else {
                viewModel.selectAnotherCoach(coach)
            }
        }
        // Same check for team members: only a different member is passed on to the view model.
        parentViewModel.selectedTeamMember.observe(viewLifecycleOwner)  { member ->
            if (member == viewModel.getSelectedTeamMember()) {
                return@observe
            } else {
                viewModel.selectAnotherTeamMember(member)
            }

        }
    }

    private fun adapterClickListeners(adapter: CalendarDayAdapter?) {
        // The first event's type decides the route. Availability opens its details only if the
        // first event has an availability with a non-null id. A booking group larger than one
        // opens the bookings list, with events lacking a booking dropped; a single booking opens
        // its details. Other types do nothing.
        adapter?.setOnEventClickListener { events ->
            when (events.first().type) {
                "availability" -> {
                    events.firstOrNull()?.availability?.id?.let {
                        navigateToAvailabilityDetailsFragment(events.firstOrNull()?.availability)
                    }

                }
                "booking" -> {
                    if (events.size > 1) {
                        navigateToClientBookingsFragment(events.mapNotNull { it.booking })
                    } else {
                        navigateToBookingDetailsFragment(events.first())
                    }
                }
            }

        }
        adapter?.setOnEmptyClickListener {
            // Slots at or before the current moment are ignored.
            if(it.time <= Date()){
                return@setOnEmptyClickListener //prevent to create event for past time
            }
           // Coaches start a new event at the tapped time; every other user, including an unknown
           // user type, goes to bookings with that time preset.
           if ((OneXpApplication.sharedPrefs.userType?.isCoach == true)) {
                navigateToCoachNewEventFragment(it)
            } else {
               navigateToBookingsFragment(it)
            }
        }
    }


    /**
     * Writes the selected date, or today, into the header. Legend labels are matched to daysOfWeek
     * by index, so the legend layout needs exactly one TextView per weekday.
     */
    private fun setDays() {

        binding?.let {
            if (hasArguments) {
                (requireActivity() as MainActivity).supportActionBar?.title =
                    DateTimeFormatter.ofPattern("d MMMM yyyy EEEE").format(selectedDate ?: LocalDate.now())
            }
            it.textSelectedDate.text = DateTimeFormatter.ofPattern("d MMMM yyyy EEEE").format(selectedDate ?: LocalDate.now())
            it.legendLayout.root.children.forEachIndexed { index, view ->
                (view as TextView).apply {
                    // The narrow English weekday name, upper-cased, gives a single letter per
                    // column.
                    text = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.ENGLISH)
                        .uppercase(Locale.ENGLISH)
                    setTextColorRes(R.color.black)
                }
            }
        }
    }

    /**
     * The range covers ten months either side of the selected month, 21 months in all. Days beyond
     * it cannot be shown or selected.
     */
    private fun setMonths() {
        binding?.let {
            val currentMonth = YearMonth.of(
                (selectedDate ?: LocalDate.now()).year,
                (selectedDate ?: LocalDate.now()).monthValue
            )
            val firstMonth = currentMonth.minusMonths(10)
            val endMonth = currentMonth.plusMonths(10)

            // The first entry of daysOfWeek sets which weekday starts each row, matching the
            // legend order from setDays.
            it.exOneCalendar.setup(firstMonth, endMonth, daysOfWeek.first())
            it.exOneCalendar.scrollToMonth(currentMonth)
        }
    }


    /**
     * The hour height is restored first, then the bounds are set: 0 to 24 in full-day mode,
     * otherwise minHour to maxHour. The stored eventList is submitted last, after the new range is
     * in place.
     */
    internal fun resetHoursMode() {
        originHourHeight?.let { binding?.weekView?.setHourHeight(it) }
        binding?.weekView?.setMaxHour(if(isFullDay) 24 else maxHour)
        binding?.weekView?.setMinHour(if(isFullDay) 0 else minHour)
        // Each call restarts the hourRange collector and replaces the state observer, so only
        // one of each is active after every event list or full-day emission.
        setHoursRange()
        calendarDayAdapter?.submitEventList(eventList)

    }
    /**
     * Navigation actions are defined per source destination, so every navigate helper picks its
     * directions class from the current destination. All of them pass the tapped slot as epoch
     * milliseconds.
     */
    private fun navigateToCoachNewEventFragment(calendar: Calendar) {
        findNavController().let {
            it.navigate(
                when (it.currentDestination) {
                    it.findDestination(R.id.calendarDestination) -> CalendarFragmentDirections.actionCalendarDestinationToNewEventFragment(calendar.timeInMillis)
                    else -> CalendarTab2FragmentDirections.actionCalendarTab2FragmentToNewEventFragment(calendar.timeInMillis)
                }
            )
        }
    }
    private fun navigateToBookingsFragment(calendar: Calendar) {
        findNavController().let {
            it.navigate(
                when (it.currentDestination) {
                    // The two leading arguments are passed as null, and only the tapped time is
                    // given.
                    it.findDestination(R.id.calendarDestination) -> CalendarFragmentDirections.actionCalendarDestinationToBookingsDestination(null,null, calendar.timeInMillis)
                    else -> CalendarTab2FragmentDirections.actionCalendarTab2FragmentToBookingsFragment(null,null, calendar.timeInMillis)
                }
            )
        }
    }

    private fun navigateToAvailabilityDetailsFragment(availability: Availability?) {
        // A null availability means no navigation.
        availability?: return
        findNavController().let {
            it.navigate(
                when (it.currentDestination) {
                    it.findDestination(R.id.calendarDestination) ->
                        CalendarFragmentDirections.actionCalendarToAvailabilityDetailsFragment(
                            availability
                        )
                    else ->
                        CalendarTab2FragmentDirections.actionCalendarTab2FragmentToAvailabilityDetailsFragment(
                            availability
                        )
                }
            )
        }
    }

    /**
     * The bookings are passed as an array, as the generated directions require.
     */
    private fun navigateToClientBookingsFragment(bookings:List<Booking>) {
        findNavController().let {
            it.navigate(
                when (it.currentDestination) {
                    it.findDestination(R.id.calendarDestination) ->
                        CalendarFragmentDirections.actionCalendarToClientBookingsFragment(
                            0,
                            bookings.toTypedArray()
                        )
                    else ->
                        CalendarTab2FragmentDirections.actionCalendarTab2FragmentToClientBookingsFragment(
                            0,
                            bookings.toTypedArray()
                        )
                }
            )
        }
    }

    /**
     * The whole EventList entry is passed to the booking detail screen.
     */
    private fun navigateToBookingDetailsFragment(eventList: EventList) {
        findNavController().let {
            it.navigate(
                when (it.currentDestination) {
                    it.findDestination(R.id.calendarDestination) ->
                        CalendarFragmentDirections.actionCalendarToBookingDetailFragment(
                            eventList
                        )
                    else ->
                        CalendarTab2FragmentDirections.actionCalendarTab2FragmentToBookingDetailFragment(
                            eventList
                        )
                }
            )
        }
    }
}
