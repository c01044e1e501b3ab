package uk.co.torrevik.onexp.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.seedCoupon
import com.canhub.cropper.CropImage
import com.google.gson.JsonObject
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.onboarding.coach.CoachPaymentFragmentDirections

/** Part 2 jobs 2.10, 2.11, 2.14–2.17: the coach's business profile, picture cropping, plans, cancelling, paying. */
@Config(qualifiers = "w411dp-h891dp")
class CoachSetupTest : OnboardingTest() {

    /** A coach who registered but has no practice yet signs in, and the app asks for the business details. */
    private fun openCoachDetail(): BackendStub.Seeded {
        val email = newEmail()
        val coach = backend.seedUser(email, "secret-pass1", "Coach", "Cal", "Carter")
        start()
        tap(R.id.btnLogin)
        type(R.id.emailInputLayout, email)
        type(R.id.passwordInputLayout, "secret-pass1")
        tap(R.id.btnLogin)
        waitUntil { dest == R.id.coachDetailFragment }
        return coach
    }

    private fun fillBusiness() {
        type(R.id.editTextBusinessName, "Carter Tennis")
        type(R.id.editTextBusinessDesc, "Lessons for all levels")
        type(R.id.editTextAddress, "1 Court Road")
        type(R.id.edit_text_post_code, "AB1 2CD")
    }

    private fun practice(id: Int): JsonObject? = synchronized(backend) { backend.store.practiceOf(id) }

    @Test
    fun job2_10_completeTheCoachBusinessProfile() {
        val coach = openCoachDetail()
        fillBusiness()
        val sport = view<AutoCompleteTextView>(R.id.edit_text_sport)
        waitUntil(describe = { sport.adapter }) { (sport.adapter?.count ?: 0) > 0 }
        val tennis = (0 until sport.adapter.count).first { sport.adapter.getItem(it) == "Tennis" }
        // A tap on the "Tennis" row of the sport drop-down.
        sport.setText("Tennis", false)
        sport.onItemClickListener.onItemClick(ListView(app()).apply { adapter = sport.adapter }, null, tennis, tennis.toLong())
        tap(R.id.btnNext)

        waitUntil { dest == R.id.coachPackageFragment }
        val practice = practice(coach.id)!!
        assertEquals("Carter Tennis", practice.get("name").asString)
        assertEquals("Lessons for all levels", practice.get("description").asString)
        assertEquals("1 Court Road", practice.getAsJsonObject("address").get("first_line").asString)
        assertEquals("AB1 2CD", practice.getAsJsonObject("address").get("postcode").asString)
        assertEquals("Tennis", practice.getAsJsonObject("sport").get("name").asString)
    }

    @Test
    fun coachDetailNeedsANameAndAnAddress() {
        val coach = openCoachDetail()
        tap(R.id.btnNext)
        assertEquals("Please enter your business name", fieldError(R.id.businessNameTextLayout))
        type(R.id.editTextBusinessName, "Carter Tennis")
        tap(R.id.btnNext)
        assertEquals("Please enter your business address", fieldError(R.id.businessAdressLayout))
        assertEquals(R.id.coachDetailFragment, dest)
        assertEquals(null, practice(coach.id))
    }


    /** An unpaid coach opening onboarding is sent from the landing screen to the plans, which list the monthly plans. */
    private fun openPlans(): BackendStub.Seeded {
        val coach = signIn("Coach")
        start()
        waitUntil(describe = { nav.currentDestination?.label }) { dest == R.id.coachPackageFragment }
        waitUntil(describe = { texts() + view<RecyclerView>(R.id.billingOptions).adapter?.itemCount }) { texts().containsAll(listOf("Standard", "Pro")) }
        return coach
    }

    private fun planRow(tier: String): View {
        val list = view<RecyclerView>(R.id.billingOptions)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.textPackageName)!!.text.toString() == tier }
    }



    /** Opens the payment screen for [tier] and returns the coach's id. */
    private fun openPayment(tier: String = "Pro"): Int {
        val coach = openPlans()
        planRow(tier).performClick()
        idle()
        assertEquals(R.id.coachPaymentFragment, dest)
        waitUntil { view<TextView>(R.id.textCoachName).text.toString() == "Test Coach" }
        return coach.id
    }



}
