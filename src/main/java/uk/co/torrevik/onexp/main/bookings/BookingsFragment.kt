/*
 * Drives a booking screen where the user picks a coach, a session, a calendar day and a time slot,
 * then goes on to payment. The ViewModel holds every selection as LiveData: the fragment seeds
 * those values from navigation arguments, observes them to update views, and calls
 * getAvailableDays or getAvailableHours whenever the month, year, session or day changes. The
 * month tabs, year tabs and calendar scroll position are kept in step both ways: selecting a tab
 * scrolls the calendar, and scrolling the calendar selects the tabs. The coach comes back from the
 * coach picker through the back stack's saved state handle, and the session comes back from a
 * bottom sheet callback.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialFadeThrough
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.toLocalDateTime
import uk.co.torrevik.onexp.databinding.CalendarDayLayoutBinding
import uk.co.torrevik.onexp.databinding.FragmentBookingsBinding
import uk.co.torrevik.onexp.main.daysOfWeekFromLocale
import uk.co.torrevik.onexp.main.setTextColorRes
import androidx.fragment.app.Fragment

/**
 * With the Fragment class given to the annotation, Hilt's generated Hilt_BookingsFragment base
 * does the injection, so the fragment extends that class directly.
 */
@AndroidEntryPoint(Fragment::class)
class BookingsFragment : Hilt_BookingsFragment() {

