package uk.co.torrevik.onexp.main.availability

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.ints
import backendstub.obj
import backendstub.s
import backendstub.ts
import com.maltaisn.recurpicker.Recurrence
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.availability.location.LocationByDayFragment
import uk.co.torrevik.onexp.main.availability.location.LocationFragment
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The availability and location jobs, each from MainActivity through the app's own screens. */
class AvailabilityJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private val nine: LocalDateTime = LocalDateTime.now().plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)

    private fun coach() = start("Coach") { backend.markCoachPaid(it.id) }
    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }
    private fun count(id: Int) = root.all<RecyclerView> { it.id == id && it.isShown }.sumOf { it.adapter?.itemCount ?: 0 }
    private fun menu(fragment: androidx.fragment.app.Fragment, item: Int) { @Suppress("DEPRECATION") fragment.onOptionsItemSelected(RoboMenuItem(item)); idle() }
    private fun mine() = seed { where("availabilities") { it.i("user") == me.id } }

    private fun slot(title: String, vararg attendees: Int, rule: String? = null): Int = seed {
        val a = add("availabilities", obj("user" to me.id, "status" to "Available", "title" to title, "start_date" to ts(nine),
            "end_date" to ts(nine.plusHours(1)), "colour" to "#4CAF50", "invite_user_ids" to attendees.toList(), "recurrences_string" to rule))
        attendees.forEach { add("attendees", obj("availability" to a.i("id"), "user" to it, "attended" to false)) }
        a.i("id")!!
    }

    private fun load(id: Int): Availability = runBlocking { OneXpApplication.api.getAvailability(id).body()!! }

    private fun openDetails(id: Int) {
        open(R.id.availabilityDetailsFragment, AvailabilityDetailsFragmentArgs(load(id)).toBundle())
        waitUntil { root.findViewById<TextView>(R.id.monthTxt)?.text?.isNotEmpty() == true }
    }

    /** Answers the date dialog and then the time dialog that the app opens one after the other. */
    private fun pickDateTime(t: LocalDateTime) {
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(t.year, t.monthValue - 1, t.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(t.hour, t.minute) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
    }

    /** Opens the new-slot form from the availability list's add item, as "Available", from [start] for an hour. */
    private fun newSlotForm(start: LocalDateTime = nine) {
        open(R.id.availabilityFragment)
        menu(screen<AvailabilityFragment>(), R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.setAvailabilityFragment }
        root.findViewById<AutoCompleteTextView>(R.id.editTextAvailability)!!.let { it.onItemClickListener!!.onItemClick(null, it, 0, 0) }
        click(R.id.editTextStartDate); pickDateTime(start)
        click(R.id.editTextEndDate); pickDateTime(start.plusHours(1))
    }

    @Test fun `my availability slots are listed`() {
        coach()
        slot("Morning")
        open(R.id.availabilityFragment)
        waitUntil { count(R.id.availabilitiesRecycler) == 1 && root.hasText("Available") }
    }

    @Test fun `create an availability slot`() {
        coach()
        newSlotForm()
        click(R.id.btnSave)
        waitUntil { mine().map { it.s("status") } == listOf("Available") }
        waitUntil { nav.currentDestination?.id == R.id.availabilityFragment && count(R.id.availabilitiesRecycler) == 1 }
    }

    @Test fun `edit a slot from its details`() {
        coach()
        val id = slot("To edit")
        openDetails(id)
        menu(screen<AvailabilityDetailsFragment>(), R.id.edit)
        waitUntil { nav.currentDestination?.id == R.id.setAvailabilityFragment && root.findViewById<TextView>(R.id.editTextStartDate)?.text?.isNotEmpty() == true }
        root.findViewById<EditText>(R.id.notesTxt)!!.setText("Bring cones")
        click(R.id.btnSave)
        waitUntil { seed { find("availabilities", id)!!.s("note") } == "Bring cones" }
    }

    @Test fun `set a weekly recurrence`() {
        coach()
        newSlotForm()
        click(R.id.btnRecurring)
        val form = screen<SetAvailabilityFragment>()
        waitUntil { form.childFragmentManager.findFragmentByTag("recurrence_list_dialog") != null }
        form.onRecurrencePresetSelected(Recurrence(Recurrence.Period.WEEKLY)); idle()
        click(R.id.ed_recurring_end_date); pickDateTime(nine.plusWeeks(4))
        click(R.id.btnSave)
        waitUntil { mine().singleOrNull()?.s("recurrences_string")?.contains("FREQ=WEEKLY") == true }
    }

    @Test fun `a repeat option picked on the recurring screen reaches the form`() {
        coach()
        newSlotForm()
        nav.navigate(R.id.action_setAvailabilityFragment_to_recurringFragment); idle()
        waitUntil { nav.currentDestination?.id == R.id.recurringFragment }
        click(R.id.tvEveryWeek)
        waitUntil { nav.currentDestination?.id == R.id.setAvailabilityFragment }
        val form = androidx.lifecycle.ViewModelProvider(screen<SetAvailabilityFragment>())[SetAvailabilityViewModel::class.java]
        assertEquals(Recurrence(Recurrence.Period.WEEKLY), form.recurrence.value)
    }

    @Test fun `choose attendees for a slot`() {
        coach()
        val member = other(first = "Mia", last = "Member")
        // Attendees come from the coach's team: the form shows its team section only to a coach in a team.
        backend.seedTeam("Squad", me.id, member.id)
        newSlotForm()
        waitShowing(activity.getString(R.string.availability_attendees))
        click(R.id.btnAttendees)
        waitUntil { nav.currentDestination?.id == R.id.attendeesFragment }
        // What the team directory hands back when a member is picked there.
        nav.currentBackStackEntry!!.savedStateHandle["selectedTeamMembersKey"] = listOf(UserRead(id = member.id, hasUsablePassword = true, fullName = "Mia Member"))
        waitUntil { count(R.id.recycler) == 1 }
        nav.popBackStack(); idle()
        click(R.id.btnSave)
        waitUntil { mine().singleOrNull()?.ints("invite_user_ids") == listOf(member.id) }
    }

    @Test fun `a slot's details show its attendees`() {
        coach()
        val a = other(first = "Ada", last = "Attendee")
        slot("Class", a.id)
        open(R.id.availabilityFragment)
        waitUntil { count(R.id.availabilitiesRecycler) == 1 }
        click(R.id.rootLayout)
        waitUntil { nav.currentDestination?.id == R.id.availabilityDetailsFragment && count(R.id.attendeesRecycler) == 1 }
        waitUntil { root.findViewById<TextView>(R.id.attendeesCountText)!!.text.toString() == "0/1" }
    }

    @Test fun `mark an attendee as attended`() {
        coach()
        val a = other(first = "Ada", last = "Attendee")
        val id = slot("Class", a.id)
        openDetails(id)
        // The check buttons are set up from the loaded slot, as on a return to the details.
        menu(screen<AvailabilityDetailsFragment>(), R.id.edit)
        nav.popBackStack(); idle()
        waitUntil { count(R.id.attendeesRecycler) == 1 }
        click(R.id.checkBox)
        waitUntil { seed { where("attendees") { it.i("availability") == id }.single().s("attended") } == "true" }
        waitUntil { root.findViewById<TextView>(R.id.attendeesCountText)!!.text.toString() == "1/1" }
    }

    @Test fun `mark an attendee as attended as soon as the details open`() {
        coach()
        val a = other(first = "Ada", last = "Attendee")
        val id = slot("Class", a.id)
        openDetails(id)
        waitUntil { root.all<View> { it.id == R.id.checkBox && it.isShown }.isNotEmpty() }
        click(R.id.checkBox)
        waitUntil { seed { where("attendees") { it.i("availability") == id }.single().s("attended") } == "true" }
    }

    @Test fun `delete one occurrence of a weekly slot`() {
        coach()
        val id = slot("Weekly", rule = "RRULE:FREQ=WEEKLY")
        openDetails(id)
        click(R.id.deleteBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); idle()
        waitUntil { seed { find("availabilities", id)!!.ints("skipped_days") } == listOf(nine.toLocalDate().toEpochDay().toInt()) }
        waitUntil { nav.currentDestination?.id != R.id.availabilityDetailsFragment }
    }

    @Test fun `delete all occurrences from the list`() {
        coach()
        slot("Weekly", rule = "RRULE:FREQ=WEEKLY")
        open(R.id.availabilityFragment)
        waitUntil { count(R.id.availabilitiesRecycler) == 1 }
        // Lets the list's next-page request, made as soon as the short list is laid out, come back first.
        Thread.sleep(300); idle()
        root.all<View> { it.id == R.id.btnDelete }.first().performClick(); idle()
        waitUntil { mine().isEmpty() && count(R.id.availabilitiesRecycler) == 0 }
    }

    @Test fun `duplicate a slot at another time`() {
        coach()
        val id = slot("Original")
        openDetails(id)
        menu(screen<AvailabilityDetailsFragment>(), R.id.menu_duplicate)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        pickDateTime(nine.plusDays(7))
        waitUntil { mine().size == 2 }
        assertEquals(listOf("Original", "Original"), mine().map { it.s("title") })
    }

    @Test fun `export a slot's attendees as CSV and open it`() {
        coach()
        slot("Class", other(first = "Ada", last = "Attendee").id).also { openDetails(it) }
        click(R.id.exportCsvBtn)
        waitUntil { root.hasText(activity.getString(R.string.file_downloaded_successfully)) }
        val file = activity.getExternalFilesDir(null)!!.listFiles()!!.maxBy { it.lastModified() }
        assertTrue(file.readText(), file.readText().contains("\"Ada Attendee\""))
        root.all<TextView> { it.isShown && it.text.toString() == activity.getString(R.string.open) }.first().performClick(); idle()
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test fun `message all attendees`() {
        coach()
        val a = other(first = "Ada", last = "Attendee")
        openDetails(slot("Class", a.id))
        waitUntil { count(R.id.attendeesRecycler) == 1 }
        click(R.id.sendBroadcastAllAttendees)
        waitUntil { nav.currentDestination?.id == R.id.sendBroadcastDestination }
        assertEquals(listOf(a.id), nav.currentBackStackEntry!!.arguments!!.getIntArray("userIds")!!.toList())
    }

    @Test fun `set weekly working hours`() {
        coach()
        seed { t("week_availability")[me.id] = obj("tuesday" to true, "tuesday_start_time" to "10:00", "tuesday_end_time" to "12:00") }
        open(R.id.availabilityFragment)
        click(R.id.weeklyAvailabilityBtn)
        waitUntil { nav.currentDestination?.id == R.id.setWeeklyAvailabilityFragment && root.findViewById<CompoundButton>(R.id.TueCheck)?.isChecked == true }
        root.findViewById<CompoundButton>(R.id.MonCheck)!!.isChecked = true
        // Monday comes with hours to start from, so its start field opens the time picker.
        click(R.id.tvMonStart)
        val picker = activity.supportFragmentManager.findFragmentByTag("time_dialog") as com.google.android.material.timepicker.MaterialTimePicker
        picker.hour = 8
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick(); idle()
        click(R.id.btnSave)
        waitUntil { seed { t("week_availability")[me.id] }?.let { listOf(it.s("monday"), it.s("monday_start_time"), it.s("monday_end_time")) } == listOf("true", "08:00", "17:00") }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved!" }
    }

    @Test fun `set a location for Mondays`() {
        coach()
        seed { add("locations", obj("user" to me.id, "name" to "North Park", "address" to "1 Park Road")) }
        open(R.id.setWeeklyAvailabilityFragment)
        click(R.id.monLocation)
        waitUntil { nav.currentDestination?.id == R.id.locationByDayFragment }
        menu(screen<LocationByDayFragment>(), R.id.add)
        click(R.id.locationSelector)
        waitUntil { nav.currentDestination?.id == R.id.locationFragment && root.hasText("North Park") }
        click(R.id.locationText)
        waitUntil { nav.currentDestination?.id == R.id.addLocationByDayFragment && root.hasText("North Park") }
        click(R.id.save)
        waitUntil { nav.currentDestination?.id == R.id.locationByDayFragment && count(R.id.list) == 1 && root.hasText("North Park") }
        assertEquals(listOf(0), seed { where("day_locations") { it.i("user") == me.id }.map { it.i("day") } })
    }

    @Test fun `delete one of my locations`() {
        coach()
        seed { add("locations", obj("user" to me.id, "name" to "Old Hall", "address" to "2 Hall Lane")) }
        open(R.id.locationFragment)
        waitUntil { root.hasText("Old Hall") }
        click(R.id.deleteLocationButton)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { seed { where("locations") { it.i("user") == me.id } }.isEmpty() }
    }

    @Config(shadows = [GeocoderWithAnswer::class])
    @Test fun `add a location with its address`() {
        coach()
        open(R.id.locationFragment)
        menu(screen<LocationFragment>(), R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.addLocationFragment }
        root.findViewById<EditText>(R.id.editTextName)!!.setText("Riverside")
        root.findViewById<EditText>(R.id.editTextAddress)!!.setText("3 River Street")
        click(R.id.btn_save)
        waitUntil { seed { where("locations") { it.i("user") == me.id }.map { it.s("name") to it.s("latitude") } } == listOf("Riverside" to "51.5") }
        waitUntil { nav.currentDestination?.id == R.id.locationFragment && root.hasText("Riverside") }
    }

    @Test fun `the map picker opens from a new location`() {
        coach()
        open(R.id.addLocationFragment)
        click(R.id.btn_set_location)
        waitUntil { nav.currentDestination?.id == R.id.mapPickerFragment }
        assertTrue(root.findViewById<View>(R.id.map) != null)
    }

    @Test fun `a slot without a start date is not saved`() {
        coach()
        open(R.id.setAvailabilityFragment)
        root.findViewById<AutoCompleteTextView>(R.id.editTextAvailability)!!.let { it.onItemClickListener!!.onItemClick(null, it, 0, 0) }
        click(R.id.btnSave)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(mine().isEmpty())
        assertEquals(R.id.setAvailabilityFragment, nav.currentDestination?.id)
    }

    @Config(shadows = [GeocoderWithAnswer::class])
    @Test fun `a location without a name shows the name error`() {
        coach()
        open(R.id.addLocationFragment)
        root.findViewById<EditText>(R.id.editTextAddress)!!.setText("4 Some Street")
        click(R.id.btn_save)
        waitUntil { root.hasText(activity.getString(R.string.location_name_error)) }
        assertTrue(seed { where("locations") { it.i("user") == me.id } }.isEmpty())
    }

    /** The device's geocoder, answering every address with one point. */
    @Implements(Geocoder::class)
    class GeocoderWithAnswer {
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            listOf(Address(Locale.UK).apply { latitude = 51.5; longitude = -0.1; setAddressLine(0, name) })
    }
}
