package uk.co.torrevik.onexp.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.RetrofitClient
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.testing.AppTest
import uk.co.torrevik.onexp.testing.visibleTexts

/** Test support for onboarding: OnboardingActivity, its NavController, the screen shown, typing, tapping and dialogs. */
abstract class OnboardingTest : AppTest() {
    lateinit var controller: ActivityController<OnboardingActivity>
    val activity: OnboardingActivity get() = controller.get()

    val nav: NavController get() = host.navController
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentOnboarding) as NavHostFragment
    val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment ?: error("No screen shown")
    val dest: Int? get() = nav.currentDestination?.id

    /**
     * Starts onboarding as the app does for the user in the prefs (none: signed out). Signed out, the landing
     * screen's billing check gets a 401, and the app's 401 handler signs out in the background and wipes the
     * prefs; this waits until that is done so it can't wipe what the test's own steps store later.
     */
    fun start(intent: Intent? = null) {
        val signedOut = OneXpApplication.secureStore.currentUserId == null
        val prefs = app().getSharedPreferences("uk.co.torrevik.onexp.PREFERENCES", Context.MODE_PRIVATE)
        if (signedOut) {
            RetrofitClient.counter = 0
            prefs.edit().putBoolean("test.signOutPending", true).commit()
        }
        controller = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        waitUntil { !prefs.contains("test.signOutPending") }
    }

    /** Closes the onboarding screen this test opened, as the base class does for the screens it launches. */
    @After
    fun closeOnboarding() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
    }

    fun app(): Context = org.robolectric.RuntimeEnvironment.getApplication()

    fun <V : View> view(id: Int): V = screen.requireView().findViewById(id) ?: error("No view ${app().resources.getResourceEntryName(id)}")

    /** Types into a text field (or the field of a TextInputLayout) as the keyboard would. */
    fun type(id: Int, text: String) {
        val v = view<View>(id)
        (if (v is TextInputLayout) v.editText!! else v as TextView).setText(text)
        idle()
    }

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Taps the button that shows [text], or else the control that holds that word, as a user does. */
    fun tap(text: String) {
        (buttonOrNull(text) ?: holder(text)).performClick()
        idle()
    }

    /** The pressable view that a shown word sits in, as a touch on the word reaches it. */
    private fun holder(text: String): View = screen.requireView().all<TextView> { it.isShown && it.text.toString() == text }
        .firstNotNullOfOrNull { v -> generateSequence<View>(v) { it.parent as? View }.firstOrNull { it.isClickable } } ?: error("Nothing to press shows $text")

    /** The texts shown on the screen now. */
    fun texts(): List<String> = visibleTexts(screen.requireView())

    fun fieldError(id: Int): String? = view<TextInputLayout>(id).error?.toString()

    fun dialog(): Dialog = shownDialog() ?: error("No dialog shown")

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun Dialog.text(): String = visibleTexts(window!!.decorView).joinToString(" | ")

    fun Dialog.press(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (this) {
            is androidx.appcompat.app.AlertDialog -> getButton(which)
            is android.app.AlertDialog -> getButton(which)
            else -> error("Not an alert dialog")
        }.performClick()
        idle()
    }

    /** Taps item [index] of a dialog's list (android.app.AlertDialog.Builder.setItems). */
    fun Dialog.choose(index: Int) {
        val list = (this as android.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** A small JPEG standing in for a picture in the device's gallery (or a cropped copy), read through the content resolver. */
    fun picture(): Uri {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A${System.nanoTime()}")
        val bytes = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shadowOf(app().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }

    /** The activity this one started last, if any (not consumed). */
    fun started(): Intent? = shadowOf(activity).peekNextStartedActivity()

    fun signedInUsers() = runBlocking { OneXpApplication.room.signedInUserDao().getAllSignedInUsers() }

    fun user(id: Int) = synchronized(backend) { backend.store.find("users", id) }

    fun button(text: String): Button = buttonOrNull(text) ?: error("No button $text")

    private fun buttonOrNull(text: String): Button? =
        screen.requireView().all<Button> { it.text.toString() == text }.firstOrNull()
}
