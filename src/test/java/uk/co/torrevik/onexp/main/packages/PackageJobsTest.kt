package uk.co.torrevik.onexp.main.packages

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The package jobs, each from MainActivity through the packages screen. */
class PackageJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun pack(name: String, monthly: Boolean, owner: Int = me.id): Int = seed {
        add("packages", obj("name" to name, "user" to owner, "monthly" to monthly, "price" to 40, "quantity" to 5, "currency" to "GBP", "active" to true)).i("id")!!
    }

    /** A paying coach: the app sends a coach without a plan back to onboarding. */
    private fun coach() = start { backend.markCoachPaid(it.id) }

    private fun showTab(index: Int) {
        root.findViewById<ViewPager2>(R.id.packagesViewPager)!!.setCurrentItem(index, false)
        idle()
    }

    private fun clickRow(name: String) =
        root.all<View> { it.id == R.id.parentView && it.isShown && it.hasText(name) }.first().performClick().also { idle() }

    /** A client whose only coach has [packageName]; the packages screen picks that coach by itself. */
    private fun clientOfCoachWith(packageName: String, monthly: Boolean): Int {
        val coach = other("Coach", "Cara", "Coach")
        start("Client") { backend.seedClientOf(coach.id, it.id) }
        val id = pack(packageName, monthly, coach.id)
        open(R.id.packagesParentFragment)
        // the pages are set up again for the coach once it is picked, shown beside the coach picker
        waitShowing("Other Practice", "Select coach")
        if (monthly) showTab(1)
        waitUntil { root.hasText("Name: $packageName") }
        return id
    }

    @Test fun `a coach sees their one-off and monthly packages`() {
        coach()
        pack("Ten pack", monthly = false)
        pack("Monthly club", monthly = true)
        open(R.id.packagesParentFragment)
        waitUntil { root.hasText("Name: Ten pack") }
        showTab(1)
        waitUntil { root.hasText("Name: Monthly club") }
    }

    @Test fun `a client sees the packages of their coach`() {
        clientOfCoachWith("Coach pack", monthly = false)
    }

    @Test fun `a coach creates a monthly package`() {
        coach()
        open(R.id.packagesParentFragment)
        showTab(1)
        screen<PackagesParentFragment>().onOptionsItemSelected(RoboMenuItem(R.id.add)); idle()
        assertEquals(R.id.createPackageFragment, nav.currentDestination?.id)
        mapOf(R.id.editTextName to "Gold", R.id.editTextQuantity to "120", R.id.editTextPrice to "60", R.id.editTextCurrency to "GBP")
            .forEach { (id, text) -> root.findViewById<EditText>(id)!!.setText(text) }
        root.findViewById<View>(R.id.btnSave)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.packagesParentFragment }
        assertEquals(listOf(60 to 120), seed { where("packages") { it.i("user") == me.id && it.bo("monthly") == true }.map { it.i("price") to it.i("quantity") } })
    }

    @Test fun `a package needs all its fields`() {
        coach()
        open(R.id.createPackageFragment, CreatePackageFragmentArgs(false, null).toBundle())
        root.findViewById<EditText>(R.id.editTextName)!!.setText("No price")
        root.findViewById<View>(R.id.btnSave)!!.performClick(); idle()
        assertTrue(seed { where("packages") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `a coach disables a package`() {
        coach()
        val id = pack("Ten pack", monthly = false)
        open(R.id.packagesParentFragment)
        waitUntil { root.hasText("Name: Ten pack") }
        root.all<View> { it.id == R.id.btnActive && it.isShown }.first().performClick()
        waitUntil { seed { find("packages", id)!!.bo("active") } == false }
    }

    @Test fun `buying a one-off package stays unpaid until Stripe completes`() {
        val id = clientOfCoachWith("Five lessons", monthly = false)
        clickRow("Name: Five lessons")
        waitUntil { seed { where("stripe_intents") { it.i("user") == me.id }.map { it.i("package") } } == listOf(id) }
        idle()
        // The Stripe stand-in answers "canceled": no credits are granted.
        assertTrue(seed { where("balances") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `subscribing to a monthly package stays unpaid until Stripe completes`() {
        val id = clientOfCoachWith("Monthly gold", monthly = true)
        clickRow("Name: Monthly gold")
        waitUntil { seed { where("stripe_intents") { it.i("user") == me.id }.map { it.i("package") } } == listOf(id) }
        idle()
        assertTrue(seed { where("subscriptions") { it.i("user") == me.id } }.isEmpty())
        assertEquals("Monthly gold", seed { find("packages", id)!!.s("name") })
    }
}
