package uk.co.torrevik.onexp.main.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import backendstub.set
import com.stripe.android.CustomerSession
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

/** The settings jobs, each from the settings screen of MainActivity. */
class SettingsJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun click(id: Int) = root.findViewById<View>(id)!!.performClick().also { idle() }
    private fun field(id: Int, text: String) = root.findViewById<EditText>(id)!!.setText(text)
    private fun startedUrl(): String? = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
    private fun user(key: String) = seed { find("users", me.id)!!.s(key) }
    private fun lastDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps the shown word [text] as a finger would: the tap lands on the row that holds it. */
    private fun tap(text: String) {
        var v: View = root.all<TextView> { it.isShown && it.text.toString() == text }.first()
        while (!v.isClickable) v = v.parent as View
        v.performClick(); idle()
    }

    private fun settings(role: String = "Coach") {
        // A coach without a plan is sent back to onboarding, a client without a coach to coach discovery.
        start(role) { if (role == "Coach") backend.markCoachPaid(it.id) else backend.seedClientOf(other("Coach").id, it.id) }
        open(R.id.settingsDestination)
    }

    @Test fun `a client opens settings without the business cards`() {
        settings("Client")
        waitShowing("Account", "Push notifications", "Privacy policy")
        assertFalse(listOf("Currency", "Diary", "Subscription", "Payment history").any { root.hasText(it) })
    }

    @Test fun `toggle push notifications and auto-save media`() {
        settings()
        val push = OneXpApplication.sharedPrefs.pushNotifications
        click(R.id.switchPushNotification)
        click(R.id.switchSaveMedia)
        assertEquals(!push, OneXpApplication.sharedPrefs.pushNotifications)
        assertTrue(OneXpApplication.sharedPrefs.saveMedia)
    }

    @Test fun `connect Google calendar opens its sign-in page`() {
        settings()
        click(R.id.switchGoogleCal)
        waitUntil { seed { find("users", me.id)!!.bo("calendar_google") } == true }
        waitUntil { startedUrl()?.contains("calendar/google/authorize") == true }
        assertTrue(OneXpApplication.sharedPrefs.googleCal)
    }

    @Test fun `get the iCal subscription link`() {
        settings()
        tap("iCal feed")
        waitUntil { nav.currentDestination?.id == R.id.syncCalendarFragment && root.hasText(".ics") }
    }

    @Test fun `copy the iCal subscription link`() {
        settings()
        tap("iCal feed")
        waitUntil { nav.currentDestination?.id == R.id.syncCalendarFragment && root.hasText(".ics") }
        click(R.id.copyButton)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("${backend.baseUrl}booking/ical/feed/${user("ical_token")}.ics", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test fun `manage saved cards fetches the Stripe customer key`() {
        settings()
        tap("Payment methods")
        waitUntil { runCatching { CustomerSession.getInstance().ephemeralKeyJson }.getOrNull()?.contains("ek_test_stub_${me.id}") == true }
    }

    @Test fun `payment history opens the customer portal`() {
        settings()
        // The card gets its listener once the billing account has arrived.
        waitUntil { root.findViewById<View>(R.id.cardViewPaymenthistory)!!.hasOnClickListeners() }
        click(R.id.cardViewPaymenthistory)
        assertEquals("${backend.rootUrl}billing/portal/${me.id}", startedUrl())
    }

    @Test fun `a paying coach sees their plan`() {
        settings()
        tap("Subscription")
        waitUntil { nav.currentDestination?.id == R.id.subscriptionDetailFragment && root.hasText("Plan: Pro Monthly") }
    }

    @Test fun `live chat and the help centre open Intercom`() {
        settings()
        tap("Live chat")
        assertEquals("messenger", Intercom.client().lastDisplayed)
        tap("Help")
        assertEquals("help_center", Intercom.client().lastDisplayed)
    }

    @Test fun `the privacy policy opens in the browser`() {
        settings()
        tap("Privacy policy")
        assertEquals(activity.getString(R.string.privacy_url), startedUrl())
    }

    @Test fun `edit my account`() {
        settings()
        tap("Account")
        waitUntil { root.findViewById<EditText>(R.id.editTextFirstName)!!.text.toString() == "Test" }
        field(R.id.editTextFirstName, "Tessa")
        field(R.id.editTextBirthDate, "1990-05-01")
        click(R.id.btnSave)
        waitUntil { user("first_name") == "Tessa" && user("dob")?.startsWith("1990-05-01") == true }
    }

    @Test fun `a birth date under 13 years is refused`() {
        settings()
        tap("Account")
        waitUntil { root.findViewById<EditText>(R.id.editTextFirstName)!!.text.toString() == "Test" }
        field(R.id.editTextFirstName, "Kid")
        field(R.id.editTextBirthDate, "2024-01-01")
        click(R.id.btnSave)
        assertEquals(activity.getString(R.string.you_are_too_young_to_register), root.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.birthDateTextLayout)!!.error)
        assertEquals("Test", user("first_name"))
    }

    @Test fun `delete my account`() {
        settings()
        tap("Account")
        click(R.id.btnDeleteAccount)
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { find("users", me.id) } == null }
        waitUntil { shadowOf(activity).nextStartedActivity?.component?.className == OnboardingActivity::class.java.name }
        // Signing out finishes on a background thread; it must be done before the next test signs in.
        waitUntil { OneXpApplication.secureStore.currentUserId == null }
        Thread.sleep(300)
    }

    @Test fun `set my time zone`() {
        settings()
        tap("Time zone")
        root.clickText("Change time zone")
        val dialog = lastDialog().window!!.decorView
        dialog.all<EditText>().first().setText("Asia/Tokyo"); idle()
        val list = dialog.all<RecyclerView>().first()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle()
        list.getChildAt(0).performClick()
        waitUntil { user("timezone") == "Asia/Tokyo" && OneXpApplication.sharedPrefs.timezone == "Asia/Tokyo" }
    }

    @Test fun `set the diary window`() {
        settings()
        tap("Diary")
        waitUntil { root.findViewById<AutoCompleteTextView>(R.id.editTextWindow)!!.text.toString() == "30 minutes" }
        // The value shown saves as it is.
        click(R.id.btnSave)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        root.findViewById<AutoCompleteTextView>(R.id.editTextWindow)!!.setText("45 minutes", false)
        click(R.id.btnSave)
        waitUntil { seed { find("users", me.id)!!.i("diary_window") } == 45 }
    }

    @Test fun `and 13_13 a coach taps Currency in settings and sets it`() {
        settings()
        waitShowing("Account", "Currency", "Subscription")
        tap("Currency")
        assertEquals(R.id.currencySettingsFragment, nav.currentDestination?.id)
        waitUntil { root.findViewById<AutoCompleteTextView>(R.id.editTextCurrency)!!.text.toString() == "GBP" }
        root.findViewById<AutoCompleteTextView>(R.id.editTextCurrency)!!.setText("USD", false)
        root.clickText("Save")
        waitUntil { user("currency") == "USD" && OneXpApplication.sharedPrefs.currency == "USD" }
    }

    @Test fun `set my accountant's email`() {
        settings()
        tap("Accountant details")
        field(R.id.editTextEmail, "books@accounts.example")
        click(R.id.btnSave)
        waitUntil { seed { where("accountants") { it.i("user") == me.id }.map { it.s("email") } } == listOf("books@accounts.example") }
    }

    @Test fun `an invalid accountant email is refused`() {
        settings()
        tap("Accountant details")
        field(R.id.editTextEmail, "not-an-email")
        click(R.id.btnSave)
        assertTrue(seed { where("accountants") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `connect Mailchimp with an API key`() {
        settings()
        tap("Mailchimp")
        val key = "0123456789abcdef0123456789abcdef-us21"
        field(R.id.inputApiKey, key)
        root.clickText("Sync with Mailchimp")
        waitUntil { user("mailchimp_key") == key }
    }

    @Test fun `connect a Stripe account opens Stripe onboarding`() {
        settings()
        tap("Stripe account")
        waitUntil { root.hasText(activity.getString(R.string.link_stripe_connect)) }
        click(R.id.btnConnectStripe)
        assertEquals("${backend.rootUrl}stripe/connect/${me.id}", startedUrl())
    }

    @Test fun `convert to an academy`() {
        settings()
        tap("Academy")
        waitUntil { root.findViewById<View>(R.id.btnConvertToAcademy)?.isShown == true }
        click(R.id.btnConvertToAcademy)
        waitUntil { seed { find("users", me.id)!!.bo("is_lead_coach") } == true }
        // Outside an academy the screen showed no error.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test fun `a lead coach promotes a coach of the academy`() {
        val coach = other("Coach", "Cody", "Coach")
        start { me ->
            seed { val a = add("academies", obj("name" to "North Academy")).i("id"); find("users", me.id)!!.set("academy", a).set("is_lead_coach", true); find("users", coach.id)!!.set("academy", a) }
            OneXpApplication.sharedPrefs.inAcademy = true // as signing in stores it
        }
        waitHomeLoaded("Coach")
        open(R.id.settingsDestination)
        tap("Academy")
        waitUntil { root.hasText("Other Practice") }
        root.all<View> { it.hasOnClickListeners() && it.hasText("Other Practice") }.first().performClick(); idle()
        val promote = activity.supportFragmentManager.findFragmentByTag("academy_option_sheet")!!.requireView().findViewById<TextView>(R.id.txvPromoteToLeadCoach)!!
        assertFalse(promote.text.toString() == activity.getString(R.string.demote_from_lead))
        promote.performClick(); idle()
        waitUntil { seed { find("users", coach.id)!!.bo("is_lead_coach") } == true }
    }
}
