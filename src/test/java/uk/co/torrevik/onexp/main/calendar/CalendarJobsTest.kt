package uk.co.torrevik.onexp.main.calendar

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import backendstub.set
import backendstub.ts
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.ClientRecentSessions
import uk.co.torrevik.onexp.main.calendar.event.NewEventFragment
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The calendar and booking-detail jobs, each from MainActivity through the app's own screens. */
class CalendarJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private val nine: LocalDateTime = LocalDateTime.now().plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)
    private lateinit var client: BackendStub.Seeded

    private fun coach() = start("Coach") { me ->
        backend.markCoachPaid(me.id)
        client = other(first = "Cleo", last = "Client")
        backend.seedClientOf(me.id, client.id)
    }

    private fun sessionType(coach: Int = me.id, location: Int? = null) = seed {
        add("session_types", obj("user" to coach, "name" to "Tennis lesson", "duration" to 60, "price" to 2500, "location_id" to location)).i("id")!!
    }

    private fun booking(user: Int = client.id, coach: Int = me.id, at: LocalDateTime = nine, cancelled: Boolean = false, st: Int = sessionType(coach)) = seed {
        add("bookings", obj("user" to user, "coach" to coach, "session_type" to st, "start_date" to ts(at), "end_date" to ts(at.plusHours(1)),
            "price" to 25.0, "paid" to false, "cancelled" to cancelled, "currency" to "GBP", "note" to "First lesson")).i("id")!!
    }

    private fun click(id: Int, under: View = root) = under.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }
    /** Taps a view the screen keeps hidden for this booking; its handler is still the app's own. */
    private fun tap(id: Int, under: View = root) = under.all<View> { it.id == id }.first().performClick().also { idle() }
    private fun upcomingCoaches() = root.all<RecyclerView> { it.id == R.id.upcomingCalendarRecyclerView && it.isShown }
        .flatMap { (it.adapter as? UpcomingAdapter)?.upcomingList.orEmpty() }.map { it.booking?.coachUser?.id }
    private fun count(id: Int) = root.all<RecyclerView> { it.id == id && it.isShown }.sumOf { it.adapter?.itemCount ?: 0 }
    private fun menu(fragment: Fragment, item: Int) { @Suppress("DEPRECATION") fragment.onOptionsItemSelected(RoboMenuItem(item)); idle() }
    private fun sheet(tag: String): View {
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }
    private fun stored(id: Int) = seed { find("bookings", id)!! }
    /** A fragment of type [F] anywhere in the activity (the calendar's pager keeps its pages in the calendar's own manager). */
    private fun <F : Fragment> page(type: Class<F>): F? {
        fun search(fm: androidx.fragment.app.FragmentManager): F? =
            fm.fragments.firstNotNullOfOrNull { f -> if (type.isInstance(f)) type.cast(f) else search(f.childFragmentManager) }
        return search(activity.supportFragmentManager)
    }
    private inline fun <reified F : Fragment> page(): F? = page(F::class.java)

    /** Opens the calendar on its upcoming list and the booking shown there. */
    private fun openBooking() {
        open(R.id.calendarDestination)
        waitUntil { count(R.id.upcomingCalendarRecyclerView) == 1 }
        root.all<RecyclerView> { it.id == R.id.upcomingCalendarRecyclerView }.first().getChildAt(0).performClick(); idle()
        waitUntil { nav.currentDestination?.id == R.id.bookingDetailFragment && root.hasText("Tennis lesson") }
    }

    /** Selects a tab and lets the pager's page scroll finish. */
    private fun selectTab(layout: Int, index: Int) {
        root.all<TabLayout> { it.id == layout }.first().getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test fun `my calendar lists upcoming, past and cancelled bookings and has day and week views`() {
        coach()
        booking(); booking(at = LocalDateTime.now().minusDays(3).withHour(9)); booking(at = nine.plusDays(1), cancelled = true)
        open(R.id.calendarDestination)
        waitUntil { count(R.id.upcomingCalendarRecyclerView) == 1 }
        selectTab(R.id.tab1Calendar, 1)
        waitUntil { count(R.id.historicalRecyclerView) == 1 }
        selectTab(R.id.tab1Calendar, 2)
        waitUntil { count(R.id.cancelledRecyclerView) == 1 }
        selectTab(R.id.tabCalendar, 1)
        waitUntil { page<CalendarTab2Fragment>()?.view?.isShown == true }
        selectTab(R.id.tabCalendar, 2)
        waitUntil { page<CalendarTab3Fragment>()?.view?.isShown == true }
    }

    @Test fun `the day view opens again after its selected day was cleared and the user came back`() {
        coach()
        open(R.id.calendarDestination)
        selectTab(R.id.tabCalendar, 1)
        waitUntil { page<CalendarTab2Fragment>()?.view?.isShown == true }
        // Tapping the selected day (today) clears the selection.
        page<CalendarTab2Fragment>()!!.requireView().all<TextView> { it.id == R.id.exOneDayText && it.background != null && it.text.toString() == LocalDate.now().dayOfMonth.toString() }
            .first().performClick(); idle()
        menu(screen<CalendarFragment>(), R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.newEventFragment }
        nav.popBackStack(); idle()
        waitUntil { nav.currentDestination?.id == R.id.calendarDestination && page<CalendarTab2Fragment>()?.view?.isShown == true }
    }

    @Test fun `the week view shows a booking in a week beyond the next month`() {
        coach()
        val later = nine.plusWeeks(6)
        val id = booking(at = later)
        open(R.id.calendarDestination)
        selectTab(R.id.tabCalendar, 2)
        waitUntil { page<CalendarTab3Fragment>()?.view?.isShown == true }
        // A swipe to that week, as the week view moves there.
        page<CalendarTab3Fragment>()!!.requireView().all<com.alamkanak.weekview.WeekView>().first()
            .goToDate(Calendar.getInstance().apply { timeInMillis = later.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }); idle()
        waitUntil { page<CalendarTab3Fragment>()!!.eventList.any { it.booking?.id == id } }
    }

    @Test fun `a team lead sees a team member's calendar`() {
        coach()
        val member = other(role = "Coach", first = "Tom", last = "Team")
        backend.seedTeam("Team", me.id, member.id)
        // A team user with no date of birth is sent to account settings first.
        seed { get("users", me.id).set("dob", "1990-01-01") }
        booking(user = client.id, coach = member.id)
        booking()
        open(R.id.calendarDestination)
        // my own list has loaded first, as it has when I come back from the team directory
        waitUntil { upcomingCoaches() == listOf(me.id) }
        // What the team directory hands back when a member is picked there.
        nav.currentBackStackEntry!!.savedStateHandle["selectedTeamMembersKey"] = listOf(UserRead(id = member.id, hasUsablePassword = true, fullName = "Tom Team"))
        waitUntil { root.hasText("Tom Team") && upcomingCoaches() == listOf(member.id) }
    }

    @Test fun `toggle the full-day calendar view`() {
        coach()
        open(R.id.calendarDestination)
        selectTab(R.id.tabCalendar, 1)
        menu(screen<CalendarFragment>(), R.id.calendar_menu_changeHour)
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.full_day_mode_enabled)))
        menu(screen<CalendarFragment>(), R.id.calendar_menu_changeHour)
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.business_hours_mode_enabled)))
    }

    @Test fun `view a booking's detail`() {
        coach()
        booking()
        openBooking()
        assertTrue(root.hasText("Cleo"))
    }

    @Test fun `a client cancels a booking`() {
        lateinit var coach: BackendStub.Seeded
        start("Client") { me ->
            client = me
            coach = other(role = "Coach", first = "Cara", last = "Coach")
            backend.seedClientOf(coach.id, me.id)
        }
        val id = booking(user = me.id, coach = coach.id)
        openBooking()
        root.clickText("Cancel booking")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { stored(id).bo("cancelled") == true && nav.currentDestination?.id == R.id.calendarDestination }
    }

    @Test fun `request payment from the client`() {
        coach()
        val id = booking()
        openBooking()
        root.clickText("Payment options")
        sheet("payment_options_sheet").clickText("Request payment from client")
        waitUntil { seed { where("payment_requests") { it.i("booking") == id }.size } == 1 }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Request Sent !" }
    }

    @Test fun `mark a booking as paid`() {
        coach()
        val id = booking()
        openBooking()
        root.clickText("Payment options")
        sheet("payment_options_sheet").clickText("Mark as paid")
        waitUntil { stored(id).bo("paid") == true }
    }


    @Test fun `see a booking's location on the map and the client's profile`() {
        coach()
        val place = seed { add("locations", obj("user" to me.id, "name" to "North Park", "address" to "1 Park Road", "latitude" to 51.5, "longitude" to -0.1)).i("id")!! }
        booking(st = sessionType(location = place))
        openBooking()
        assertTrue(root.hasText("1 Park Road"))
        click(R.id.locationIcon)
        waitUntil { nav.currentDestination?.id == R.id.mapPickerFragment }
        nav.popBackStack(); idle()
        click(R.id.coach_card_view)
        waitUntil { nav.currentDestination?.id == R.id.clientDetailFragment }
    }

    @Test fun `edit a booking's notes`() {
        coach()
        val id = booking()
        openBooking()
        menu(screen<UpcomingBookingDetailFragment>(), R.id.edit)
        waitUntil { nav.currentDestination?.id == R.id.editBookingFragment }
        root.findViewById<EditText>(R.id.notesTxt)!!.setText("Bring a racket")
        root.clickText("Save")
        waitUntil { stored(id).s("note") == "Bring a racket" }
    }

    /** From the calendar's add: the first session type and the one client offered ([name]) on a day, saved. */
    private fun bookTheClientOffered(name: String) {
        menu(screen<CalendarFragment>(), R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.newEventFragment && root.all<View> { it.id == R.id.select_session_btn && it.isShown }.isNotEmpty() }
        root.clickText("Please select a session")
        click(R.id.sessionCardView, sheet("select_session_sheet").also { v -> waitUntil { v.all<View> { it.id == R.id.sessionCardView }.isNotEmpty() } })
        root.clickText("Add client")
        val clients = sheet("select_client_sheet").all<RecyclerView> { it.id == R.id.activeClientRecyclerView }.first()
        waitUntil { (clients.adapter?.itemCount ?: 0) == 1 }
        // The client row's tap, as the client list hands it to the sheet.
        (clients.adapter as uk.co.torrevik.onexp.main.clients.ClientsAdapter).let { it.onNormalClick!!(it.clientList.first()) }; idle()
        waitUntil { root.hasText(name) && root.findViewById<TextView>(R.id.select_session_btn)!!.text.toString() == "Tennis lesson" }
        // What the date picker writes once a day is confirmed.
        screen<NewEventFragment>().childFragmentManager.fragments.first { it is uk.co.torrevik.onexp.main.calendar.event.NewBookingFragment }
            .let { androidx.lifecycle.ViewModelProvider(it)[uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel::class.java].date.value = nine.toLocalDate().toString() }
        click(R.id.saveBtn)
    }

    @Test fun `create a booking for a client`() {
        coach()
        sessionType()
        open(R.id.calendarDestination)
        bookTheClientOffered("Cleo")
        waitUntil { seed { where("bookings") { it.i("coach") == me.id && it.i("user") == client.id }.size } == 1 }
    }

    @Test fun `an academy lead creates a booking for a client of another coach of the academy`() {
        coach()
        val ben = other(role = "Coach", first = "Ben", last = "Coach")
        val bea = other(first = "Bea", last = "Client").also { backend.seedClientOf(ben.id, it.id) }
        sessionType(ben.id)
        seed { val academy = add("academies", obj("name" to "North Academy", "lead" to me.id)).i("id"); get("users", me.id).set("academy", academy).set("is_lead_coach", true); get("users", ben.id).set("academy", academy) }
        open(R.id.calendarDestination)
        menu(screen<CalendarFragment>(), R.id.calendar_menu_academy_coaches)
        val coaches = sheet("select_coach_sheet").all<RecyclerView> { it.id == R.id.recycler }.first()
        val row = { (coaches.adapter as? SelectCoachAdapter)?.coachList.orEmpty().indexOfFirst { it.name == "Other Practice" } }
        waitUntil { row() >= 0 && coaches.childCount > row() }
        coaches.getChildAt(row()).performClick(); idle()
        bookTheClientOffered("Bea")
        waitUntil { seed { where("bookings") { it.i("coach") == ben.id && it.i("user") == bea.id }.size } == 1 }
    }

    @Test fun `an academy lead picks a coach and the cancelled list shows only that coach's cancelled bookings`() {
        coach()
        val ben = other(role = "Coach", first = "Ben", last = "Coach")
        seed { val academy = add("academies", obj("name" to "North Academy", "lead" to me.id)).i("id"); get("users", me.id).set("academy", academy).set("is_lead_coach", true); get("users", ben.id).set("academy", academy) }
        booking(coach = ben.id); booking(coach = ben.id, at = nine.plusDays(1), cancelled = true)
        open(R.id.calendarDestination)
        selectTab(R.id.tab1Calendar, 2)
        menu(screen<CalendarFragment>(), R.id.calendar_menu_academy_coaches)
        val coaches = sheet("select_coach_sheet").all<RecyclerView> { it.id == R.id.recycler }.first()
        val row = { (coaches.adapter as? SelectCoachAdapter)?.coachList.orEmpty().indexOfFirst { it.name == "Other Practice" } }
        waitUntil { row() >= 0 && coaches.childCount > row() }
        coaches.getChildAt(row()).performClick(); idle()
        val cancelled = androidx.lifecycle.ViewModelProvider(page<CancelledCalendarFragment>()!!)[CancelledCalendarViewModel::class.java]
        waitUntil { cancelled.selectedCoach?.id == ben.id && cancelled.state.value == uk.co.torrevik.onexp.app.NetworkResponse.Success }
        assertEquals(1, count(R.id.cancelledRecyclerView))
    }

    @Test fun `create an availability at a chosen time slot`() {
        coach()
        open(R.id.calendarDestination)
        selectTab(R.id.tabCalendar, 2)
        val slot = Calendar.getInstance().apply { timeInMillis = nine.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        // A tap on an empty hour of the week view, as the week view reports it.
        waitUntil { page<CalendarTab3Fragment>()?.view?.isShown == true }
        page<CalendarTab3Fragment>()!!.requireView().all<com.alamkanak.weekview.WeekView>().first().adapter!!.onEmptyViewClick(slot); idle()
        waitUntil { nav.currentDestination?.id == R.id.newEventFragment && root.all<EditText> { it.id == R.id.date_text && it.text.toString() == nine.toLocalDate().toString() }.isNotEmpty() }
        selectTab(R.id.new_event_tab_layout, 1)
        waitUntil { root.all<TextView> { it.id == R.id.editTextStartDate && it.isShown && it.text.isNotEmpty() }.isNotEmpty() }
        root.all<AutoCompleteTextView> { it.id == R.id.editTextAvailability && it.isShown }.first().let { it.onItemClickListener!!.onItemClick(null, it, 0, 0) }
        androidx.lifecycle.ViewModelProvider(screen<uk.co.torrevik.onexp.main.availability.SetAvailabilityFragment>())[uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel::class.java]
            .endDate.value = slot.timeInMillis + 3_600_000
        click(R.id.btnSave)
        waitUntil { seed { where("availabilities") { it.i("user") == me.id }.size } == 1 }
    }

    @Test fun `view a past session's detail`() {
        coach()
        open(R.id.calendarDestination)
        val session = ClientRecentSessions("Cara Coach", "Tennis lesson", "Mar", "07", "09:00", "£25", "60 min", "Forehands", emptyList())
        nav.navigate(CalendarFragmentDirections.actionCalendarDestinationToSessionDetailFragment(session)); idle()
        waitUntil { nav.currentDestination?.id == R.id.sessionDetailFragment && root.hasText("Forehands") }
    }

    @Test fun `a booking without a session type is not saved`() {
        coach()
        open(R.id.calendarDestination)
        menu(screen<CalendarFragment>(), R.id.add)
        waitUntil { root.all<View> { it.id == R.id.saveBtn && it.isShown }.isNotEmpty() }
        click(R.id.saveBtn)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(seed { where("bookings") { it.i("coach") == me.id } }.isEmpty())
        assertEquals(R.id.newEventFragment, nav.currentDestination?.id)
    }
}
