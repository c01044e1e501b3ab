package uk.co.torrevik.onexp.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import backendstub.BackendStub
import com.facebook.internal.FacebookInitProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication

/**
 * Base of the app's tests: one backend stand-in on this machine for the run, the app's base URL
 * pointed at it before the application starts, and the app signed in as the login screen does it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val backend: BackendStub by lazy {
            BackendStub().start().also { System.setProperty("onexp.baseUrl", it.baseUrl) }
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend
        }

        /**
         * This counter lives in the companion object, so it counts across all tests in the run.
         */
        private var users = 0
    }

    /** A device starts the content providers its manifest declares with the process; this host starts them on first use. */
    @Before
    fun startProviders() {
        // The call service stand-in keeps its state in statics; each test starts it afresh, as a new app process would.
        com.quickblox.chat.QBChatService.getInstance().resetForTests()
        com.quickblox.videochat.webrtc.QBRTCClient.resetForTests()
        // FileProvider keeps its roots in a static map, but each test has its own files directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // -Donexp.log=true prints the app's log (Timber) while the tests run.
        if (System.getProperty("onexp.log") != null && Timber.treeCount == 0) {
            ShadowLog.stream = System.out
            Timber.plant(Timber.DebugTree())
        }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "uk.co.torrevik.onexp.FacebookInitProvider")
    }

    /**
     * The counter keeps emails unique within the run, and nanoTime keeps them apart between runs.
     */
    fun newEmail(): String = "user${++users}.${System.nanoTime()}@test.example"

    /** Registers a user with the backend and stores the session the way a successful login does. */
    fun signIn(role: String = "Coach", practiceName: String? = "Test Practice"): BackendStub.Seeded {
        // Only coaches get a practice name; a client gets null.
        val user = backend.seedUser(newEmail(), "secret-pass1", role, "Test", role, practiceName.takeIf { role == "Coach" })
        OneXpApplication.secureStore.currentUserId = user.id
        OneXpApplication.secureStore["access${user.id}"] = user.token
        OneXpApplication.sharedPrefs.userId = user.id
        OneXpApplication.sharedPrefs.firstName = "Test"
        OneXpApplication.sharedPrefs.userType = if (role == "Client") UserType.CLIENT else UserType.COACH
        return user
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun <A : Activity> launch(activity: Class<A>): ActivityController<A> =
        Robolectric.buildActivity(activity).setup().also { launched += it; idle() }

    /** Destroys the screens that called finish(), as the system does; this host leaves them running. */
    fun destroyFinished() = launched.filter { it.get().isFinishing }.forEach { runCatching { it.pause().stop().destroy() } }

    /** Closes the screens a test opened, so their polling and calls stop before the next test signs in. */
    @After
    fun closeScreens() {
        // A screen that throws while closing must not keep the rest open.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        runCatching { idle() }
        // calls already sent (and a sign-out a 401 started) finish before the next test signs in
        Thread.sleep(150)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper for one frame, so layout and animations move on. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Runs the main looper until [condition] holds; calls to the backend finish on other threads.
     * [describe] tells what was there instead when it times out.
     */
    fun waitUntil(timeoutMs: Long = 15000, describe: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            frame()
            if (condition()) {
                // Calls the screen is still making (a next page, a refresh) land before the test acts on what it shows.
                val settle = System.currentTimeMillis() + 1500
                // The wait ends once the backend has had no calls for 100 ms, and lasts at most
                // 1.5 s.
                while (!backend.quietFor(100) && System.currentTimeMillis() < settle) { Thread.sleep(20); frame() }
                return
            }
            // check throws IllegalStateException, naming what [describe] reports, once the timeout
            // has passed.
            check(System.currentTimeMillis() < end) { "Condition not met within $timeoutMs ms: ${describe()}" }
            Thread.sleep(20)
        }
    }

    /** All views under this one of type [T] that match [test]. */
    inline fun <reified T : View> View.all(noinline test: (T) -> Boolean = { true }): List<T> = all(T::class.java, test)

    fun <T : View> View.all(type: Class<T>, test: (T) -> Boolean): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v) && test(type.cast(v))) out += type.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    fun View.hasText(text: String): Boolean = all<TextView> { it.isShown && it.text.toString().contains(text) }.isNotEmpty()

    /**
     * first() throws NoSuchElementException when no shown text matches exactly; the looper is
     * idled after the click.
     */
    fun View.clickText(text: String) = all<TextView> { it.isShown && it.text.toString() == text }.first().performClick().also { idle() }
}
