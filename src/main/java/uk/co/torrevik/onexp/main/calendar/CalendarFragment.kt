/*
 * Shows a three-page calendar whose pages switch only through the tab strip, and adds a toolbar
 * menu, a date picker and bars naming the selected coach or team member. The view model is shared
 * with the host activity, and its currentTabPosition drives two things: the pager and tab
 * selection, and which menu items are visible. Tab clicks write the position back through
 * changeTabPosition. Team-member picks come back through the navigation back stack's saved state,
 * and coach picks come back through a bottom sheet callback.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.SelectionMode
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.databinding.FragmentCalendarBinding

@AndroidEntryPoint(Fragment::class)
class CalendarFragment: Hilt_CalendarFragment()  {
    /**
     * Scoped to the host activity, so the same instance and its state outlive this fragment's view
     * and are reached again when the fragment is re-created.
     */
    private val viewModel: CalendarViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, and every use goes through ?. so late
     * calls do nothing.
     */
    private var binding: FragmentCalendarBinding? = null
    /**
     * Kept so later menu changes and click handling can reach the items; hide and show do nothing
     * while it is still null.
     */
    private var menu: Menu? = null
    /**
     * One field shared by both selection observers; whichever fired last owns it, and a null value
     * from either observer dismisses the bar it holds.
     */
    private var permanentSnackBar: Snackbar? = null
    private var menuJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        setHasOptionsMenu(true)
        // Runs on every fragment creation, so a re-created fragment calls init again on the same
        // activity-scoped view model.
        viewModel.init()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An indefinite bar stays until dismissed, so it is closed here along with the view.
        permanentSnackBar?.dismiss()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTabs()
        activateFullDayModeForClients()
        observeViewModelData()
        observeSelectedTeamMember()
    }

    private fun observeViewModelData() {
        // Observed with the view lifecycle, so a re-created view gets the current coach again and
        // shows a fresh bar for it.
        viewModel.selectedCoach.observe(viewLifecycleOwner){
            if(it != null){
                permanentSnackBar = Snackbar
                    .make(requireView(), it.name, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.close) {
                        // Clears the selection in the view model, which reaches the else branch
                        // below once the observer gets null.
                        viewModel.selectCoach(null)
                    }
                permanentSnackBar?.setActionTextColor(resources.getColor(R.color.red, null))
                permanentSnackBar?.show()
            }else{
                permanentSnackBar?.dismiss()
            }
        }
        viewModel.selectedTeamMember.observe(viewLifecycleOwner){
            if(it != null){
                permanentSnackBar = Snackbar
                    .make(requireView(), it.fullName ?: it.firstName ?: "Unknown", Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.close) {
                        viewModel.selectTeamMember(null)
                    }
                permanentSnackBar?.setActionTextColor(resources.getColor(R.color.red, null))
                permanentSnackBar?.show()
            }else{
                permanentSnackBar?.dismiss()
            }
        }
    }

    private fun activateFullDayModeForClients() {
        // Clients are always put into full-day mode each time the view is created; other user
        // types keep the current mode.
        if(OneXpApplication.sharedPrefs.userType == UserType.CLIENT){
            viewModel.activateFullDayMode()
        }
    }

    private fun setupViewPagerAndTabs() {
        // In the nested apply, isUserInputEnabled, adapter and setCurrentItem resolve to the outer
        // ViewPager2 and the listener to the TabLayout; if either view is missing, nothing is set
        // up.
        binding?.tabViewPager?.apply {
            binding?.tabCalendar?.apply {
                // Swiping is off, so the page changes only through the tab position in the view
                // model.
                isUserInputEnabled = false
                val viewPagerAdapter = ViewPager2Adapter(this@CalendarFragment)
                adapter = viewPagerAdapter
                // Collection pauses below STARTED and ends with the view; for example, a value of
                // 2 selects tab 2 and shows page 2.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.currentTabPosition.collect{
                        // getTabAt gives null for an index out of range, so select is then
                        // skipped.
                        binding?.tabCalendar?.getTabAt(it)?.select()
                        setCurrentItem(it)
                    }
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.setIcon(R.drawable.ic_calendar_tab_selected)
                        tab?.let {
                            // The tab click only updates the view model; the collector above then
                            // moves the pager.
                            viewModel.changeTabPosition(it.position)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.setIcon(R.drawable.ic_calendar_day)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        inflater.inflate(R.menu.calendar_menu, menu)
        // Tab 0 hides the hour toggle and date picker; other tabs show the picker, and the hour
        // toggle only for coaches. This collector is tied to the fragment's lifecycle, not the
        // view's; the one from an earlier menu is cancelled first.
        menuJob?.cancel()
        menuJob = lifecycleScope.launch {
            viewModel.currentTabPosition.collect {
                if(it == 0){
                    hideOptionMenuItem(R.id.calendar_menu_changeHour)
                    hideOptionMenuItem(R.id.calendar_menu_clock)
                }else{
                    if(OneXpApplication.sharedPrefs.userType == UserType.COACH){
                        showOptionMenuItem(R.id.calendar_menu_changeHour)
                    }else{
                        hideOptionMenuItem(R.id.calendar_menu_changeHour)
                    }
                    showOptionMenuItem(R.id.calendar_menu_clock)
                }
            }
        }

        // Each item shows only when both of its preference flags are true.
        menu.findItem(R.id.calendar_menu_academy_coaches).isVisible = OneXpApplication.sharedPrefs.isAcademyLeadCoach && OneXpApplication.sharedPrefs.inAcademy
        menu.findItem(R.id.calendar_menu_team_members).isVisible = OneXpApplication.sharedPrefs.inTeam && OneXpApplication.sharedPrefs.isTeamLeadCoach

        var drawable = menu.findItem(R.id.calendar_menu_changeHour)?.icon
        // The !! requires the calendar_menu_changeHour item in the menu resource to have an icon;
        // otherwise this line throws.
        drawable = DrawableCompat.wrap(drawable!!)
        // Red means full-day mode is on and black means it is off, read from the view model's
        // current value.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), if (viewModel.fullDayModeActive.value == true) R.color.red else R.color.black))

        menu.findItem(R.id.calendar_menu_changeHour)?.icon = drawable
    }

    /**
     * Does nothing if the menu is not created yet or has no item with this id.
     */
    fun hideOptionMenuItem(id: Int) {
        menu?.findItem(id)?.isVisible = false

    }

    fun showOptionMenuItem(id: Int) {
        menu?.findItem(id)?.isVisible = true
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                // Coaches open the new-event screen with argument 0; every other user type goes to
                // bookings.
                if(OneXpApplication.sharedPrefs.userType == UserType.COACH){
                    val action = CalendarFragmentDirections.actionCalendarDestinationToNewEventFragment(0)
                    findNavController().navigate(action)
                }else{
                    findNavController().navigate(R.id.action_calendarDestination_to_bookingsDestination)
                }
            }
            R.id.calendar_menu_changeHour-> {
                // The toast and the tint below read fullDayModeActive after the toggle, so both
                // show the new mode.
                viewModel.toggleFullDayMode()
                Toast.makeText(requireActivity(), if(viewModel.fullDayModeActive.value == true) getString(R.string.full_day_mode_enabled) else getString(R.string.business_hours_mode_enabled), Toast.LENGTH_SHORT).show()
                var drawable = menu?.findItem(R.id.calendar_menu_changeHour)?.icon
                drawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), if (viewModel.fullDayModeActive.value == true) R.color.red else R.color.black))

                menu?.findItem(R.id.calendar_menu_changeHour)?.icon = drawable
            }
            R.id.calendar_menu_clock -> {
                openDatePickerDialog()
            }
            R.id.calendar_menu_academy_coaches -> {
                val coachSelectionSheet = SelectCoachSheet()
                coachSelectionSheet.showMeOption()
                // The chosen coach is handed to selectCoach, which feeds the selectedCoach
                // observer and its bar.
                coachSelectionSheet.show(requireActivity().supportFragmentManager, coachSelectionSheet.SHEET_TAG)
                coachSelectionSheet.setCoachSelected { coachingPractice ->
                    viewModel.selectCoach(coachingPractice)
                }
            }
            R.id.calendar_menu_team_members -> {
                // Opens the team directory in single selection mode; the picked members come back
                // under the saved-state key read in observeSelectedTeamMember.
                val action =
                    CalendarFragmentDirections.actionCalendarDestinationToTeamDirectoryParentFragment(
                        SelectionMode.SINGLE, false
                    )
                with(AndroidExtensions) {
                    this@CalendarFragment.navigateTo(action)
                }
            }
            else -> {
                // Unrecognised items are left to the superclass below.
            }
        }
        // Every item, handled or not, returns whatever the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    private fun observeSelectedTeamMember() {
        // At view creation this is this destination's own entry, where the directory screen leaves
        // its result.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle
            ?.getLiveData<List<UserRead>>("selectedTeamMembersKey")
            ?.observe(viewLifecycleOwner){teamMembers ->
                teamMembers ?: return@observe
                for(teamMember in teamMembers){
                    // Members are passed one at a time in list order.
                    viewModel.selectTeamMember(teamMember)
                }
                // Removing the key stops the same result from being delivered again when the view
                // is re-created.
                savedStateHandle
                    .remove<List<UserRead>>("selectedTeamMembersKey")
            }
    }

    private fun openDatePickerDialog(){
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.select_date)
                .setSelection(Calendar.getInstance().timeInMillis)
                .build()

        datePicker.addOnPositiveButtonClickListener {
            // The picker reports the selection as UTC epoch milliseconds; it is converted with UTC
            // before taking the date.
            val notCompletedOpenEventDTO = Instant.fromEpochMilliseconds(it!!)
                .toLocalDateTime(TimeZone.UTC)
                .date

            // monthNumber is 1 to 12, unlike the 0-based months of java.util.Calendar.
            val action = CalendarFragmentDirections.actionCalendarDestinationToCalendarTab2Fragment(
                notCompletedOpenEventDTO.year,
                notCompletedOpenEventDTO.monthNumber,
                notCompletedOpenEventDTO.dayOfMonth
            )
            findNavController().navigate(action)
        }

        // Shown through the child manager, so the dialog belongs to this fragment.
        datePicker.show(childFragmentManager, "DATE_TAG")
    }

    /**
     * Owned by this fragment, so the page fragments are its children and their state is kept by
     * FragmentStateAdapter.
     */
    private class ViewPager2Adapter(fr: Fragment) : FragmentStateAdapter(fr) {
        override fun getItemCount(): Int = 3 // an integer specifying the number of displayed tabs

        /**
         * With a count of 3, only positions 0 to 2 are requested; any other position gets an empty
         * Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0 -> CalendarTab1Fragment()
                1 -> CalendarTab2Fragment()
                2 -> CalendarTab3Fragment()
                else -> Fragment()
            }
        }
    }
}
