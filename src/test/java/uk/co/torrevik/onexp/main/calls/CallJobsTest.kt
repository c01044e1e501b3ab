package uk.co.torrevik.onexp.main.calls

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import backendstub.i
import backendstub.s
import com.quickblox.chat.QBChatService
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCTypes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.main.stream.LiveStreamFragmentArgs

/** The call jobs, from MainActivity through the app's own call screen. */
class CallJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private val calling: CallingFragment get() = screen()
    private val callViewModel get() = ViewModelProvider(calling)[CallingViewModel::class.java]

    private fun startCoach() {
        start("Coach") { backend.markCoachPaid(it.id) }
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /** Calls a new client of mine by video from the call screen and waits until the call is going. */
    private fun videoCallAClient(): Int {
        val client = other(first = "Cara", last = "Client")
        seed { link(me.id, client.id) }
        open(R.id.callingFragment, CallingFragmentArgs(client.id, false, true, null).toBundle())
        waitUntil { root.findViewById<View>(R.id.localVideoContainer)!!.isShown }
        return client.id
    }

    @Test fun `video call a client`() {
        startCoach()
        val client = videoCallAClient()
        assertTrue(!root.findViewById<View>(R.id.progressBar)!!.isShown)
        // The callee's call account was looked up through the backend before the session was made.
        assertTrue(seed { where("quickblox") { it.i("user") == client }.isNotEmpty() })
        assertEquals(R.id.callingFragment, nav.currentDestination?.id)
    }


    @Test fun `answer an incoming call`() {
        startCoach()
        // The app signs in to the call service at start; incoming calls reach it once that is done.
        waitUntil { QBChatService.getInstance().isLoggedIn && seed { where("quickblox") { it.i("user") == me.id }.isNotEmpty() } }
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        QBRTCClient.getInstance(activity).simulateIncomingCall(
            4242, QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO,
            mapOf("name" to "Cara", "isVideo" to "true", "isGroup" to "false")
        )
        var dialog: Dialog? = null
        waitUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.callerName) != null }; dialog != null }
        assertEquals("Cara", dialog!!.findViewById<TextView>(R.id.callerName)!!.text.toString())
        dialog!!.findViewById<View>(R.id.answerCall)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.callingFragment }
        waitUntil { root.findViewById<View>(R.id.remoteVideoContainer)!!.isShown }
    }

    @Test fun `mute, switch camera and hang up during a call`() {
        startCoach()
        videoCallAClient()
        root.clickText("Microphone")
        assertEquals(true, callViewModel.isAudioMuted.value)
        root.clickText("Video")
        assertEquals(true, callViewModel.isVideoMuted.value)
        assertTrue(!root.findViewById<View>(R.id.localVideoContainer)!!.isShown)
        root.clickText("Switch camera")
        root.clickText("End call")
        waitUntil { nav.currentDestination?.id != R.id.callingFragment }
    }

    @Test fun `a call screen that was left no longer follows call events`() {
        startCoach()
        videoCallAClient()
        val left = callViewModel
        root.clickText("End call")
        waitUntil { nav.currentDestination?.id != R.id.callingFragment }
        left.setIdleState()
        QBRTCClient.getInstance(activity).simulateIncomingCall(4242, QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO,
            mapOf("name" to "Dan", "isVideo" to "false", "isGroup" to "false")).simulateHangUpFromUser(4242, emptyMap())
        idle()
        assertEquals(CallingViewModel.CallingState.Idle, left.state.value)
    }

    @Test fun `a group call does not call me`() {
        startCoach()
        val client = other(first = "Gil", last = "Group")
        val called = mutableListOf<Int>()
        QBChatService.getInstance().videoChatWebRTCSignalingManager.addSignalingManagerListener { s, local -> if (local) called += s.participant }
        val members = listOf(me.id, client.id).map { UserRead(id = it, hasUsablePassword = true) }
        open(R.id.callingFragment, CallingFragmentArgs(0, true, false, null, CoachClientGroup(1, "Group", members, null)).toBundle())
        waitUntil { callViewModel.state.value == CallingViewModel.CallingState.CallStarted }
        assertEquals(listOf(seed { where("quickblox") { it.i("user") == client.id }.single().i("id") }), called)
    }

    /** The device's media store, which this host lacks: each inserted row is a file in the cache. */
    class MediaStoreStandIn : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${System.nanoTime()}")
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.path!!.replace('/', '_')), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    // The screenshot is decoded back from the media store, which only native graphics do on API 35.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun `record the screen and take a screenshot during a live stream, both go to my library`() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        start("Coach") { backend.markCoachPaid(it.id) }
        // camera not granted, so Agora's native engine is not started
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open(R.id.liveStreamFragment, LiveStreamFragmentArgs(LiveStreamJoinResponse("token", "app", "channel", 7)).toBundle())
        waitUntil { root.findViewById<View>(R.id.recordScreen)?.isShown == true }
        root.findViewById<View>(R.id.recordScreen)!!.performClick(); idle()
        // the system's screen capture consent answers yes
        val consent = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className?.contains("MediaProjection") == true }
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        // recording has started once the screenshot button is hidden
        waitUntil { !root.findViewById<View>(R.id.screenshot)!!.isShown }
        root.findViewById<View>(R.id.recordScreen)!!.performClick()
        var saveAs: AlertDialog? = null
        waitUntil { saveAs = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }; saveAs != null }
        saveAs!!.listView.performItemClick(null, 0, 0)
        waitUntil { seed { where("media") { it.i("creator") == me.id }.size } == 1 }
        root.findViewById<View>(R.id.screenshot)!!.performClick()
        // the recording goes up as a video, the screenshot as an image
        waitUntil { seed { where("media") { it.i("creator") == me.id }.map { it.s("type") } } == listOf("Video", "Image") }
    }

    @Test fun `an audio call offers no camera controls`() {
        startCoach()
        val client = other(first = "Ava", last = "Audio")
        open(R.id.callingFragment, CallingFragmentArgs(client.id, false, false, null).toBundle())
        waitUntil { callViewModel.state.value == CallingViewModel.CallingState.CallStarted }
        assertTrue(!root.findViewById<View>(R.id.switchCameraBtn)!!.isShown && !root.findViewById<View>(R.id.muteCameraBtn)!!.isShown)
        assertTrue(!root.findViewById<View>(R.id.localVideoContainer)!!.isShown)
    }
}
