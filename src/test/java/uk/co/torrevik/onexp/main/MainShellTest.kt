package uk.co.torrevik.onexp.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backendstub.BackendStub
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
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.MessageRequest
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.onboarding.OnboardingActivity
import uk.co.torrevik.onexp.testing.AppTest

/** The jobs of the signed-in home shell and what it does on its own. */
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


    private lateinit var accounts: Dialog

    /** A coach's home with a client's account also saved on the device; long-pressing the toolbar avatar lists both. */
    private fun openAccounts(): Pair<MainActivity, BackendStub.Seeded> {
        paidCoach()
        val main = launch(MainActivity::class.java).get()
        waitUntil { runBlocking { OneXpApplication.room.signedInUserDao().getAllSignedInUsers() }.isNotEmpty() }
        val second = backend.seedUser(newEmail(), "secret-pass1", "Client")
        OneXpApplication.secureStore["access${second.id}"] = second.token
        runBlocking { OneXpApplication.room.signedInUserDao().insertSignedInUser(uk.co.torrevik.onexp.api.models.SignedInUser(second.id, "Second Client", null)) }
        main.binding.imageToolbarUser.performLongClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        accounts = ShadowDialog.getLatestDialog()
        return main to second
    }

    private fun tapAccountRow(text: String) {
        val list = accounts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userList)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { uk.co.torrevik.onexp.testing.visibleTexts(it).contains(text) }.performClick()
        idle()
    }

    private fun answerAddAccount(button: Int) =
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick().also { idle() }

    @Test
    fun savedAccountCanBeSwitchedFromTheToolbarAvatar() {
        val (main, second) = openAccounts()
        tapAccountRow("Second Client")
        waitUntil { main.isFinishing }
        assertEquals(second.id, OneXpApplication.secureStore.currentUserId)
        // The restarted home runs as the client: one without a coach is sent to coach discovery.
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitUntil(describe = { next.get().nav().currentDestination }) { next.get().nav().currentDestination?.id == R.id.coachDiscoveryFragment }
        assertTrue(OneXpApplication.sharedPrefs.userType == UserType.CLIENT && !next.get().isFinishing)
        next.pause().stop().destroy()
    }

    @Test
    fun addingAnotherAccountSignsOutOnlyOnConfirm() {
        val (main, _) = openAccounts()
        tapAccountRow(main.getString(R.string.add_another_account))
        answerAddAccount(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(!main.isFinishing && OneXpApplication.secureStore.currentUserId != null)
        tapAccountRow(main.getString(R.string.add_another_account))
        answerAddAccount(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing && OneXpApplication.secureStore.currentUserId == null)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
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
    fun eachIncomingCallIsReportedOnce() {
        paidCoach()
        val main = launch(MainActivity::class.java).get()
        waitUntil { com.quickblox.chat.QBChatService.getInstance().isLoggedIn }
        var calls = 0
        main.viewModel.onNewCallReceived = { calls++ }
        listOf(4242, 4243).forEach { QBRTCClient.getInstance(main).simulateIncomingCall(it, QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO, mapOf("isGroup" to "false")) }
        idle()
        assertEquals(2, calls)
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
