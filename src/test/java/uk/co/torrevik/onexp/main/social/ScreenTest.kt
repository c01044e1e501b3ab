package uk.co.torrevik.onexp.main.social

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendStub
import backendstub.Store
import backendstub.s
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video.PrivateMessageVideoPreviewActivity
import uk.co.torrevik.onexp.testing.AppTest
import uk.co.torrevik.onexp.testing.visibleTexts

/** Test support for the social, group and team tests: a signed-in MainActivity, its NavController, the screen shown and its views. */
abstract class ScreenTest : AppTest() {
    lateinit var activity: MainActivity
    lateinit var me: BackendStub.Seeded

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment).navController

    /** Signs in as [role], lets [setup] seed data for that user, then starts MainActivity. */
    fun start(role: String = "Coach", setup: (BackendStub.Seeded) -> Unit = {}) {
        me = signIn(role)
        if (role == "Coach") backend.markCoachPaid(me.id)
        setup(me)
        activity = launch(MainActivity::class.java).get()
    }

    fun open(destination: Int, args: Bundle? = null) {
        nav.navigate(destination, args)
        idle()
    }

    /** The screen on top, or a page of it (a fragment of type [F] anywhere below the nav host). */
    inline fun <reified F : Fragment> screen(): F = screen(F::class.java)

    fun <F : Fragment> screen(type: Class<F>): F {
        val host = activity.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
        fun search(f: Fragment): F? = if (type.isInstance(f)) type.cast(f) else f.childFragmentManager.fragments.firstNotNullOfOrNull { search(it) }
        return host.childFragmentManager.fragments.firstNotNullOfOrNull { search(it) } ?: error("No ${type.simpleName} shown")
    }

    /** Waits as [waitUntil] does; on a timeout it says where the app is and what it shows. */
    fun until(timeoutMs: Long = 15000, condition: () -> Boolean) = try {
        waitUntil(timeoutMs, condition = condition)
    } catch (e: IllegalStateException) {
        val shown = activity.supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments }
        throw AssertionError("On ${nav.currentDestination?.displayName} (${shown.map { it.javaClass.simpleName }}) the screen shows " +
            visibleTexts(activity.window.decorView), e)
    }

    /** Waits for [texts] on screen; on a timeout, says what the screen shows. */
    fun waitShowing(vararg texts: String) = try {
        waitUntil { texts.all { activity.window.decorView.hasText(it) } }
    } catch (e: IllegalStateException) {
        throw AssertionError("Waiting for ${texts.toList()} on ${nav.currentDestination?.label}: ${visibleTexts(activity.window.decorView)}", e)
    }

    /** The home shell loads the user (and a client's coaches) at start; lets that finish inside this test. */
    fun waitHomeLoaded(role: String) {
        waitUntil { activity.viewModel.user.value?.id == me.id && seed { find("users", me.id)!!.s("timezone") } != null }
        if (role == "Client") waitUntil { activity.viewModel.clientHasCoaches.value == true }
    }

    /**
     * Shows [dialog] under [tag] on a Hilt screen without a navigation host (so the whole screen can be recreated here),
     * has the system recreate that screen, and gives back the fragment it then holds under [tag].
     */
    fun recreatedDialog(dialog: DialogFragment, tag: String): Fragment? {
        val host = launch(PrivateMessageVideoPreviewActivity::class.java)
        dialog.show(host.get().supportFragmentManager, tag)
        idle()
        host.recreate()
        idle()
        return host.get().supportFragmentManager.findFragmentByTag(tag)
    }

    fun <T> seed(block: Store.() -> T): T = synchronized(backend) { backend.store.block() }

    fun other(role: String = "Client", first: String = "Olivia", last: String = "Other"): BackendStub.Seeded =
        backend.seedUser(newEmail(), "secret-pass1", role, first, last, if (role == "Coach") "Other Practice" else null)
}
