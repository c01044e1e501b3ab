package uk.co.torrevik.onexp.main

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.onboarding.OnboardingActivity
import uk.co.torrevik.onexp.testing.AppTest
import uk.co.torrevik.onexp.testing.visibleTexts

/** The app starts, and the launcher shows onboarding or the signed-in home shell. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    private fun screenshot(view: android.view.View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }


    @Test
    fun signedOutUserLandsOnOnboarding() {
        assertTrue(OneXpApplication.api.toString().isNotEmpty())
        val main = launch(MainActivity::class.java)
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(main.get().isFinishing)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        idle()
        val texts = visibleTexts(onboarding.window.decorView)
        println("First screen shows: $texts")
        screenshot(onboarding.window.decorView, File("target/first-screen.png"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Create account", "Login")))
    }

    @Test
    fun signedInCoachGetsTheHomeShell() {
        val coach = signIn("Coach")
        backend.markCoachPaid(coach.id)
        val main = launch(MainActivity::class.java).get()
        val nav = (main.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment).navController

        assertEquals(R.id.feedDestination, nav.currentDestination?.id)
        assertTrue(main.binding.bottomNav.menu.findItem(R.id.clientsFragment) != null)
        waitUntil { OneXpApplication.sharedPrefs.firstName == "Test" && OneXpApplication.sharedPrefs.userId == coach.id }
    }
}
