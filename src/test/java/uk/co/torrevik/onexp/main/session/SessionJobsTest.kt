package uk.co.torrevik.onexp.main.session

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.credit
import backendstub.i
import backendstub.obj
import backendstub.s
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.session.discounts.CreateDiscountFragmentArgs
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The session-type, discount and balance jobs, each from MainActivity. */
class SessionJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun sessionType(name: String, user: Int = me.id): Int =
        seed { add("session_types", obj("name" to name, "user" to user, "price" to 2500)).i("id")!! }

    /** A paying coach: the app sends a coach without a plan back to onboarding. */
    private fun coach() = start { backend.markCoachPaid(it.id) }

    private fun field(id: Int, text: String) = root.findViewById<EditText>(id)!!.setText(text)
    private fun click(id: Int) = root.findViewById<View>(id)!!.performClick().also { idle() }

    @Test fun `a coach sees their session types`() {
        coach()
        sessionType("Private tennis")
        open(R.id.coachSessionsFragment)
        waitUntil { root.hasText("Private tennis") }
    }

    @Test fun `create a session type at a location without Stripe connected`() {
        coach()
        val place = seed { add("locations", obj("user" to me.id, "name" to "North Park", "address" to "1 Park Road")).i("id")!! }
        open(R.id.coachSessionsFragment)
        shadowOf(activity).clickMenuItem(R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.newSessionTypeFragment }
        click(R.id.btnLocation)
        waitUntil { nav.currentDestination?.id == R.id.locationFragment && root.hasText("North Park") }
        click(R.id.locationText)
        waitUntil { nav.currentDestination?.id == R.id.newSessionTypeFragment && root.findViewById<TextView>(R.id.btnLocation)?.text?.toString() == "North Park" }
        field(R.id.editTextName, "Group squash")
        field(R.id.editTextPrice, "15")
        field(R.id.editTextDuration, "45")
        // The screen loads the signed-in coach when it opens; saving before that says "not logged in".
        waitUntil { screen<NewSessionTypeFragment>().viewModel.currentCoach != null }
        click(R.id.btnSave)
        // No Stripe account: the app offers to connect; the coach creates the session type anyway.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { seed { where("session_types") { it.i("user") == me.id }.map { listOf(it.s("name"), it.i("price"), it.i("duration"), it.i("location_id")) } } == listOf(listOf("Group squash", 1500, 45, place)) }
        waitUntil { nav.currentDestination?.id == R.id.coachSessionsFragment }
    }

    @Test fun `edit a session type`() {
        coach()
        val id = sessionType("Old name")
        open(R.id.editSessionTypeFragment, EditSessionTypeFragmentArgs(id).toBundle())
        waitUntil { root.findViewById<EditText>(R.id.editTextName)!!.text.toString() == "Old name" }
        field(R.id.editTextName, "New name")
        click(R.id.btnSave)
        waitUntil { seed { find("session_types", id)!!.s("name") } == "New name" }
    }

    @Test fun `editing a session type keeps the pence of its price`() {
        coach()
        val id = seed { add("session_types", obj("name" to "Lesson", "user" to me.id, "price" to 1250)).i("id")!! }
        open(R.id.editSessionTypeFragment, EditSessionTypeFragmentArgs(id).toBundle())
        waitUntil { root.findViewById<EditText>(R.id.editTextPrice)!!.text.toString() == "12.5" }
        field(R.id.editTextPrice, "19.99")
        click(R.id.btnSave)
        waitUntil { seed { find("session_types", id)!!.i("price") } == 1999 }
    }

    @Test fun `delete a session type`() {
        coach()
        val id = sessionType("Doomed")
        open(R.id.coachSessionsFragment)
        waitUntil { root.hasText("Doomed") }
        root.all<View> { it.id == R.id.btnDelete }.first().performClick()
        waitUntil { seed { find("session_types", id) } == null }
    }

    @Test fun `see, add and delete a session type's discounts`() {
        coach()
        val id = sessionType("Lesson")
        seed { add("discounts", obj("session_type" to id, "code" to "SPRING", "value" to 10.0, "expiry" to "2030-01-01", "discount_type" to "Percentage")) }
        open(R.id.editSessionTypeFragment, EditSessionTypeFragmentArgs(id).toBundle())
        click(R.id.btnDiscount)
        waitUntil { nav.currentDestination?.id == R.id.discountsFragment && root.hasText("SPRING") }
        // A discount created from here is listed once when the coach comes back.
        shadowOf(activity).clickMenuItem(R.id.add)
        waitUntil { nav.currentDestination?.id == R.id.createDiscountFragment }
        field(R.id.editTextCode, "SUMMER")
        field(R.id.editTextValue, "15")
        click(R.id.editTextExpiry)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        click(R.id.btnSave)
        waitUntil { nav.currentDestination?.id == R.id.discountsFragment && root.hasText("SUMMER") }
        assertEquals(2, root.findViewById<RecyclerView>(R.id.discountsRecycler)!!.adapter!!.itemCount)
        root.all<View> { it.id == R.id.deleteBtn }.first().performClick()
        waitUntil { seed { where("discounts") { it.i("session_type") == id } }.size == 1 }
    }

    @Test fun `create a discount`() {
        coach()
        val id = sessionType("Lesson")
        open(R.id.createDiscountFragment, CreateDiscountFragmentArgs(id).toBundle())
        field(R.id.editTextCode, "SUMMER")
        field(R.id.editTextValue, "15")
        click(R.id.editTextExpiry)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        click(R.id.btnSave)
        waitUntil { seed { where("discounts") { it.i("session_type") == id }.map { it.s("code") } } == listOf("SUMMER") }
    }

    @Test fun `a discount needs a code`() {
        coach()
        val id = sessionType("Lesson")
        open(R.id.createDiscountFragment, CreateDiscountFragmentArgs(id).toBundle())
        field(R.id.editTextValue, "15")
        click(R.id.btnSave)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, seed { where("discounts") { it.i("session_type") == id }.size })
    }

    @Test fun `and 12_8 a client sees their balances and a balance's history`() {
        val coach = other("Coach", "Carl", "Coach")
        start("Client") { backend.seedClientOf(coach.id, it.id) }
        val st = sessionType("Swim lesson", coach.id)
        val balance = seed { credit(me.id, coach.id, st, 4, "Added by coach").i("id")!! }
        open(R.id.clientSessionBalancesFragment)
        click(R.id.seeAllLayout)
        waitUntil { root.hasText("4 sessions left") }
        (root.all<View> { it.id == R.id.sessionSubheading }.first().parent as View).performClick()
        waitUntil { nav.currentDestination?.id == R.id.sessionHistoryFragment && root.hasText("Added by coach") }
        assertEquals(balance, nav.currentBackStackEntry?.arguments?.getInt("id"))
    }
}
