package uk.co.torrevik.onexp.main.camera

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.ints
import backendstub.s
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.main.stream.LiveStreamFragment

/**
 * The camera jobs, from MainActivity's camera tab. The camera is
 * CameraView's plain stand-in (its recordings are empty files); other recordings come from the
 * gallery button, as a picked video does.
 */
class CameraJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private val bottom get() = root.findViewById<View>(R.id.cameraSettingLayout)!!

    private fun openCamera(args: CameraFragmentArgs? = null) {
        start("Coach") { backend.markCoachPaid(it.id) }
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        if (args == null) activity.binding.bottomNav.selectedItemId = R.id.cameraDestination
        else open(R.id.cameraDestination, args.toBundle())
        waitUntil { nav.currentDestination?.id == R.id.cameraDestination && root.findViewById<View>(R.id.liveBtn)!! != null }
    }

    /** Picks [name] (a small video file) with the camera screen's gallery button. */
    private fun pickGalleryVideo(name: String = "video_drill.mp4") {
        val video = File(activity.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        bottom.findViewById<View>(R.id.btnOpenGallery)!!.performClick(); idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        idle()
    }


    @Test fun `save a picked video to my library in practice mode`() {
        openCamera()
        root.clickText("Practice mode")
        pickGalleryVideo()
        waitUntil { seed { where("media") { it.i("creator") == me.id && it.s("type") == "Video" }.size } == 1 }
    }

    @Test fun `a picked video opens for markup`() {
        openCamera()
        pickGalleryVideo()
        var started: Intent? = null
        waitUntil { started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        assertEquals(MediaMarkupActivity::class.java.name, started!!.component?.className)
        assertTrue(started!!.getBooleanExtra("video", false))
        assertTrue(File(Uri.parse(started!!.getStringExtra("uri")).path!!).exists())
    }

    @Test fun `share a recording with a client`() {
        val client = other(first = "Sia", last = "Shared")
        openCamera(CameraFragmentArgs(uk.co.torrevik.onexp.api.apimodels.UserRead(id = client.id, hasUsablePassword = true)))
        seed { link(me.id, client.id) }
        pickGalleryVideo()
        waitUntil { seed { where("shares") { it.i("user") == client.id && it.i("by") == me.id }.size } == 1 }
    }

    @Test fun `record a slow motion video with the camera and open it for markup`() {
        ShadowEnvironment.addExternalDir("sdcard")
        Robolectric.setupContentProvider(ScannedMedia::class.java, "media")
        openCamera()
        root.clickText("Slow motion")
        bottom.findViewById<View>(R.id.btnTakePhoto)!!.performClick(); idle()
        assertEquals(View.VISIBLE, bottom.findViewById<View>(R.id.btnStopVideo)!!.visibility)
        bottom.findViewById<View>(R.id.btnStopVideo)!!.performClick()
        var started: Intent? = null
        waitUntil {
            started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == MediaMarkupActivity::class.java.name }
            started != null
        }
        assertTrue(Uri.parse(started!!.getStringExtra("uri")).path!!.contains("oneXpVideoSlowMotion"))
    }

    @Test fun `a recording the media store has not indexed yet opens for markup`() {
        // No media store answers here, as on a device whose scanner has not reached the new file.
        openCamera()
        bottom.findViewById<View>(R.id.btnTakePhoto)!!.performClick(); idle()
        bottom.findViewById<View>(R.id.btnStopVideo)!!.performClick()
        var started: Intent? = null
        waitUntil {
            started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == MediaMarkupActivity::class.java.name }
            started != null
        }
        assertTrue(File(Uri.parse(started!!.getStringExtra("uri")).path!!).exists())
    }

    @Test fun `after a recording stops the camera can be switched and the gallery opened`() {
        openCamera()
        bottom.findViewById<View>(R.id.btnTakePhoto)!!.performClick(); idle()
        bottom.findViewById<View>(R.id.btnStopVideo)!!.performClick(); idle()
        assertTrue(bottom.findViewById<View>(R.id.btnClose)!!.isEnabled)
        assertTrue(bottom.findViewById<View>(R.id.btnOpenGallery)!!.isEnabled)
    }

    @Test fun `cancel opens my media library`() {
        openCamera()
        root.findViewById<View>(R.id.cancelBtn)!!.performClick(); idle()
        assertEquals(R.id.mediaDestination, nav.currentDestination?.id)
    }

}

/** The device's media store as its scanner leaves it: each file under the app's external media dirs, by name. */
class ScannedMedia : ContentProvider() {
    private fun videos() = context!!.externalMediaDirs.filterNotNull().flatMap { dir -> dir.walk().filter { it.isFile }.toList() }
    override fun onCreate() = true
    override fun getType(uri: Uri) = "video/mp4"
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)).apply {
            videos().forEachIndexed { index, file -> addRow(arrayOf<Any>(index + 1L, file.name)) }
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(videos()[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
