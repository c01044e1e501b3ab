package uk.co.torrevik.onexp.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backendstub.s
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCTypes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MessageRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.onboarding.OnboardingActivity
import uk.co.torrevik.onexp.testing.AppTest

/** Part 3 jobs: the signed-in home shell and what it does on its own. */
class MainShellTest : AppTest() {

    private fun MainActivity.nav(): NavController =
        (supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment).navController

    private fun paidCoach() = signIn("Coach").also { backend.markCoachPaid(it.id) }

    @Test
    fun profileIsLoadedAndTheDeviceTimezoneSentWhenTheUserHasNone() {
        val coach = paidCoach()
        launch(MainActivity::class.java)
        waitUntil { backend.store.get("users", coach.id).s("timezone") != null }
        assertEquals(java.util.TimeZone.getDefault().id, backend.store.get("users", coach.id).s("timezone"))
        waitUntil { runBlocking { OneXpApplication.room.signedInUserDao().getAllSignedInUsers() }.any { it.id == coach.id } }
    }

    @Test
    fun clientWithoutACoachIsSentToCoachDiscovery() {
        signIn("Client")
        val main = launch(MainActivity::class.java).get()
        waitUntil { main.nav().currentDestination?.id == R.id.coachDiscoveryFragment }
    }

    @Test
    fun unpaidCoachIsSentToTheSubscriptionScreens() {
        signIn("Coach")
        val main = launch(MainActivity::class.java).get()
        waitUntil { main.isFinishing }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun teamMemberWithoutBirthDateMustCompleteTheProfile() {
        val lead = paidCoach()
        val member = signIn("Client")
        backend.seedClientOf(lead.id, member.id)
        backend.seedTeam("Lions", lead.id, member.id)
        val main = launch(MainActivity::class.java).get()
        waitUntil(describe = { main.nav().currentDestination }) { main.nav().currentDestination?.id == R.id.accountSettingFragment }
    }

    @Test
    fun unreadChatMessagesShowOnTheChatsBadge() {
        val coach = paidCoach()
        val client = backend.seedUser(newEmail(), "secret-pass1", "Client")
        backend.seedClientOf(coach.id, client.id)
        OneXpApplication.secureStore["access${coach.id}"] = client.token
        val chat = runBlocking { OneXpApplication.api.getSocialConversationId(coach.id) }.body()!!
        runBlocking { OneXpApplication.api.sendMessage(chat.id, MessageRequest(content = "Hello coach")) }
        OneXpApplication.secureStore["access${coach.id}"] = coach.token

        val main = launch(MainActivity::class.java).get()
        val badge = main.binding.bottomNav.getBadge(R.id.chatsScreenDestination)!!
        waitUntil(describe = { "visible=${badge.isVisible} number=${badge.number}" }) { badge.isVisible }
        assertEquals(1, badge.number)
    }


    @Test
    fun savedAccountCanBeSwitchedFromTheToolbarAvatar() {
        val first = paidCoach()
        val main = launch(MainActivity::class.java).get()
        waitUntil { runBlocking { OneXpApplication.room.signedInUserDao().getAllSignedInUsers() }.isNotEmpty() }
        val second = backend.seedUser(newEmail(), "secret-pass1", "Coach")
        OneXpApplication.secureStore["access${second.id}"] = second.token
        runBlocking { OneXpApplication.room.signedInUserDao().insertSignedInUser(uk.co.torrevik.onexp.api.models.SignedInUser(second.id, "Second Coach", null)) }

        main.binding.imageToolbarUser.performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userList)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { uk.co.torrevik.onexp.testing.visibleTexts(it).contains("Second Coach") }
        row.performClick()
        waitUntil { OneXpApplication.secureStore.currentUserId == second.id }
        assertTrue(main.isFinishing)
        assertTrue(first.id != second.id)
    }

    @Test
    fun toolbarAvatarOpensTheBusinessProfileOfACoach() {
        paidCoach()
        val main = launch(MainActivity::class.java).get()
        waitUntil { main.nav().currentDestination?.id == R.id.feedDestination && main.binding.textToolbarUserName.text.isNotEmpty() }
        main.binding.imageToolbarUser.performClick()
        waitUntil { main.nav().currentDestination?.id == R.id.coachEditBusinessFragment }
    }

    @Test
    fun branchLinkOpensItsScreen() {
        paidCoach()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://onexp.app.link/x?\$object_type=calendar"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitUntil(describe = { main.nav().currentDestination }) { main.nav().currentDestination?.id == R.id.calendarDestination }
    }
}
