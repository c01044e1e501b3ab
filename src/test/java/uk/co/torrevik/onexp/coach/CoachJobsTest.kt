package uk.co.torrevik.onexp.coach

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backendstub.BackendStub
import backendstub.bo
import backendstub.i
import backendstub.ints
import backendstub.obj
import backendstub.s
import backendstub.set
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.coach.CoachDetailsFragment
import uk.co.torrevik.onexp.main.coach.CoachProductCheckoutFragment
import uk.co.torrevik.onexp.main.coach.CoachProductDetailFragment
import uk.co.torrevik.onexp.main.coach.CoachShopFragment
import uk.co.torrevik.onexp.main.coach.CoachDiscoveryFragment
import uk.co.torrevik.onexp.main.coach.SportFilterDialogFragment
import uk.co.torrevik.onexp.testing.AppTest
import uk.co.torrevik.onexp.testing.rowWithText

/** The coach jobs: finding coaches, a coach's profile (follow, connect, review, shop) and managing reviews. */
class CoachJobsTest : AppTest() {
    private lateinit var activity: MainActivity

    private val navHost get() = activity.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun list(id: Int): RecyclerView = activity.requireViewById(id)
    /** The list if it is on screen yet, for conditions that wait for a screen to open. */
    private fun shownList(id: Int): RecyclerView? = activity.findViewById(id)
    private fun text(id: Int): String = activity.requireViewById<TextView>(id).text.toString()
    private fun click(id: Int) { activity.requireViewById<View>(id).performClick(); idle() }
    /** Taps the shown view whose text is [text], as a user taps a button by its word. */
    private fun clickText(text: String) = activity.window.decorView.clickText(text)

    private fun seedCoach(name: String = "Peak Coaching"): BackendStub.Seeded =
        backend.seedUser(newEmail(), "coach-pass1", "Coach", "Pat", "Coach", practiceName = name)

    private fun start(destination: Int) {
        activity = launch(MainActivity::class.java).get()
        navHost.navController.navigate(destination)
        idle()
    }

