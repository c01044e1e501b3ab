package uk.co.torrevik.onexp.main.health

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.i
import backendstub.now
import backendstub.obj
import backendstub.s
import backendstub.set
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.main.lesson.VideoPlayerActivity
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog
import uk.co.torrevik.onexp.main.packages.SelectCoachBottomSheetDialog

/** The health, lesson and online lesson jobs, each from MainActivity through the app's own screens. */
class HealthLessonJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private lateinit var coach: BackendStub.Seeded
    private lateinit var client: BackendStub.Seeded

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun rows(id: Int): List<View> = root.all<RecyclerView> { it.id == id && it.isShown }.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** Signs in as a client of a paid coach (or as that coach), the two linked. */
    private fun startAs(role: String, setup: () -> Unit = {}) = start(role) {
        if (role == "Coach") {
            coach = it; client = other(first = "Nina", last = "Park"); backend.markCoachPaid(it.id)
        } else {
            client = it; coach = other("Coach", "Carl", "Coach")
        }
        backend.seedClientOf(coach.id, client.id)
        setup()
    }.also { waitHomeLoaded(role) }

    private fun heartRate(user: Int, value: Double): Int = seed {
        val s = add("health_series", obj("user" to user, "data_type" to "HeartRate")).i("id")!!
        add("health_points", obj("series" to s, "value" to value, "source" to "Fitbit", "notes" to "Resting", "date" to now()))
        s
    }

    private fun lesson(name: String, description: String): Int = seed {
        add("lessons", obj("user" to coach.id, "name" to name, "description" to description,
            "sections" to listOf(mapOf("title" to "Grip", "caption" to "Hold it", "order" to 1, "media" to emptyList<Int>())))).i("id")!!
    }

    private fun onlineLesson(category: String, clientMedia: Int? = null): Int = seed {
        val balance = add("balances", obj("user" to client.id, "coach" to coach.id, "quantity" to 1, "is_online_lesson" to true)).i("id")
        add("online_lessons", obj("balance" to balance, "coach" to coach.id, "client" to client.id, "category" to category, "client_media" to clientMedia)).i("id")!!
    }

    private fun openLesson(id: Int) {
        val lesson = runBlocking { OneXpApplication.api.getLesson(id).body()!! }
        open(R.id.lessonDetailFragment, uk.co.torrevik.onexp.main.lesson.LessonDetailFragmentArgs(lesson).toBundle())
    }

    @Test fun `the health dashboard shows my connected data`() {
        startAs("Client") { seed { find("users", client.id)!!.set("fitbit_connected", true) }; heartRate(client.id, 61.0) }
        open(R.id.clientHealthDashboardFragment)
        waitUntil { rows(R.id.healthSeriesRecycler).isNotEmpty() }
    }

    @Test fun `with nothing connected the dashboard offers Fitbit`() {
        startAs("Client")
        open(R.id.clientHealthDashboardFragment)
        waitUntil { root.all<View> { it.id == R.id.emptyStateLayout && it.isShown }.isNotEmpty() }
        root.clickText("Connect Fitbit")
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("next=fitbit"))
    }

    @Test fun `a metric's history lists its points`() {
        startAs("Client") { heartRate(client.id, 72.5) }
        val series = runBlocking { OneXpApplication.api.getHealthDataSeries(50, 0).body()!!.results.single() }
        open(R.id.healthDetailsFragment, HealthDetailsFragmentArgs(series).toBundle())
        waitUntil { root.hasText("72.5") }
    }

    @Test fun `paging back in a metric's history shows the earlier week's dates`() {
        startAs("Client") { heartRate(client.id, 72.5) }
        val series = runBlocking { OneXpApplication.api.getHealthDataSeries(50, 0).body()!!.results.single() }
        open(R.id.healthDetailsFragment, HealthDetailsFragmentArgs(series).toBundle())
        waitUntil { root.hasText("72.5") }
        val details = screen<HealthDetailsFragment>().requireView()
        details.requireViewById<View>(R.id.previous).performClick()
        idle()
        // A week back from today, and the six days before it.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -7) }
        val start = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -6) }
        val label = "${convertDate(start.time, "dd MMM")} - ${convertDate(end.time, "dd MMM")}"
        val shown = { details.requireViewById<TextView>(R.id.date).text.toString() }
        waitUntil(describe = { shown() }) { shown() == label }
    }

    @Test fun `a client shares health data with a coach and stops`() {
        startAs("Client")
        open(R.id.clientHealthSharingFragment)
        click(R.id.shareBtn)
        val sheet = screen<ClientHealthSharingFragment>().childFragmentManager.findFragmentByTag("SelectCoachBottomSheetDialog") as SelectCoachBottomSheetDialog
        waitUntil { (sheet.requireView().findViewById<RecyclerView>(R.id.recycler)!!.childCount) > 0 }
        sheet.requireView().findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).performClick()
        waitUntil { seed { where("health_shares") { it.i("user") == client.id && it.i("coach") == coach.id }.size } == 1 }
        waitShowing("Stop sharing")
        root.clickText("Stop sharing")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { where("health_shares") { it.i("user") == client.id }.size } == 0 }
    }

    @Test fun `a coach sees who shares health data and unshares`() {
        startAs("Coach") { seed { add("health_shares", obj("user" to client.id, "coach" to coach.id)) } }
        open(R.id.coachHealthSharingFragment)
        waitShowing("Nina Park", "Stop sharing")
        root.clickText("Stop sharing")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { where("health_shares") { it.i("coach") == coach.id }.size } == 0 }
    }

    @Test fun `a coach views a client's health profile`() {
        startAs("Coach") { heartRate(client.id, 58.0); seed { add("health_shares", obj("user" to client.id, "coach" to coach.id)) } }
        val read = runBlocking { OneXpApplication.api.getCoachHealthClients("", 10, 0).body()!!.results.single() }
        open(R.id.clientHealthProfileFragment, ClientHealthProfileFragmentArgs(read).toBundle())
        waitShowing("Nina Park")
        // The client's heart-rate series is drawn as a row.
        waitUntil { rows(R.id.healthSeriesRecycler).size == 1 && root.all<View> { it.id == R.id.empty_view_layout && it.isShown }.isEmpty() }
    }

    @Test fun `a coach sees their lessons`() {
        startAs("Coach") { lesson("Serve basics", "Toss high"); lesson("Volleys", "Soft hands") }
        open(R.id.lessonsDestination)
        waitUntil { root.hasText("Serve basics") && root.hasText("Volleys") }
    }

    @Test fun `a client sees only the lessons shared with them`() {
        startAs("Client") {
            val shared = lesson("Shared lesson", "For you")
            lesson("Private lesson", "Not for you")
            seed { add("lesson_shares", obj("lesson" to shared, "user" to client.id)) }
        }
        open(R.id.lessonsDestination)
        waitUntil { root.hasText("Shared lesson") }
        assertTrue(!root.hasText("Private lesson"))
    }

    @Test fun `view a lesson`() {
        startAs("Coach") { lesson("Serve basics", "Toss high") }
        open(R.id.lessonsDestination)
        waitUntil { root.hasText("Serve basics") }
        root.all<View> { it.isShown && it is android.widget.TextView && it.text.toString() == "Serve basics" }.first().let { v ->
            generateSequence<View>(v) { it.parent as? View }.first { (it.parent as? RecyclerView) != null }.performClick()
        }
        waitUntil { nav.currentDestination?.id == R.id.lessonDetailFragment }
        waitShowing("Toss high", "Grip")
    }

    @Test fun `view a lesson that has no sections yet`() {
        var id = 0
        startAs("Coach") {
            id = seed { add("lessons", obj("user" to coach.id, "name" to "Footwork", "description" to "Quick feet", "sections" to emptyList<Any>())).i("id")!! }
        }
        openLesson(id)
        waitShowing("Quick feet")
        // The lesson shows without an error.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.window!!.decorView.hasText(activity.getString(R.string.error)) })
    }

    @Test fun `a coach creates a lesson`() {
        startAs("Coach")
        open(R.id.lessonsDestination)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.add, 0); idle()
        assertEquals(R.id.createLessonFragment, nav.currentDestination?.id)
        // Without a name the lesson is refused and nothing is kept.
        click(R.id.btnSave)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss(); idle()
        root.all<EditText> { it.id == R.id.editTextLessonName }.single().setText("Footwork")
        root.all<EditText> { it.id == R.id.editTextLessonDescription }.single().setText("Quick feet")
        root.clickText("Save")
        waitUntil { seed { where("lessons") { it.i("user") == coach.id }.map { l -> l.s("name") } } == listOf("Footwork") }
        waitUntil { nav.currentDestination?.id != R.id.createLessonFragment }
    }

    @Test fun `a coach shares a lesson with a client and deletes it`() {
        var id = 0
        startAs("Coach") { id = lesson("Serve basics", "Toss high") }
        openLesson(id)
        waitShowing("Toss high")
        click(R.id.btnShare)
        val share = activity.supportFragmentManager.fragments.filterIsInstance<ShareContentDialog>().single()
        waitUntil { share.requireView().all<android.widget.TextView> { it.text.toString() == "Nina Park" }.isNotEmpty() }
        share.requireView().all<android.widget.TextView> { it.text.toString() == "Nina Park" }.first().let { v ->
            generateSequence<View>(v) { it.parent as? View }.first { (it.parent as? RecyclerView) != null }.performClick()
        }
        waitUntil { seed { where("lesson_shares") { it.i("lesson") == id && it.i("user") == client.id }.size } == 1 }
        // The app confirms the share and closes the picker.
        waitUntil { activity.supportFragmentManager.fragments.none { it is ShareContentDialog } }
        click(R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { seed { find("lessons", id) } == null }
    }

    @Test fun `the video player opens a video full screen`() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.start(app, "http://127.0.0.1/video.mp4")).setup().get()
        assertTrue(!player.isFinishing)
    }

    @Test fun `a client sees their online lessons`() {
        startAs("Client") { onlineLesson("Upcoming") }
        open(R.id.onlineLessonsDestination)
        waitShowing("Other Practice", activity.getString(R.string.online_lesson_upcoming_description_client))
    }

    /** As a client, opens the online lessons and an upcoming lesson's instructions. */
    private fun openInstructionsOfAnUpcomingLesson() {
        startAs("Client") { onlineLesson("Upcoming") }
        open(R.id.onlineLessonsDestination)
        waitUntil { rows(R.id.onlineLessonsRecycler).isNotEmpty() }
        root.all<View> { it.id == R.id.lessonCardView && it.isShown }.first().performClick(); idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        waitUntil { nav.currentDestination?.id == R.id.onlineLessonInstructionsFragment }
    }

    @Test fun `a client follows the instructions to send a video`() {
        openInstructionsOfAnUpcomingLesson()
        root.clickText("Continue")
        assertEquals(R.id.mediaDestination, nav.currentDestination?.id)
    }

    @Test fun `back from the instructions returns to the online lessons`() {
        openInstructionsOfAnUpcomingLesson()
        nav.popBackStack(); idle()
        assertEquals(R.id.onlineLessonsDestination, nav.currentDestination?.id)
        waitUntil { rows(R.id.onlineLessonsRecycler).isNotEmpty() }
    }

    @Test fun `a coach opens a client's video to answer it`() {
        startAs("Coach") {
            val video = seed { add("media", obj("creator" to client.id, "file" to "http://127.0.0.1/swing.mp4", "thumbnail" to "http://127.0.0.1/t.png", "type" to "video", "name" to "Swing")).i("id") }
            onlineLesson("Pending", video)
        }
        open(R.id.onlineLessonInstructionsFragment, uk.co.torrevik.onexp.main.onlinelessons.OnlineLessonInstructionsFragmentArgs(
            runBlocking { OneXpApplication.api.getOnlineLessons("coach", "Pending", 20, 0).body()!!.results.single() }).toBundle())
        root.clickText("Continue")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediaMarkupActivity::class.java.name, intent.component?.className)
        assertEquals("http://127.0.0.1/swing.mp4", intent.getStringExtra("uri"))
    }

    @Test fun `a client opens an online lesson to buy`() {
        startAs("Client") {
            seed { add("store_items", obj("user" to coach.id, "name" to "Swing review", "price" to 15.0, "is_online_lesson" to true, "active" to true)) }
        }
        open(R.id.onlineLessonsDestination)
        waitUntil { rows(R.id.onlineLessonsPurchaseRecycler).isNotEmpty() }
        rows(R.id.onlineLessonsPurchaseRecycler).first().performClick(); idle()
        waitUntil { nav.currentDestination?.id == R.id.coachProductDetailFragment }
    }
}
