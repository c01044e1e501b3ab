package uk.co.torrevik.onexp.main.accounting

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import backendstub.i
import backendstub.obj
import backendstub.s
import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.main.stripe.PaymentActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The accounting jobs from the accounting screen, and the card payment screen. */
class AccountingJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun transaction(business: String, type: String): Int = seed {
        add("transactions", obj("user" to me.id, "business_name" to business, "description" to "Work", "price" to 50.0,
            "currency" to "GBP", "transaction_type" to type, "date" to "2024-03-10")).i("id")!!
    }

    /** A paying coach: the app sends a coach without a plan back to onboarding. */
    private fun coach() = start { backend.markCoachPaid(it.id) }

    private fun accounting() {
        coach()
        OneXpApplication.sharedPrefs.currency = "GBP"
        transaction("Acme Ltd", "Earn")
        transaction("Paper Co", "Spend")
        open(R.id.accountingFragment)
        waitUntil { root.hasText("Acme Ltd") }
    }

    /** Opens the dialog that emails the receipts to the accountant, and gives back its view. */
    private fun emailDialog(): View {
        screen<AccountingFragment>().onOptionsItemSelected(RoboMenuItem(R.id.sendEmail)); idle()
        return (ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView
    }

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }

    @Test fun `see income and expenses`() {
        accounting()
        root.findViewById<ViewPager2>(R.id.accountingViewPager)!!.setCurrentItem(1, false)
        waitUntil { root.hasText("Paper Co") }
    }

    @Test fun `add an income with its details`() {
        accounting()
        click(R.id.btnAddReceipt)
        assertEquals(R.id.addReceiptFragment, nav.currentDestination?.id)
        mapOf(R.id.editTextPrice to "120", R.id.editTextBusinessname to "New Client", R.id.editTextDescription to "Coaching")
            .forEach { (id, text) -> root.findViewById<EditText>(id)!!.setText(text) }
        click(R.id.editTextDateExpense)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        click(R.id.btnSave)
        waitUntil { seed { where("transactions") { it.s("business_name") == "New Client" }.map { it.s("transaction_type") to it.i("price") } } == listOf("Earn" to 120) }
        waitUntil { nav.currentDestination?.id == R.id.accountingFragment }
    }

    @Test fun `a receipt needs a price`() {
        accounting()
        click(R.id.btnAddReceipt)
        root.findViewById<EditText>(R.id.editTextBusinessname)!!.setText("No price")
        click(R.id.btnSave)
        assertEquals(R.id.addReceiptFragment, nav.currentDestination?.id)
        assertTrue(seed { where("transactions") { it.s("business_name") == "No price" } }.isEmpty())
    }

    @Test fun `open a transaction to see its details`() {
        accounting()
        click(R.id.expenseCardView)
        assertEquals(R.id.addReceiptFragment, nav.currentDestination?.id)
        assertEquals("Acme Ltd", root.findViewById<EditText>(R.id.editTextBusinessname)!!.text.toString())
        assertFalse(root.findViewById<View>(R.id.btnSave)!!.isShown)
    }

    @Test fun `delete a transaction`() {
        accounting()
        val row = root.all<View> { it.id == R.id.swipeLayout && it.hasText("Acme Ltd") }.first()
        row.findViewById<View>(R.id.btn_delete)!!.performClick()
        waitUntil { seed { where("transactions") { it.i("user") == me.id }.map { it.s("business_name") } } == listOf("Paper Co") && !root.hasText("Acme Ltd") }
    }

    @Test fun `export the receipts as a ZIP`() {
        accounting()
        screen<AccountingFragment>().onOptionsItemSelected(RoboMenuItem(R.id.save))
        val zip = File(activity.getExternalFilesDir(null), "receipts_${me.id}.zip")
        waitUntil { zip.length() > 0 }
    }

    @Test fun `a second ZIP export still writes the whole file`() {
        accounting()
        val zip = File(activity.getExternalFilesDir(null), "receipts_${me.id}.zip")
        repeat(2) {
            zip.delete()
            screen<AccountingFragment>().onOptionsItemSelected(RoboMenuItem(R.id.save))
            waitUntil { zip.exists() }
            assertTrue(zip.length() > 0)
        }
    }

    @Test fun `coming back to accounting after an export keeps the ZIP`() {
        accounting()
        screen<AccountingFragment>().onOptionsItemSelected(RoboMenuItem(R.id.save))
        val zip = File(activity.getExternalFilesDir(null), "receipts_${me.id}.zip")
        waitUntil { zip.length() > 0 }
        click(R.id.btnAddReceipt)
        nav.popBackStack(); idle()
        assertTrue(zip.length() > 0)
    }

    @Test fun `email the receipts to my accountant`() {
        accounting()
        seed { add("accountants", obj("user" to me.id, "email" to "books@accounts.example")) }
        val dialog = emailDialog()
        dialog.findViewById<EditText>(R.id.startDateEditText)!!.setText("20240101")
        dialog.findViewById<EditText>(R.id.endDateEditText)!!.setText("20241231")
        dialog.findViewById<View>(R.id.btnExport)!!.performClick()
        waitUntil { seed { where("outbox") { it.i("from_user") == me.id }.map { it.s("to") } } == listOf("books@accounts.example") }
    }

    @Test fun `a date picked west of UTC is the day picked`() {
        accounting()
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val dialog = emailDialog()
            dialog.findViewById<View>(R.id.startDateEditText)!!.performClick(); idle()
            val picker = activity.supportFragmentManager.findFragmentByTag("DatePicker") as DialogFragment
            val days = picker.dialog!!.window!!.decorView.all<GridView> { g -> (0 until g.count).any { g.adapter.getItem(it) is Long } }.first()
            val day = (0 until days.count).first { days.adapter.getItem(it) is Long }
            days.performItemClick(null, day, 0)
            picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick(); idle()
            val picked = SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(days.adapter.getItem(day) as Long)
            assertEquals(picked, dialog.findViewById<EditText>(R.id.startDateEditText)!!.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun `without an accountant the app says so`() {
        accounting()
        val dialog = emailDialog()
        dialog.findViewById<EditText>(R.id.startDateEditText)!!.setText("20240101")
        dialog.findViewById<EditText>(R.id.endDateEditText)!!.setText("20241231")
        dialog.findViewById<View>(R.id.btnExport)!!.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        assertTrue(seed { where("outbox") { it.i("from_user") == me.id } }.isEmpty())
    }

    @Test fun `a card payment is not taken by the Stripe stand-in`() {
        signIn()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        PaymentConfiguration.init(context, "pk_test_stub")
        val pay = Robolectric.buildActivity(PaymentActivity::class.java,
            PaymentActivity.start(context, "pi_1_secret_stub", "ek_1", "cus_1", "pk_test_stub")).setup().get()
        val card = pay.findViewById<CardInputWidget>(R.id.cardInputWidget)!!
        card.cardNumberEditText.setText("4242424242424242")
        card.expiryDateEditText.setText("12/34")
        card.cvcEditText.setText("123")
        pay.findViewById<View>(R.id.payButton)!!.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Canceled!", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
