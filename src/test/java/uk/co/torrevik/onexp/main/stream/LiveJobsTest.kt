package uk.co.torrevik.onexp.main.stream

import android.Manifest
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.ints
import backendstub.s
import backendstub.set
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.main.social.ScreenTest

/** Live sessions (watching one, and the coach hosting and leaving it), on the Agora engine stand-in. */
class LiveJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    @Test fun `and 6_4 a coach starts a live session with a client from the camera`() {
        val client = other(first = "Cara", last = "Client")
        start("Coach") { seed { link(it.id, client.id); get("users", it.id).set("dob", "1990-01-01") } }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.binding.bottomNav.selectedItemId = R.id.cameraDestination
        until { nav.currentDestination?.id == R.id.cameraDestination && root.findViewById<View>(R.id.liveBtn)?.hasOnClickListeners() == true }
        root.findViewById<View>(R.id.liveBtn)!!.performClick(); idle()
        var list: RecyclerView? = null
        until {
            val dialog = activity.supportFragmentManager.findFragmentByTag("ShareContentDialog") as DialogFragment?
            list = dialog?.view?.findViewById(R.id.recyclerView)
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick(); idle()
        until { nav.currentDestination?.id == R.id.liveStreamFragment }
        val call = seed { where("calls") { it.i("user") == me.id }.single() }
        assertEquals(setOf(client.id, me.id), call.ints("members").toSet())
        assertEquals(call.s("channel_name"), nav.currentBackStackEntry!!.arguments!!.getParcelable<LiveStreamJoinResponse>("liveStream")!!.channelName)
        assertEquals(1, seed { where("feed") { it.i("user") == client.id && it.s("item_type") == "Live" }.size })
        root.findViewById<View>(R.id.cancel)!!.performClick(); idle()
        until { nav.currentDestination?.id == R.id.feedDestination }
    }

    @Test fun `a coach who refuses the camera can leave the live screen`() {
        start("Coach")
        open(R.id.liveStreamFragment, LiveStreamFragmentArgs(LiveStreamJoinResponse("token", "app", "channel", 1)).toBundle())
        root.findViewById<View>(R.id.cancel)!!.performClick(); idle()
        until { nav.currentDestination?.id == R.id.feedDestination }
    }
}
