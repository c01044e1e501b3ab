package uk.co.torrevik.onexp.main.bookings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.bo
import backendstub.d
import backendstub.i
import backendstub.obj
import backendstub.ts
import com.google.android.material.tabs.TabLayout
import com.kizitonwose.calendarview.CalendarView
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.calendar.CalendarFragment
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The booking jobs (a client books a coach's session), each from MainActivity through the app's own screens. */
class BookingJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private val nine: LocalDateTime = LocalDateTime.now().plusDays(2).withHour(9).withMinute(0).withSecond(0).withNano(0)
    private lateinit var coach: BackendStub.Seeded
    private var sessionId = 0

    /** Signs in a client of a coach who has a one-hour "Tennis lesson" and is free from nine to twelve in two days. */
    private fun client(price: Int = 0) = start("Client") { me ->
        coach = other(role = "Coach", first = "Cara", last = "Coach")
        backend.seedClientOf(coach.id, me.id)
        seed {
            sessionId = add("session_types", obj("user" to coach.id, "name" to "Tennis lesson", "duration" to 60, "price" to price,
                "in_app_payment" to (price > 0), "in_app_payment_option" to if (price > 0) "Yes" else "No")).i("id")!!
            add("availabilities", obj("user" to coach.id, "status" to "Available", "start_date" to ts(nine), "end_date" to ts(nine.plusHours(3))))
        }
    }

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }
    private fun list(id: Int, under: View = root) = under.all<RecyclerView> { it.id == id && it.isShown }.firstOrNull()
    private fun clickItem(id: Int, under: View = root) {
        waitUntil { (list(id, under)?.childCount ?: 0) > 0 }
        list(id, under)!!.getChildAt(0).performClick(); idle()
    }
    private fun bookings() = seed { where("bookings") { it.i("user") == me.id } }

    /** The booking form for the coach's session on the free day, as the calendar opens it when a free time is tapped there (0: no day given). */
    private fun bookingForm(timestamp: Long = nine.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) {
        val practice = runBlocking { OneXpApplication.api.getMyCoaches(30, 0).body()!!.results.single() }
        val session = runBlocking { OneXpApplication.api.getCoachSessionsById(coach.id, 30, 0).body()!!.results.single() }
        open(R.id.bookingsDestination, BookingsFragmentArgs(practice, session, timestamp).toBundle())
    }

    /** Picks the first free time on the form and goes on to the payment screen. */
    private fun toPayment() {
        bookingForm()
        clickItem(R.id.hoursRecylerView)
        root.clickText("Book")
        waitUntil { nav.currentDestination?.id == R.id.bookingPaymentFragment }
    }

    @Test fun `book a session at a free time`() {
        client()
        bookingForm(0L)
        // The free day's month from the tabs, then the day in the month grid.
        root.findViewById<TabLayout>(R.id.tab_year_layout)!!.getTabAt(nine.year - LocalDateTime.now().year)!!.select()
        root.findViewById<TabLayout>(R.id.tab_month_layout)!!.getTabAt(nine.monthValue - 1)!!.select()
        val calendar = root.findViewById<CalendarView>(R.id.calendarView)!!
        waitUntil { calendar.findFirstVisibleMonth()?.yearMonth == YearMonth.from(nine) }
        calendar.getChildAt(0).all<TextView> { it.text.toString() == "${nine.dayOfMonth}" }.forEach { (it.parent as View).performClick() }; idle()
        waitUntil { root.hasText("09:00") }
        clickItem(R.id.hoursRecylerView)
        root.clickText("Book")
        waitUntil { nav.currentDestination?.id == R.id.bookingPaymentFragment && root.hasText("Tennis lesson") }
    }

    @Test fun `choose which coach to book`() {
        client()
        open(R.id.calendarDestination)
        @Suppress("DEPRECATION") screen<CalendarFragment>().onOptionsItemSelected(RoboMenuItem(R.id.add)); idle()
        waitUntil { nav.currentDestination?.id == R.id.bookingsDestination }
        root.clickText("Select coach")
        waitUntil { nav.currentDestination?.id == R.id.selectCoachFragment }
        clickItem(R.id.coachesRecyclerView)
        waitUntil { nav.currentDestination?.id == R.id.bookingsDestination && root.findViewById<TextView>(R.id.textCoachName)!!.text.toString() == "Other Practice" }
    }

    @Test fun `choose the session type to book`() {
        client()
        val practice = runBlocking { OneXpApplication.api.getMyCoaches(30, 0).body()!!.results.single() }
        open(R.id.bookingsDestination, BookingsFragmentArgs(practice).toBundle())
        root.clickText("Select session")
        val sheet = screen<SelectSessionBottomSheetDialog>()
        clickItem(R.id.sessionRecyclerView, sheet.requireDialog().window!!.decorView)
        waitUntil { root.findViewById<TextView>(R.id.selectedSessionName)!!.text.toString() == "Tennis lesson" }
    }

    @Test fun `a session sheet recreated by the system closes instead of dropping the pick`() {
        signIn("Client")
        assertEquals(null, recreatedDialog(SelectSessionBottomSheetDialog().apply { coachId = 7; onSessionSelected = { } }, "session"))
    }

    @Test fun `pay for a booking`() {
        client(price = 2500)
        toPayment()
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        root.clickText("Book")
        waitUntil { nav.currentDestination?.id == R.id.bookingConfirmedFragment }
        assertEquals(listOf(false), bookings().map { it.bo("paid") })
        // Kept in pence, as the app sends and reads it.
        assertEquals(listOf(2500.0), bookings().map { it.d("price") })
        backend.completePayments(me.id)
        assertEquals(listOf(true), bookings().map { it.bo("paid") })
    }

    @Test fun `a confirmed booking leads to the calendar`() {
        client()
        toPayment()
        root.clickText("Book")
        waitUntil { nav.currentDestination?.id == R.id.bookingConfirmedFragment && root.hasText("Tennis lesson") }
        root.clickText("Back to calendar")
        waitUntil { nav.currentDestination?.id == R.id.calendarDestination }
        assertEquals(1, bookings().size)
    }

    @Test fun `a coach starts a live session for a booking`() {
        start("Coach") { me -> seed { add("bookings", obj("coach" to me.id, "user" to other(first = "Lia", last = "Live").id, "start_date" to ts(nine), "price" to 20.0)) } }
        waitUntil { root.hasText("Lia Live") }
        click(R.id.upcomingBookingSection)
        waitUntil { nav.currentDestination?.id == R.id.bookingDetailFragment }
        waitShowing("Join session")
        root.clickText("Join session")
        waitUntil { nav.currentDestination?.id == R.id.liveStreamFragment }
        assertEquals(listOf(true), seed { where("calls") { it.i("user") == me.id }.map { it.bo("live") } })
    }

    @Test fun `a cancelled payment keeps the client on the payment screen`() {
        client(price = 2500)
        toPayment()
        root.clickText("Book")
        waitUntil { bookings().size == 1 }
        idle()
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
        assertEquals(listOf(false), bookings().map { it.bo("paid") })
    }

    @Test fun `a time taken meanwhile is refused`() {
        client()
        toPayment()
        seed { add("bookings", obj("user" to other().id, "coach" to coach.id, "session_type" to sessionId, "start_date" to ts(nine), "end_date" to ts(nine.plusHours(1)))) }
        root.clickText("Book")
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("no longer available") == true }
        assertTrue(bookings().isEmpty())
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
    }

    @Test fun `booking stays disabled until a time is picked`() {
        client()
        bookingForm()
        waitUntil { root.hasText("09:00") }
        assertFalse(root.findViewById<View>(R.id.btnBook)!!.isEnabled)
    }
}
