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
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.onboarding.coach.CoachPaymentFragmentDirections

/** The coach set-up jobs: the coach's business profile, picture cropping, plans, cancelling, paying. */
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
    fun completeTheCoachBusinessProfile() {
        val coach = openCoachDetail()
        fillBusiness()
        val sport = view<AutoCompleteTextView>(R.id.edit_text_sport)
        waitUntil(describe = { sport.adapter }) { (sport.adapter?.count ?: 0) > 0 }
        val tennis = (0 until sport.adapter.count).first { sport.adapter.getItem(it) == "Tennis" }
        // A tap on the "Tennis" row of the sport drop-down.
        sport.setText("Tennis", false)
        sport.onItemClickListener.onItemClick(ListView(app()).apply { adapter = sport.adapter }, null, tennis, tennis.toLong())
        tap("Next")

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
        tap("Next")
        assertEquals("Please enter your business name", fieldError(R.id.businessNameTextLayout))
        type(R.id.editTextBusinessName, "Carter Tennis")
        tap("Next")
        assertEquals("Please enter your business address", fieldError(R.id.businessAdressLayout))
        assertEquals(R.id.coachDetailFragment, dest)
        assertEquals(null, practice(coach.id))
    }

    /** The cropper library's own screen can't run here: the test gives ImageCropActivity the result it returns. */
    @Test
    fun cropALogo() {
        val coach = openCoachDetail()
        shadowOf(app() as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap("Upload logo")
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = picture()
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        idle()

        val toCrop = shadowOf(activity).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop.intent).setup().get()
        idle()
        val cropper = shadowOf(crop).nextStartedActivityForResult
        assertNotNull(cropper)
        val cropped = picture()
        val result = CropImage.ActivityResult(picked, cropped, null, floatArrayOf(0f, 0f, 8f, 0f, 8f, 8f, 0f, 8f), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
        shadowOf(crop).receiveResult(cropper.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        idle()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertEquals(cropped.toString(), shadowOf(crop).resultIntent.getStringExtra(ImageCropActivity.CROPPED_URI_KEY))

        shadowOf(activity).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.imageViewLogo).visibility)
        fillBusiness()
        tap("Next")
        waitUntil { dest == R.id.coachPackageFragment }
        assertTrue(practice(coach.id)!!.get("logo").asString.startsWith(backend.rootUrl))
    }

    /** An unpaid coach opening onboarding is sent from the landing screen to the plans, which list the monthly plans. */
    private fun openPlans(): BackendStub.Seeded {
        val coach = signIn("Coach")
        // As at app start for a signed-in user: the device's push token is registered (sign-out deletes it first).
        OneXpApplication.postNotificationToken()
        waitUntil { OneXpApplication.secureStore.firebaseToken != null }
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

    @Test
    fun chooseASubscriptionPlan() {
        openPlans()
        assertTrue(texts().toString(), texts().containsAll(listOf("£9.99", "£19.99")))
        assertTrue("annual plans are not offered", !texts().contains("£199.00"))
        tap("Next")
        assertTrue(dialog().text(), dialog().text().contains("Please select a package to continue"))
        dialog().dismiss()

        tap(R.id.selectCurrency)
        dialog().choose(1)
        assertEquals("$", view<TextView>(R.id.selectCurrency).text.toString())
        waitUntil { texts().contains("$25.39") }

        planRow("Pro").performClick()
        idle()
        assertEquals(R.id.coachPaymentFragment, dest)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("Pro", (args.getParcelable<BillingPlan>("packageInfo"))!!.tier)
        assertEquals("USD", args.getString("currency"))
    }

    @Test
    fun cancelTheCoachAccountFromThePlans() {
        val coach = openPlans()
        tap(R.id.btnCancel)
        assertTrue(dialog().text(), dialog().text().contains("Are you sure you want to cancel your account?"))
        dialog().press()
        waitUntil { user(coach.id) == null && started() != null }
        assertEquals(OnboardingActivity::class.java.name, started()!!.component?.className)
        assertTrue(activity.isFinishing)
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

    @Test
    fun payForTheSubscription() {
        val coach = openPayment()
        assertEquals("£19.99", view<TextView>(R.id.textPrice).text.toString())
        backend.seedCoupon("QUARTER", 25.0)
        type(R.id.edit_text_discount, "QUARTER")
        tap("Apply code")
        waitUntil(describe = { view<TextView>(R.id.textPrice).text }) { view<TextView>(R.id.textPrice).text.toString() == "£14.99" }
        assertEquals("Pay £14.99", view<TextView>(R.id.btnPayWithCard).text.toString())

        // Stripe's sheet is a stand-in that answers "unpaid": the app re-checks billing, the coach stays unpaid.
        tap(R.id.btnPayWithCard)
        waitUntil { toast() == "Cancelled" }
        assertEquals(R.id.coachPaymentFragment, dest)
        assertTrue(synchronized(backend) { backend.store.where("stripe_intents") { it.get("user").asInt == coach } }.isNotEmpty())
        assertTrue(coach !in synchronized(backend) { backend.store.paidCoaches })

        // Only a test's own call marks the coach paid; then a completed sheet opens the app.
        backend.markCoachPaid(coach)
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        tap(R.id.btnPayWithCard)
        waitUntil(10_000) { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
    }

    @Test
    fun aWrongCouponKeepsTheFullPrice() {
        openPayment()
        tap("Apply code")
        assertEquals("Please enter coupon code", toast())
        type(R.id.edit_text_discount, "NOPE")
        tap("Apply code")
        waitUntil { toast() == "Invalid coupon code" }
        assertEquals("£19.99", view<TextView>(R.id.textPrice).text.toString())
        assertEquals("Pay £19.99", view<TextView>(R.id.btnPayWithCard).text.toString())
    }

    @Test
    fun subscriptionDoneConfirmation() {
        openPayment()
        nav.navigate(CoachPaymentFragmentDirections.actionCoachPaymentFragmentToCoachAccountCompletedFragment("Test Coach", "Pro"))
        idle()
        assertEquals(R.id.coachAccountCompletedFragment, dest)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.appBarLayout)!!.visibility)
        assertTrue(texts().toString(), texts().containsAll(listOf("Test Coach", "Pro")))
        tap("Next")
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
        assertTrue(activity.isFinishing)
    }
}