    /** A signed-in client of [coach] opens the coach's profile from "my coaches". */
    private fun openMyCoach(coach: BackendStub.Seeded): BackendStub.Seeded {
        val client = signIn("Client")
        backend.seedClientOf(coach.id, client.id)
        start(R.id.coachListDestination)
        waitUntil { shownList(R.id.coachRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.coachRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { screen is CoachDetailsFragment && text(R.id.coachName) == "Peak Coaching" }
        return client
    }

    @Test
    fun clientSeesMyCoaches() {
        val client = signIn("Client")
        backend.seedClientOf(seedCoach().id, client.id)
        start(R.id.coachListDestination)
        waitUntil { shownList(R.id.coachRecyclerView)?.adapter?.itemCount == 1 }
    }

    @Test
    fun clientFollowsACoachFromTheProfile() {
        val coach = seedCoach()
        val client = openMyCoach(coach)
        click(R.id.followingBtn)
        waitUntil { backend.store.where("follows") { it.i("from") == client.id && it.i("to") == coach.id }.isNotEmpty() }
    }

    @Test
    fun clientWritesAReview() {
        val coach = seedCoach()
        openMyCoach(coach)
        clickText("Write a review")
        activity.requireViewById<TextInputLayout>(R.id.reviewInputLayout).editText!!.setText("Great sessions")
        click(R.id.btnSendReview)
        waitUntil { backend.store.where("recommendations") { it.i("coach") == coach.id }.any { it.s("content") == "Great sessions" } }
    }

    @Test
    fun clientTappingSendTwicePostsTheReviewOnce() {
        val coach = seedCoach()
        openMyCoach(coach)
        clickText("Write a review")
        activity.requireViewById<TextInputLayout>(R.id.reviewInputLayout).editText!!.setText("Great sessions")
        // A second tap while the first post is still on its way.
        val send = activity.requireViewById<View>(R.id.btnSendReview)
        send.performClick()
        send.performClick()
        idle()
        waitUntil { backend.store.where("recommendations") { it.i("coach") == coach.id }.isNotEmpty() }
        assertEquals(1, backend.store.where("recommendations") { it.i("coach") == coach.id }.size)
    }

    @Test
    fun returningToThePostedReviewDoesNotReopenItsDialog() {
        openMyCoach(seedCoach())
        clickText("Write a review")
        activity.requireViewById<TextInputLayout>(R.id.reviewInputLayout).editText!!.setText("Great sessions")
        click(R.id.btnSendReview)
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val posted = org.robolectric.shadows.ShadowDialog.getLatestDialog().apply { dismiss() }
        navHost.navController.navigate(R.id.coachListDestination)
        idle()
        navHost.navController.popBackStack()
        idle()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() === posted)
    }

    @Test
    fun clientDiscoversACoachAndAsksToConnect() {
        seedCoach()
        val client = signIn("Client")
        start(R.id.coachDiscoveryFragment)
        // Location refused: the app explains, then searches without coordinates.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        waitUntil { shownList(R.id.coachesRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.coachesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { screen is CoachDetailsFragment }
        // The client looks at the review form first and comes back to the profile.
        click(R.id.btnReview)
        waitUntil { screen !is CoachDetailsFragment }
        navHost.navController.popBackStack(); idle()
        waitUntil { screen is CoachDetailsFragment && activity.requireViewById<View>(R.id.btn_connect).hasOnClickListeners() }
        click(R.id.btn_connect)
        // Earlier tests' coaches are listed too; whichever was opened now has the client's request.
        waitUntil { backend.store.where("requests") { it.i("client") == client.id }.isNotEmpty() }
    }

    @Test
    fun clientFiltersCoachesBySport() {
        seedCoach("Any Sport Coaching")
        val coach = seedCoach("Shuttle Club")
        backend.store.practiceOf(coach.id)!!.set("sport", obj("id" to 2, "name" to "Badminton"))
        signIn("Client")
        // A client without a coach is sent to coach discovery, which asks for the location.
        activity = launch(MainActivity::class.java).get()
        waitUntil { screen is CoachDiscoveryFragment && shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        val coaches = { (screen as CoachDiscoveryFragment).viewModel.coaches.value.orEmpty() }
        // Without a sport the oldest coaches come first.
        waitUntil { coaches().isNotEmpty() }
        click(R.id.sportFilterTxt)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SportFilterDialogFragment>().single()
        waitUntil { dialog.view?.let { rowWithText(it.requireViewById(R.id.sportsRecycler), "Badminton") } != null }
        rowWithText(dialog.requireView().requireViewById(R.id.sportsRecycler), "Badminton")!!.performClick()
        idle()
        waitUntil { coaches().firstOrNull()?.name == "Shuttle Club" }
        assertEquals("Badminton", text(R.id.sportFilterTxt))
    }

    @Test
    fun clientMessagesAndCallsACoach() {
        val coach = seedCoach()
        val client = openMyCoach(coach)
        shadowOf(activity).clickMenuItem(R.id.chat)
        waitUntil { navHost.navController.currentDestination?.id == R.id.privateMessageFragment }
        assertTrue(backend.store.where("chats") { it.i("group") == null && it.ints("members").toSet() == setOf(client.id, coach.id) }.isNotEmpty())
        // Back on the profile, the client calls.
        navHost.navController.popBackStack(); idle()
        waitUntil { screen is CoachDetailsFragment && text(R.id.coachName) == "Peak Coaching" }
        shadowOf(activity).clickMenuItem(R.id.call)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitUntil { navHost.navController.currentDestination?.id == R.id.callingFragment }
        assertFalse(navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("isVideo"))
    }

    @Test
    fun clientBooksASessionTypeFromTheProfile() {
        val coach = seedCoach()
        backend.store.add("session_types", obj("name" to "Private tennis", "user" to coach.id, "price" to 2500))
        openMyCoach(coach)
        activity.requireViewById<ViewPager2>(R.id.coachViewPager).setCurrentItem(2, false)
        idle()
        val row = { shownList(R.id.bookRecyclerView)?.let { rowWithText(it, "Private tennis") } }
        waitUntil { row() != null }
        row()!!.requireViewById<View>(R.id.btnBook).performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.bookingsDestination }
        val session = navHost.navController.currentBackStackEntry!!.arguments!!.getParcelable<uk.co.torrevik.onexp.api.apimodels.SessionType>("session")
        assertEquals("Private tennis", session!!.name)
    }

    @Test
    fun clientOpensAShopProductAndCheckoutStaysUnpaid() {
        val coach = seedCoach()
        val item = backend.store.add("store_items", obj("user" to coach.id, "name" to "Kit bag", "price" to 20.0, "quantity" to 5, "active" to true))
        val client = openMyCoach(coach)
        activity.requireViewById<ViewPager2>(R.id.coachViewPager).setCurrentItem(4, false)
        idle()
        val shop = { screen.childFragmentManager.fragments.filterIsInstance<CoachShopFragment>().firstOrNull()?.view }
        waitUntil { shop()?.findViewById<TextView>(R.id.textProductName1)?.text.toString() == "Kit bag" }
        shop()!!.requireViewById<View>(R.id.imageProduct1).performClick()
        idle()
        waitUntil { screen is CoachProductDetailFragment && text(R.id.textProductName) == "Kit bag" }
        clickText("Add to cart")
        waitUntil { screen is CoachProductCheckoutFragment && text(R.id.textProductName) == "Kit bag" }
        clickText("Place order")
        waitUntil { backend.store.where("stripe_intents") { it.i("user") == client.id && it.i("item") == item.i("id") }.isNotEmpty() }
        assertTrue(backend.store.where("purchases") { it.i("user") == client.id }.isEmpty())
    }

    @Test
    fun coachPublishesAReview() {
        val coach = signIn("Coach")
        val client = backend.seedUser(newEmail(), "client-pass1", "Client", "Cara", "Client")
        val practice = backend.store.practiceOf(coach.id)!!
        val review = backend.store.add("recommendations", obj("practice" to practice.i("id"), "coach" to coach.id, "client" to client.id, "content" to "Top coach", "published" to false))
        start(R.id.recommendationFragment)
        waitUntil { shownList(R.id.recommendation_rv)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.recommendation_rv).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.textPublish).performClick()
        waitUntil { review.bo("published") == true }
        assertEquals("Top coach", review.s("content"))
    }

    @Test
    fun coachTurnsOnAutoAcceptInTheBusinessProfile() {
        val coach = signIn("Coach")
        start(R.id.coachEditBusinessFragment)
        waitUntil { text(R.id.editTextBusinessName) == "Test Practice" }
        click(R.id.switch_auto_accept_clients)
        waitUntil { backend.store.practiceOf(coach.id)!!.bo("automatically_accept_new_clients") == true }
    }
}