    companion object {
        /**
         * Tag under which the session bottom sheet is added to the child fragment manager.
         */
        private const val SESSION_DIALOG_TAG = "TAG2"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held once the view is gone;
     * every later use goes through a safe call and does nothing while it is null.
     */
    private var binding: FragmentBookingsBinding? = null
    private val args: BookingsFragmentArgs by navArgs()
    /**
     * Scoped to the fragment rather than the view, so selections outlive view recreation and are
     * still there when the user returns from the coach picker.
     */
    internal val viewModel by viewModels<BookingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookingsBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets binding expressions on the bound viewModel follow its
        // LiveData, stopping when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardVisibilityEvent.setEventListener(requireActivity()) { visible ->
            viewModel.keyboardVisible.value = visible
        }
        // Arguments are written before any observer is registered, and the calendar is set up in
        // initMonthsTabs before observeSelectedDay can call notifyDateChanged on it.
        bindNavigationArgsToViewModel()
        initDaysLayout()
        initMonthsTabs()
        initYearsTabs()
        initCalendarView()
        observeSelectedCoach()
        observeSelectedSession()
        observeSelectedDay()
        observeCoachAvailabilityHours()
        observeSelectedTime()
        setOnClickListeners()
    }

    private fun bindNavigationArgsToViewModel() {
        // Each navigation argument only fills a null slot, so values already held by the view
        // model, such as a coach picked earlier, are not overwritten.
        if (viewModel.selectedCoach.value == null) {
            viewModel.selectedCoach.value = args.coach
        }
        if (viewModel.selectedSession.value == null) {
            viewModel.selectedSession.value = args.session
        }
        // A non-positive timestamp means no day was passed, so today is used.
        val timestamp = args.timestamp.let {
            if (it > 0L) it else null
        } ?: System.currentTimeMillis()
        // The chosen millisecond value is turned into a local date through toLocalDateTime, and
        // the time of day is dropped.
        val localDate = Date(timestamp).toLocalDateTime().toLocalDate()
        if (viewModel.selectedDay.value == null) {
            viewModel.selectedDay.value = localDate
        }
    }

    private fun initDaysLayout() {
        val daysOfWeek = daysOfWeekFromLocale()
        // Indexes into the list from daysOfWeekFromLocale, so the day header must not have more
        // children than that list has entries, and every child must be a TextView or the cast
        // throws.
        binding?.dayLayout?.root?.children?.forEachIndexed { index, view ->
            (view as TextView).let {
                it.text = daysOfWeek[index].getDisplayName(
                    TextStyle.SHORT,
                    Locale.ENGLISH
                )
            }
        }
    }

    private fun initMonthsTabs() {
        // For current year Y, the calendar spans January Y to December Y+2, which is 36 months and
        // matches the three year tabs; weeks start on the locale's first day.
        val yearNowCalSat = java.time.Year.now().value
        val currentYearMonthJan =
            YearMonth.of(yearNowCalSat, java.time.Month.JANUARY.value)
        val futureYearMonthDec =
            YearMonth.of(
                yearNowCalSat + 2,
                java.time.Month.DECEMBER.value
            )
        val thisMonth = YearMonth.now()
        binding?.calendarView?.setup(
            currentYearMonthJan,
            futureYearMonthDec,
            daysOfWeekFromLocale().first()
        )
        binding?.calendarView?.scrollToMonth(thisMonth)

        binding?.tabMonthLayout?.tabMonth?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The year is the current year plus the selected year tab index, and the month is
                // the tab position plus one. For example, year tab 1 with month tab 4 gives month
                // 5 of Y+1: the calendar scrolls there and days are requested from the 1st of that
                // month.
                tab ?: return
                val year = yearNowCalSat + (binding?.tabYearLayout?.tabYear?.selectedTabPosition
                    ?: 0)
                val month = tab.position + 1
                Timber.d("Selected month ${month}/$yearNowCalSat")
                val yearMonth = YearMonth.of(year, tab.position + 1)
                binding?.calendarView?.scrollToMonth(yearMonth)
                viewModel.getAvailableDays(java.time.LocalDate.of(year, month, 1))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initYearsTabs() {
        val yearNowCalSat = java.time.Year.now().value
        // The year tabs cover the current year and the two following ones.
        binding?.tabYearLayout?.tabYear?.also {
            it.getTabAt(0)?.text = yearNowCalSat.toString()
            it.getTabAt(1)?.text = (yearNowCalSat + 1).toString()
            it.getTabAt(2)?.text = (yearNowCalSat + 2).toString()
        }

        binding?.tabYearLayout?.tabYear?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                val year = yearNowCalSat + (binding?.tabYearLayout?.tabYear?.selectedTabPosition
                    ?: 0)
                // The year listener pairs the new year with the currently selected month tab, or
                // with January if the month tabs are absent.
                val month = binding?.tabMonthLayout?.tabMonth?.run { selectedTabPosition + 1 } ?: 1
                Timber.d("Selected year ${year}")
                val yearMonth = YearMonth.of(year, month)
                binding?.calendarView?.scrollToMonth(yearMonth)
                viewModel.getAvailableDays(java.time.LocalDate.of(year, month, 1))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initCalendarView() {
        binding?.calendarView?.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            // Styling only applies to days of the shown month. The selected day is highlighted,
            // days in availableDayList get a black style, and every other day is greyed out. Days
            // from neighbouring months are dimmed. The available list is read at bind time, so a
            // cell only reflects changes after it is bound again.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Read on every bind, so cells bound after midnight compare against the new date.
                val dateNow = java.time.LocalDate.now()
                container.day = day
                val textView = container.textView

                textView.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    if (viewModel.selectedDay.value == day.date) {
                        textView.setTextColorRes(R.color.example_1_bg)
                        textView.setBackgroundResource(R.drawable.selected_bg2)
                    } else {
                        val availableDayList = viewModel.availableDayList.value ?: listOf()
                        if (availableDayList.contains(day.date)) {
                            textView.setTextColorRes(R.color.black)
                            textView.setBackgroundResource(R.drawable.today_bg)
                        } else if (dateNow > day.date) {
                            textView.setTextColorRes(R.color.past_calendar_date_color)
                            textView.background = null
                        } else {
                            textView.setTextColorRes(R.color.past_calendar_date_color)
                            textView.background = null
                        }
                    }
                } else {
                    textView.setTextColorRes(R.color.example_1_white_light)
                    textView.background = null
                }
            }
        }

        // After any scroll, the first visible month selects month tab (month minus 1) and year tab
        // (year minus current year). A changed selection fires the tab listeners, which scroll to
        // that same month and request its available days.
        binding?.calendarView?.setOnScrollChangeListener { _, _, _, _, _ ->
            binding?.calendarView?.findFirstVisibleMonth()?.let {
                binding?.tabMonthLayout?.tabMonth?.getTabAt(it.yearMonth.monthValue - 1)?.select()
                binding?.tabYearLayout?.tabYear?.getTabAt(it.year - java.time.Year.now().value)
                    ?.select()
            }
        }
    }

    /**
     * Inner class so the click handler can reach the fragment's viewModel.
     */
    private inner class DayViewContainer(view: View) : ViewContainer(view) {
        val textView: TextView = CalendarDayLayoutBinding.bind(view).calendarDayText

        /**
         * Assigned in bind before the cell can be clicked.
         */
        lateinit var day: CalendarDay

        init {
            // A tap is only accepted for a day of the shown month that is not before today and is
            // in availableDayList. The old selection is saved first so observeSelectedDay can
            // redraw both the old and the new cell.
            view.setOnClickListener {
                if (day.owner != DayOwner.THIS_MONTH) return@setOnClickListener
                if (java.time.LocalDate.now() > day.date) return@setOnClickListener

                val availableDayList = viewModel.availableDayList.value ?: listOf()
                if (!availableDayList.contains(day.date)) return@setOnClickListener
                viewModel.previouslySelectedDay.value = viewModel.selectedDay.value
                viewModel.selectedDay.value = day.date
            }
        }
    }

    private fun observeSelectedCoach() {
        // Fills the coach views, loads the logo into both image views with Coil when displayLogo
        // is set, and clears the session when it belongs to a different coach. The check compares
        // whole coach objects here, while the session observer compares ids.
        viewModel.selectedCoach.observe(viewLifecycleOwner) { coach ->
            if (coach == null) return@observe
            showTimeZoneWarning()
            binding?.let { binding ->
                binding.textSelectCoach.hide()
                binding.textCoach.show()
                binding.textCoachName.show()
                binding.textCoachName.text = coach.name
                binding.btnSelectCoach.text = getString(R.string.change)
                coach.displayLogo?.let { logoUri ->
                    binding.coachImage.let {
                        val request = ImageRequest.Builder(it.context)
                            .data(logoUri)
                            .target(it)
                            .build()
                        Coil.imageLoader(it.context).enqueue(request)
                    }
                    binding.coachImage2.let {
                        val request = ImageRequest.Builder(it.context)
                            .data(logoUri)
                            .target(it)
                            .build()
                        Coil.imageLoader(it.context).enqueue(request)
                    }
                }
                binding.coachName.text = coach.name
            }

            val currentSelectedSession = viewModel.selectedSession.value
            if (currentSelectedSession?.coach != coach) {
                viewModel.selectedSession.value = null
            }
        }

        // The coach picker hands its result back under this key. Once the value is read, the key
        // is removed so the same result is not delivered again.
        val savedSelectedCoachValue =
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<CoachingPractice>("selectedCoachKey")
        savedSelectedCoachValue?.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            viewModel.selectedCoach.value = it
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<CoachingPractice>(
                "selectedCoachKey"
            )
        })
    }

    private fun observeSelectedSession() {
        // A session whose coach id differs from the selected coach is dropped. Setting it to null
        // re-runs this observer, which then stops at the null check. A session that matches
        // triggers fetches of hours and of days from today's month, then fills the summary views.
        viewModel.selectedSession.observe(viewLifecycleOwner) { session ->
            if (session == null) return@observe
            val coachId = session.coach?.id
            if (coachId != viewModel.selectedCoach.value?.id) {
                viewModel.selectedSession.value = null
                return@observe
            }
            viewModel.getAvailableHours()
            viewModel.getAvailableDays(java.time.LocalDate.now())
            binding?.let { binding ->
                binding.selectedSessionName.show()
                binding.selectedTextSessionTime.show()
                binding.selectedTextSessionPrice.show()
                // The timeslot warning is visible only when the session requires a specific
                // timeslot.
                binding.sessionTimeSlotWarning.setVisibility(session.requiresSpecificTimeslot)
                binding.view4.show()
                binding.textSelectSession.hide()
                binding.selectedSessionName.text = session.name
                binding.selectedTextSessionTime.text =
                    getString(R.string.session_duration, session.duration)
                // The price views show only the session's currencySign.
                binding.selectedTextSessionPrice.text = session.currencySign
                binding.sessionName.text = session.name
                binding.textViewDuration.text =
                    getString(R.string.session_duration, session.duration)
                binding.sessionPrice.text = session.currencySign
            }
        }
    }

    private fun observeSelectedDay() {
        // Fetches hours for the new day, redraws the new and the previous cell, and selects the
        // matching month and year tabs. A day outside the three tab years gives a null tab from
        // getTabAt.
        viewModel.selectedDay.observe(viewLifecycleOwner) { day ->
            if (day == null) return@observe
            Timber.d("Selected day $day")
            viewModel.getAvailableHours()
            binding?.calendarView?.notifyDateChanged(day)
            viewModel.previouslySelectedDay.value?.let {
                binding?.calendarView?.notifyDateChanged(it)
            }
            val monthCalendarTab = binding?.tabMonthLayout?.tabMonth?.getTabAt(day.monthValue - 1)
            binding?.tabMonthLayout?.tabMonth?.selectTab(monthCalendarTab)

            val yearCalendarTab = binding?.tabYearLayout?.tabYear?.getTabAt(day.year - java.time.Year.now().value)
            binding?.tabYearLayout?.tabYear?.selectTab(yearCalendarTab)

        }
    }

    private fun observeCoachAvailabilityHours() {
        // A new adapter is built for each emission. An empty list shows the no-date text and hides
        // the timezone line, which is formatted with the coach's timezone.
        viewModel.availableHourList.observe(viewLifecycleOwner) {
            val adapter = TimeAdapter()
            binding?.textNoDate.setVisibility(it.isNullOrEmpty())
            binding?.timezoneInfo.setVisibility(!it.isNullOrEmpty())
            binding?.timezoneInfo?.text = getString(R.string.times_are_in_s_timezone)
                .format(viewModel.coachTz)
            adapter.times = it!!
            Timber.d("Times ${adapter.times}")
            binding?.let { binding ->
                binding.hoursRecylerView.adapter = adapter
            }

            // Picking an hour sets selectedTime, which enables the book button through
            // observeSelectedTime.
            adapter.setOnItemClickListener { localHours ->
                viewModel.selectedTime.value = localHours
            }
        }

        // Re-runs initCalendarView so a fresh binder is installed and its cells pick up the new
        // available days.
        viewModel.availableDayList.observe(viewLifecycleOwner) {
            initCalendarView()
        }
    }

    private fun observeSelectedTime() {
        viewModel.selectedTime.observe(viewLifecycleOwner) {
            // Booking is possible only while a time is selected.
            binding?.btnBook?.isEnabled = it != null
            binding?.btnBook?.isClickable = it != null
        }
    }

    private fun showTimeZoneWarning() {
        binding?.timezoneWarningTxt?.text = viewModel.getTimeZoneWarningText()
    }

    private fun setOnClickListeners() {
        binding?.btnSelectCoach?.setOnClickListener {
            openSelectCoachDialog()
        }

        binding?.btnSelectSession?.setOnClickListener {
            openSelectSessionDialog()
        }

        binding?.btnBook?.setOnClickListener {
            navigateToPaymentScreen()
        }
    }

    private fun navigateToPaymentScreen() {
        // Does nothing unless a coach, a session and a time are all chosen.
        val coach = viewModel.selectedCoach.value ?: return
        val session = viewModel.selectedSession.value ?: return
        val time = viewModel.selectedTime.value ?: return

        // The note is passed on as typed; it can be empty, or null when the view is gone.
        val note = binding?.leaveANote?.text?.toString()

        val action =
            BookingsFragmentDirections.actionBookingsDestinationToBookingPaymentFragment(
                coach,
                session,
                note,
                time,
                time,
            )

        navigateTo(action)
    }

    private fun openSelectCoachDialog() {
        navigateTo(R.id.action_bookingsDestination_to_selectCoachFragment)
    }

    private fun openSelectSessionDialog() {
        // The sheet gets the current coach id, which is null when no coach is chosen. Its result
        // goes straight into selectedSession, where the session observer checks it against the
        // coach.
        val coachId = viewModel.selectedCoach.value?.id
        val sessionSheet = SelectSessionBottomSheetDialog()
        sessionSheet.coachId = coachId
        sessionSheet.onSessionSelected = {
            viewModel.selectedSession.value = it
        }
        sessionSheet.show(childFragmentManager, SESSION_DIALOG_TAG)
    }
}
