package uk.co.torrevik.onexp.main.feed

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import backendstub.ts
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPostDraft
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.clients.invites.InviteResponseBottomSheetDialog
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

/** The feed, notification and menu jobs, each from MainActivity through the app's own screens. */
class FeedJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** A paid coach (or a client with a coach), with [setup] seeding data before the app starts. */
    private fun startAs(role: String, setup: () -> Unit = {}) {
        start(role) {
            if (role == "Coach") backend.markCoachPaid(it.id) else backend.seedClientOf(other("Coach").id, it.id)
            setup()
        }
        waitHomeLoaded(role)
    }

    private fun postBy(userId: Int, text: String): Int =
        seed { add("posts", obj("creator" to userId, "content" to text, "is_public" to true, "media_items" to emptyList<Int>())).i("id")!! }

    private fun feedRow(type: String, vararg refs: Pair<String, Any?>) =
        seed { add("feed", obj("user" to me.id, "item_type" to type, "title" to "", "content" to "", *refs)) }

    private fun note(key: String, content: String, vararg refs: Pair<String, Any?>): Int =
        seed { notify(me.id, key, "Note", content, null, *refs)!!.i("id")!! }

    private fun feedItem(): View? = root.all<RecyclerView> { it.id == R.id.feedRecyclerView }.first().getChildAt(0)

    private fun notificationsScreen() {
        open(R.id.notificationsFragment)
        waitUntil { nav.currentDestination?.id == R.id.notificationsFragment }
    }

    @Test fun `the feed shows my items`() {
        startAs("Coach") { note("Info", "Welcome to the club") }
        assertEquals(R.id.feedDestination, nav.currentDestination?.id)
        waitShowing("Welcome to the club")
    }

    @Test fun `a coach sees the next booking at the top and opens it`() {
        startAs("Coach") {
            val client = other(first = "Nina", last = "Park")
            seed { add("bookings", obj("coach" to me.id, "user" to client.id, "start_date" to ts(LocalDateTime.now().plusDays(2)), "price" to 20.0)) }
        }
        waitShowing("Nina Park")
        click(R.id.upcomingBookingSection)
        waitUntil { nav.currentDestination?.id == R.id.bookingDetailFragment }
    }

    @Test fun `the bell shows the unread count and opens notifications`() {
        startAs("Coach") { note("Info", "One"); note("Info", "Two") }
        val bell = { activity.binding.toolbar.menu.findItem(R.id.notificationsOptionItem).actionView!! }
        waitUntil { bell().findViewById<TextView>(R.id.text_notification_badge)!!.text.toString() == "2" }
        bell().performClick(); idle()
        assertEquals(R.id.notificationsFragment, nav.currentDestination?.id)
    }

    @Test fun `like and unlike a post in the feed`() {
        startAs("Coach") { feedRow("Post", "post" to postBy(other().id, "Match day")) }
        waitShowing("Match day")
        click(R.id.imageView25)
        waitUntil { seed { where("likes") { it.i("user") == me.id }.size } == 1 }
        waitUntil { root.all<TextView> { it.id == R.id.likesTxt }.single().text.toString() == "1" }
        click(R.id.imageView25)
        waitUntil { seed { where("likes") { it.i("user") == me.id }.size } == 0 }
    }

    @Test fun `bookmark and remove the bookmark on a post`() {
        startAs("Coach") { feedRow("Post", "post" to postBy(other().id, "Keep this")) }
        waitShowing("Keep this")
        click(R.id.saveIcon)
        waitUntil { seed { where("bookmarks") { it.i("user") == me.id }.size } == 1 }
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.bookmarked_success) }
        click(R.id.saveIcon)
        waitUntil { seed { where("bookmarks") { it.i("user") == me.id }.size } == 0 }
    }

    @Test fun `report a post with a reason`() {
        startAs("Coach") { feedRow("Post", "post" to postBy(me.id, "Mine to report")) }
        waitShowing("Mine to report")
        click(R.id.optionsImg)
        dialog().listView.performItemClick(null, 1, 1); idle()
        ShadowDialog.getLatestDialog().window!!.decorView.all<EditText>().first().setText("Spam")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { where("reports") { it.i("by") == me.id }.map { r -> r.s("reason") } } == listOf("Spam") }
    }

    @Test fun `delete my post from the feed`() {
        var postId = 0
        startAs("Coach") { postId = postBy(me.id, "Delete me"); feedRow("Post", "post" to postId) }
        waitShowing("Delete me")
        click(R.id.optionsImg)
        dialog().listView.performItemClick(null, 2, 2); idle()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { find("posts", postId) } == null }
    }

    @Test fun `repost a post from the feed`() {
        startAs("Coach") { feedRow("Post", "post" to postBy(other().id, "Share me")) }
        waitShowing("Share me")
        click(R.id.imageView80)
        assertEquals(R.id.repostSocialPostFragment, nav.currentDestination?.id)
    }

    @Test fun `join a live lesson from the feed`() {
        startAs("Client") {
            val coach = other("Coach")
            val call = seed { add("calls", obj("user" to coach.id, "channel_name" to "live_1", "finished" to false, "video" to true, "live" to true, "members" to listOf(me.id, coach.id))) }
            feedRow("Live", "live_lesson" to call.i("id"))
        }
        waitUntil { feedItem() != null }
        feedItem()!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.liveStreamFragment }
    }

    @Test fun `accept a team invite from the feed`() {
        startAs("Client") {
            val lead = other("Coach")
            val team = backend.seedTeam("Lions", lead.id)
            val invite = seed { add("team_invites", obj("team" to team, "user" to me.id, "as_coach" to false, "by" to lead.id)).i("id") }
            note("TeamRequest", "Join the Lions", "team_invite" to invite)
        }
        waitShowing("Join the Lions")
        feedItem()!!.performClick(); idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("inviteDialogTag") as InviteResponseBottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.btnAccept)!!.performClick()
        waitUntil { seed { find("users", me.id)!!.i("team") } != null && OneXpApplication.sharedPrefs.inTeam }
    }

    @Test fun `without a Google Fit connection the feed uploads no health data`() {
        startAs("Client")
        waitUntil { root.all<RecyclerView> { it.id == R.id.feedRecyclerView }.isNotEmpty() }
        assertTrue(seed { where("health_series") { it.i("user") == me.id } }.isEmpty())
        assertTrue(OneXpApplication.sharedPrefs.lastGoogleFitUploadDateEpochDays != LocalDate.now().toEpochDay())
    }

    @Test fun `the feed shortcuts open their screens`() {
        startAs("Client")
        click(R.id.onlineLessonsButton)
        assertEquals(R.id.onlineLessonsDestination, nav.currentDestination?.id)
    }

    @Test fun `a lesson in the feed opens the lesson`() {
        startAs("Client") {
            val coach = other("Coach")
            val lesson = seed {
                add("lessons", obj("user" to coach.id, "name" to "Serve basics", "description" to "Toss high",
                    "sections" to listOf(mapOf("title" to "Grip", "caption" to "Hold it", "order" to 1, "media" to emptyList<Int>())))).i("id")
            }
            seed { add("lesson_shares", obj("lesson" to lesson, "user" to me.id)) }
            feedRow("Lesson", "lesson" to lesson)
        }
        waitUntil { root.all<View> { it.id == R.id.lessonLayout }.isNotEmpty() }
        root.all<View> { it.id == R.id.lessonLayout }.first().performClick(); idle()
        waitUntil { nav.currentDestination?.id == R.id.lessonDetailFragment && root.hasText("Toss high") }
    }

    @Test fun `pay a coach's payment request`() {
        var requestId = 0
        startAs("Client") {
            val coach = other("Coach")
            val booking = seed { add("bookings", obj("coach" to coach.id, "user" to me.id, "start_date" to ts(LocalDateTime.now().plusDays(1)), "price" to 25.0)).i("id") }
            requestId = seed { add("payment_requests", obj("user" to me.id, "coach" to coach.id, "booking" to booking, "price" to "25.00", "currency" to "GBP", "status" to "Pending", "quantity" to 1)).i("id")!! }
            feedRow("payment_request", "payment_request" to requestId)
        }
        waitShowing(activity.getString(R.string.coach_payment_request))
        feedItem()!!.performClick(); idle()
        waitUntil { nav.currentDestination?.id == R.id.clientBookingPaymentFragment && root.hasText("25.00") }
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        click(R.id.btnPay)
        waitUntil { nav.currentDestination?.id == R.id.feedDestination }
        assertEquals(1, seed { where("stripe_intents") { it.i("payment_request") == requestId }.size })
        backend.completePayments(me.id)
        assertEquals("Paid", seed { find("payment_requests", requestId)!!.s("status") })
    }

    @Test fun `a cancelled payment sheet leaves the request unpaid and the screen open`() {
        startAs("Client") {
            val coach = other("Coach")
            val id = seed { add("payment_requests", obj("user" to me.id, "coach" to coach.id, "price" to "9.00", "currency" to "GBP", "status" to "Pending", "quantity" to 1)).i("id") }
            feedRow("payment_request", "payment_request" to id)
        }
        waitShowing(activity.getString(R.string.coach_payment_request))
        feedItem()!!.performClick(); idle()
        waitShowing("9.00")
        click(R.id.btnPay)
        waitUntil { seed { where("stripe_intents") { it.i("user") == me.id }.size } == 1 }
        idle()
        assertEquals(R.id.clientBookingPaymentFragment, nav.currentDestination?.id)
        assertEquals("Pending", seed { where("payment_requests") { it.i("user") == me.id }.single().s("status") })
    }

    @Test fun `the notifications list shows my notifications`() {
        startAs("Coach") { note("Info", "First note"); note("Info", "Second note") }
        notificationsScreen()
        waitUntil { root.hasText("First note") && root.hasText("Second note") }
    }

    @Test fun `mark one and then all notifications as read`() {
        var first = 0
        startAs("Coach") { first = note("Info", "Read me"); note("Info", "Read me too") }
        notificationsScreen()
        waitShowing("Read me too")
        root.all<View> { it.id == R.id.rootLayout }.last().performClick()
        waitUntil { seed { find("notifications", first)!!.bo("read") } == true }
        click(R.id.btnMarkAll)
        waitUntil { seed { where("notifications") { it.i("user") == me.id && it.bo("read") != true }.size } == 0 }
    }

    @Test fun `delete a notification`() {
        startAs("Coach") { note("Info", "Remove me") }
        notificationsScreen()
        waitShowing("Remove me")
        root.all<View> { it.id == R.id.btnDelete }.first().performClick()
        waitUntil { seed { where("notifications") { it.i("user") == me.id }.size } == 0 && !root.hasText("Remove me") }
    }

    @Test fun `decline a team invite from a notification`() {
        var invite: Int? = null
        startAs("Client") {
            val lead = other("Coach")
            invite = seed { add("team_invites", obj("team" to backend.seedTeam("Hawks", lead.id), "user" to me.id, "by" to lead.id)).i("id") }
            note("TeamRequest", "Join the Hawks", "team_invite" to invite)
        }
        notificationsScreen()
        waitShowing("Join the Hawks")
        root.all<View> { it.id == R.id.rootLayout }.first().performClick(); idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("inviteDialog") as InviteResponseBottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.btnReject)!!.performClick()
        waitUntil { seed { find("team_invites", invite) } == null }
        assertNull(seed { find("users", me.id)!!.i("team") })
    }

    @Test fun `a notification opens its target`() {
        startAs("Coach") {
            val client = other()
            val balance = seed { add("balances", obj("user" to client.id, "coach" to me.id, "quantity" to 1, "is_online_lesson" to true)).i("id") }
            val lesson = seed { add("online_lessons", obj("balance" to balance, "coach" to me.id, "client" to client.id, "category" to "Pending")).i("id") }
            note("OnlineLesson", "A video is waiting", "online_lesson" to lesson)
            // The client writes to the coach from their own app; the backend notifies the coach.
            val chat = seed { directChat(me.id, client.id).i("id") }
            (URL("${backend.baseUrl}messaging/chats/$chat/").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Authorization", "Bearer ${client.token}"); setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write("""{"content":"See you at ten"}""".toByteArray()) }
                assertEquals(201, responseCode)
            }
        }
        notificationsScreen()
        waitShowing("A video is waiting")
        root.all<View> { it.id == R.id.rootLayout && it.hasText("A video is waiting") }.first().performClick()
        waitUntil { nav.currentDestination?.id == R.id.onlineLessonInstructionsFragment }
        notificationsScreen()
        waitShowing("See you at ten")
        root.all<View> { it.id == R.id.rootLayout && it.hasText("See you at ten") }.first().performClick()
        waitUntil { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    private fun openMenu() {
        activity.binding.toolbar.menu.performIdentifierAction(R.id.menuDestination, 0); idle()
        assertEquals(R.id.menuDestination, nav.currentDestination?.id)
    }

    @Test fun `the menu shows the entries of my role`() {
        startAs("Coach")
        openMenu()
        waitShowing("Accounting", "Shop", "Recommendations")
        assertTrue(!root.hasText("Find a coach"))
    }

    @Test fun `a client's menu offers none of the coach's entries`() {
        startAs("Client")
        openMenu()
        waitShowing("Find a coach", "Lessons")
        listOf("Accounting", "Availability", "Sessions", "Shop", "Recommendations").forEach { assertTrue(it, !root.hasText(it)) }
    }

    @Test fun `a coach without Pro is sent to the packages from a Pro entry`() {
        startAs("Coach")
        open(R.id.menuDestination)
        // The stand-in's paid coach is on Pro; once the menu has read that, the coach is made Standard.
        waitUntil { OneXpApplication.sharedPrefs.isProCoach }
        OneXpApplication.sharedPrefs.isProCoach = false
        click(R.id.shop)
        assertEquals(R.id.coachPackageFragment, nav.currentDestination?.id)
        // Back to the menu, so the packages screen (onboarding's) is not laid out after this test.
        nav.popBackStack(); idle()
    }

    @Test fun `sign out from the menu`() {
        startAs("Coach")
        val drafts = OneXpApplication.room.socialPostsDraftsDao()
        runBlocking { drafts.insertSocialPostDraft(SocialPostDraft(title = "Draft", is_public = true, created_at = "2026-01-01")) }
        open(R.id.menuDestination)
        waitUntil { OneXpApplication.sharedPrefs.isProCoach }
        click(R.id.logout)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        destroyFinished()
        // The session and then the local data are cleared in the background; the draft goes last.
        waitUntil { OneXpApplication.secureStore.currentUserId == null && runBlocking { drafts.getAll() }.isEmpty() }
        assertNull(OneXpApplication.sharedPrefs.userType)
    }
}
