package uk.co.torrevik.onexp.main.shop

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import backendstub.i
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import backendstub.obj
import backendstub.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The shop jobs, each from MainActivity through the shop screens. */
class ShopJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun item(name: String, owner: Int = me.id): Int =
        seed { add("store_items", obj("user" to owner, "name" to name, "description" to "Strung", "price" to 80.0, "active" to true, "quantity" to 3)).i("id")!! }

    private fun order(item: Int, buyer: Int) = seed { add("purchases", obj("item" to item, "user" to buyer, "price" to 8000, "sent" to false)) }

    /** A paying coach (the app sends a coach without a plan back to onboarding) who has chosen GBP. */
    private fun coach() = start { backend.markCoachPaid(it.id); OneXpApplication.sharedPrefs.currency = "GBP" }

    /** Taps the list row that shows [text]. */
    private fun clickRow(text: String) {
        var v: View = root.all<TextView> { it.isShown && it.text.toString() == text }.first()
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick(); idle()
    }

    private fun okDialog() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }

    @Test fun `a coach sees their products and orders`() {
        coach()
        order(item("Racket"), other(first = "Bea", last = "Buyer").id)
        open(R.id.coachNotificationShopFragment)
        waitUntil { root.hasText("Racket") }
        root.findViewById<ViewPager2>(R.id.shopViewPager)!!.setCurrentItem(1, false)
        waitUntil { root.hasText("Bea Buyer") }
    }

    /** Taps the "Add photo" card and picks a small JPEG from the gallery. */
    private fun pickPhoto() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        (root.all<TextView> { it.isShown && it.text.toString() == "Add photo" }.single().parent as View).performClick(); idle()
        val photo = Uri.parse("content://media/external/images/media/${System.nanoTime()}")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo)); idle()
    }

    @Test fun `create a product`() {
        coach()
        open(R.id.coachNotificationShopFragment)
        screen<CoachNotificationShopFragment>().onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.add)); idle()
        mapOf(R.id.editTextProductName to "Grip tape", R.id.editTextProductDesc to "Blue", R.id.editTextPrice to "6")
            .forEach { (id, text) -> root.findViewById<EditText>(id)!!.setText(text) }
        // the add-photo card moves beside the picked image
        pickPhoto()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.shopImage)!!.visibility)
        root.clickText("Save")
        waitUntil { seed { where("store_items") { it.i("user") == me.id }.map { it.s("name") } } == listOf("Grip tape") }
        assertTrue(seed { where("store_items") { it.i("user") == me.id }.single().s("image")!!.startsWith(backend.rootUrl) })
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        okDialog()
        assertEquals(R.id.coachNotificationShopFragment, nav.currentDestination?.id)
    }

    @Test fun `a product needs a name`() {
        coach()
        open(R.id.coachNewProductFragment)
        root.findViewById<EditText>(R.id.editTextPrice)!!.setText("6")
        root.clickText("Save")
        assertTrue(seed { where("store_items") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `a price of only a decimal point asks for a price`() {
        coach()
        open(R.id.coachNewProductFragment)
        mapOf(R.id.editTextProductName to "Grip tape", R.id.editTextProductDesc to "Blue", R.id.editTextPrice to ".")
            .forEach { (id, text) -> root.findViewById<EditText>(id)!!.setText(text) }
        root.clickText("Save")
        assertEquals("you have to type a price for your product", root.findViewById<TextInputLayout>(R.id.priceInputLayout)!!.error?.toString())
        assertTrue(seed { where("store_items") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `view and edit a product`() {
        coach()
        val id = item("Racket")
        open(R.id.coachShopFragment)
        waitUntil { root.hasText("Racket") }
        clickRow("Racket")
        waitUntil { nav.currentDestination?.id == R.id.coachShopDetailFragment && root.hasText("Strung") }
        root.clickText("Edit")
        waitUntil { root.findViewById<EditText>(R.id.editTextProductName)?.text?.toString() == "Racket" }
        root.findViewById<EditText>(R.id.editTextProductName)!!.setText("Racket Pro")
        root.clickText("Save")
        waitUntil { seed { find("store_items", id)!!.s("name") } == "Racket Pro" }
    }

    @Test fun `delete a product`() {
        coach()
        val id = item("Old stock")
        open(R.id.coachShopDetailFragment, CoachShopDetailFragmentArgs(id).toBundle())
        waitUntil { root.hasText("Old stock") }
        root.clickText("Delete")
        waitUntil { seed { find("store_items", id) } == null }
        waitUntil { nav.currentDestination?.id != R.id.coachShopDetailFragment }
    }

    @Test fun `a client sees their purchases and opens one`() {
        val coach = other("Coach", "Carl", "Coach")
        // a client without a coach is sent on to coach discovery
        start("Client") { backend.seedClientOf(coach.id, it.id) }
        order(item("Shuttlecocks", coach.id), me.id)
        open(R.id.clientPurchasesFragment)
        waitUntil { root.hasText("Shuttlecocks") }
        clickRow("Shuttlecocks")
        waitUntil { nav.currentDestination?.id == R.id.coachShopOrderDetailFragment && root.hasText("Other Practice") }
    }

    @Test fun `a coach opens an order and messages the buyer`() {
        coach()
        order(item("Racket"), other(first = "Bea", last = "Buyer").id)
        open(R.id.coachNotificationShopFragment)
        root.findViewById<ViewPager2>(R.id.shopViewPager)!!.setCurrentItem(1, false)
        waitUntil { root.hasText("Bea Buyer") }
        clickRow("Bea Buyer")
        waitUntil { nav.currentDestination?.id == R.id.coachShopOrderDetailFragment }
        waitUntil {
            root.clickText("Chat with client")
            nav.currentDestination?.id == R.id.privateMessageFragment
        }
    }
}
