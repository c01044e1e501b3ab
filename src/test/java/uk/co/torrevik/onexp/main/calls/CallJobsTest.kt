package uk.co.torrevik.onexp.main.calls

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backendstub.i
import com.quickblox.chat.QBChatService
import com.quickblox.videochat.webrtc.QBRTCClient
import com.quickblox.videochat.webrtc.QBRTCTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The call jobs of part 6 (6.1 to 6.3), from MainActivity through the app's own call screen. */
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

    @Test fun `6_1 video call a client`() {
        startCoach()
        val client = videoCallAClient()
        assertTrue(!root.findViewById<View>(R.id.progressBar)!!.isShown)
        // The callee's call account was looked up through the backend before the session was made.
        assertTrue(seed { where("quickblox") { it.i("user") == client }.isNotEmpty() })
        assertEquals(R.id.callingFragment, nav.currentDestination?.id)
    }


    @Test fun `6_2 answer an incoming call`() {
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

    @Test fun `6_3 mute, switch camera and hang up during a call`() {
        startCoach()
        videoCallAClient()
        root.findViewById<View>(R.id.speakerBtn)!!.performClick(); idle()
        assertEquals(true, callViewModel.isAudioMuted.value)
        root.findViewById<View>(R.id.muteCameraBtn)!!.performClick(); idle()
        assertEquals(true, callViewModel.isVideoMuted.value)
        assertTrue(!root.findViewById<View>(R.id.localVideoContainer)!!.isShown)
        root.findViewById<View>(R.id.switchCameraBtn)!!.performClick(); idle()
        root.findViewById<View>(R.id.phoneBtn)!!.performClick()
        waitUntil { nav.currentDestination?.id != R.id.callingFragment }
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
