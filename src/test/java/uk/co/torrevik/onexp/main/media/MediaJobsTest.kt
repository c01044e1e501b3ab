package uk.co.torrevik.onexp.main.media

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.obj
import backendstub.s
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.DrawableImageView
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.labels.MediaLabelsFragmentArgs
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.screenMediaDetail.MediaDetailFragmentArgs
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaFragmentArgs
import uk.co.torrevik.onexp.main.media.screenMediaList.MediaFilteringDialogFragment
import uk.co.torrevik.onexp.main.media.screenMediaMain.MediaFragment
import uk.co.torrevik.onexp.main.media.screenMediaShare.ShareMediaFragmentArgs
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The media jobs, each from MainActivity (or the markup screen it starts) through the app's own screens. */
class MediaJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun myMedia(name: String, type: String = "Image", creator: Int = me.id): Int = seed {
        add("media", obj("creator" to creator, "file" to storeBlob(ByteArray(16), type.lowercase() + "/x"), "name" to name, "type" to type)).i("id")!!
    }

    private fun myAlbum(name: String, vararg media: Int): Int = seed {
        val id = add("albums", obj("user" to me.id, "name" to name)).i("id")!!
        media.forEach { add("tracks", obj("album" to id, "media_item" to it)) }
        id
    }

    private fun mediaOf(name: String) = seed { where("media") { it.i("creator") == me.id && it.s("name") == name } }

    private fun click(id: Int, under: View = root) = under.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }

    /** The bottom sheet shown under [tag]. */
    private fun sheet(tag: String): View = activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Taps row [position] of the list in the dialog shown last (AlertDialog items). */
    private fun pickDialogItem(position: Int) {
        val list = ShadowDialog.getLatestDialog().window!!.decorView.all<ListView>().first()
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    /** The list row (RecyclerView item) that holds this view. */
    private fun View.itemRow(): View = if (parent is RecyclerView) this else (parent as View).itemRow()

    private fun videoFile(name: String = "clip.mp4"): File =
        File(activity.cacheDir, name).apply { writeBytes(ByteArray(256) { it.toByte() }) }

    /** The addresses of the downloads handed to the device's download manager. */
    private fun downloads(context: Context): List<String> {
        val cursor = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(DownloadManager.Query())
        return generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) else null }.toList()
    }

    private fun openMarkup(uri: String, extras: Intent.() -> Unit = {}): MediaMarkupActivity {
        val intent = Intent(activity, MediaMarkupActivity::class.java).putExtra("video", true).putExtra("uri", uri).apply(extras)
        return Robolectric.buildActivity(MediaMarkupActivity::class.java, intent).setup().get().also { idle() }
    }


    @Test fun `the media filter dialog recreated by the system closes instead of crashing on a tap`() {
        val dialog = MediaFilteringDialogFragment.newInstance(null, null, null, null).apply { onFiltersSelected = { _, _, _, _ -> } }
        assertEquals(null, recreatedDialog(dialog, "filteringTag"))
    }

    @Test fun `browse my media library from the menu`() {
        start()
        myAlbum("Matches", myMedia("Final.jpg"))
        val friend = other(first = "Fay")
        val tip = myMedia("Tip.jpg", creator = friend.id)
        seed { add("shares", obj("media" to tip, "user" to me.id, "by" to friend.id)) }
        activity.binding.toolbar.menu.performIdentifierAction(R.id.menuDestination, 0); idle()
        click(R.id.mediaBTN)
        val recent = root.all<RecyclerView> { it.id == R.id.rvRecentlyShared }.single()
        until { recent.adapter?.itemCount == 2 && root.hasText("Tip.jpg") } // recent items: mine and, newest, shared with me
        val albums = root.all<RecyclerView> { it.id == R.id.mediaRecyclerView }.single()
        fun row(name: String, text: String) = albums.all<TextView> { it.isShown && it.text.toString() == name }.any { it.itemRow().hasText(text) }
        until { row("All Media", "2 files") && row("My Media", "1 files") }
        // scroll to the end of the album list until my album shows
        until { albums.adapter?.let { albums.scrollToPosition(it.itemCount - 1) }; frame(); row("Matches", "1 files") && row("Matches", "Last edit") }
    }

    @Test fun `upload a video picked from the device to my library`() {
        start()
        open(R.id.mediaDestination)
        screen<MediaFragment>().onOptionsItemSelected(RoboMenuItem(R.id.add)); idle()
        sheet("chooseAction").clickText("Upload media")
        sheet("addMedia").clickText("Open gallery")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(videoFile("video-pick.mp4"))))
        idle()
        pickDialogItem(0) // Save to library
        waitUntil { seed { where("media") { it.i("creator") == me.id && it.s("type") == "Video" } }.size == 1 }
    }

    @Test fun `create, rename and delete an album`() {
        start()
        open(R.id.mediaDestination)
        screen<MediaFragment>().onOptionsItemSelected(RoboMenuItem(R.id.add)); idle()
        sheet("chooseAction").clickText("New folder")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<EditText>(R.id.albumNameInput)!!.setText("Trip")
        dialog.clickText("Create")
        waitUntil { seed { where("albums") { it.i("user") == me.id }.map { it.s("name") } } == listOf("Trip") }
        open(R.id.mediaAlbumFragment)
        waitUntil { root.hasText("Trip") }

        click(R.id.edit)
        val rename = ShadowDialog.getLatestDialog().window!!.decorView
        rename.findViewById<EditText>(R.id.albumNameInput)!!.setText("Tour")
        rename.clickText("Update")
        waitUntil { seed { where("albums") { it.i("user") == me.id }.map { it.s("name") } } == listOf("Tour") }

        waitUntil { root.hasText("Tour") }
        click(R.id.delete)
        waitUntil { seed { where("albums") { it.i("user") == me.id } }.isEmpty() }
    }

    @Test fun `browse an album`() {
        start()
        val album = myAlbum("Matches", myMedia("Final.jpg"), myMedia("Semi.jpg"))
        myMedia("NotInAlbum.jpg")
        open(R.id.allMediaFragment, AllMediaFragmentArgs("Matches", album).toBundle())
        waitUntil { root.hasText("Final.jpg") && root.hasText("Semi.jpg") }
        assertTrue(!root.hasText("NotInAlbum.jpg"))
    }

    @Test fun `a failed reload keeps the album's items and tells the user`() {
        start()
        val album = myAlbum("Matches", myMedia("Final.jpg"))
        open(R.id.allMediaFragment, AllMediaFragmentArgs("Matches", album).toBundle())
        waitUntil { root.hasText("Final.jpg") }
        seed { del("albums", album) }
        root.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)!!.setQuery("Final", true)
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("404") == true }
        assertTrue(root.hasText("Final.jpg"))
    }

    @Test fun `rename and delete a media item`() {
        start()
        val id = myMedia("Old.jpg")
        open(R.id.allMediaFragment, AllMediaFragmentArgs("My Media", -2).toBundle())
        waitUntil { root.hasText("Old.jpg") }
        root.clickText("Edit")
        click(R.id.edit)
        pickDialogItem(0) // Rename
        val rename = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        rename.window!!.decorView.all<EditText>().first().setText("New.jpg")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { seed { find("media", id)!!.s("name") } == "New.jpg" }
        waitUntil { root.hasText("New.jpg") }

        click(R.id.delete)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { seed { find("media", id) } == null }
    }

    @Test fun `pick an existing library video to compare with`() {
        start("Client")
        val id = myMedia("Rally.mp4", "Video")
        myMedia("Photo.jpg")
        val markup = openMarkup(Uri.fromFile(videoFile()).toString())
        markup.binding.addImage.performClick(); idle()
        val sheet = markup.supportFragmentManager.findFragmentByTag("existingMedia")!!.requireView()
        waitUntil { sheet.hasText("Rally.mp4") }
        assertTrue(!sheet.hasText("Photo.jpg"))
        sheet.all<RecyclerView>().first().getChildAt(0).performClick(); idle()
        assertTrue(markup.binding.mediaContainer2.isShown)
        assertTrue(downloads(markup).contains(seed { find("media", id)!!.s("file") }))
    }

    @Test fun `assign a label to a media item`() {
        start()
        val id = myMedia("Lob.jpg")
        val label = seed { add("labels", obj("user" to me.id, "name" to "Overhead", "colour" to "#FF0000")).i("id")!! }
        open(R.id.allMediaFragment, AllMediaFragmentArgs("My Media", -2).toBundle())
        waitUntil { root.hasText("Lob.jpg") }
        root.clickText("Edit")
        click(R.id.edit)
        pickDialogItem(1) // Assign tag
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.hasText("Overhead") }
        click(R.id.mainLayout, ShadowDialog.getLatestDialog().window!!.decorView)
        waitUntil { seed { find("media", id)!!.i("label") } == label }
    }

    @Test fun `add a media label, then delete it`() {
        start()
        open(R.id.mediaLabelsFragment, MediaLabelsFragmentArgs(false).toBundle())
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.add)); idle()
        waitUntil { nav.currentDestination?.id == R.id.addMediaLabelFragment }
        root.findViewById<EditText>(R.id.editTextName)!!.setText("Backhand")
        root.clickText("Save")
        waitUntil { seed { where("labels") { it.i("user") == me.id }.map { it.s("name") } } == listOf("Backhand") }
        waitUntil { nav.currentDestination?.id == R.id.mediaLabelsFragment && root.hasText("Backhand") }

        click(R.id.deleteBtn)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { seed { where("labels") { it.i("user") == me.id } }.isEmpty() }
    }

    @Test fun `a label needs a name`() {
        start()
        open(R.id.addMediaLabelFragment, uk.co.torrevik.onexp.main.media.labels.AddMediaLabelFragmentArgs(null).toBundle())
        root.clickText("Save")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please provide a name" }
        assertTrue(seed { where("labels") { it.i("user") == me.id } }.isEmpty())
    }

    @Test fun `open a photo full screen from the media pager`() {
        start()
        myMedia("Grip.jpg")
        val media = runBlocking { OneXpApplication.api.getMedia(10, 0).body()!!.results }
        open(R.id.mediaDetailFragment, MediaDetailFragmentArgs(media[0], 0, media.toTypedArray()).toBundle())
        waitUntil { root.all<View> { it.id == R.id.imageViewMedia && it.isShown }.isNotEmpty() }
        click(R.id.imageViewMedia)
        waitUntil { nav.currentDestination?.id == R.id.photoViewFragment }
    }

    @Test fun `a coach shares library media with a client`() {
        start()
        val client = other(first = "Cara", last = "Client")
        backend.seedClientOf(me.id, client.id)
        val id = myMedia("Drill.mp4", "Video")
        val media = runBlocking { OneXpApplication.api.getMedia(10, 0).body()!!.results.first { it.id == id } }
        open(R.id.shareMediaFragment, ShareMediaFragmentArgs(
            MediaUploadResponse(media.id, media.file!!, media.thumbnail!!, media.createdAt, media.type!!)).toBundle())
        click(R.id.rbClient)
        waitUntil { root.all<View> { it.id == R.id.radioButton && it.isShown }.isNotEmpty() }
        click(R.id.radioButton)
        click(R.id.btnShare)
        waitUntil { seed { where("shares") { it.i("media") == id && it.i("user") == client.id } }.size == 1 }
    }

    @Test fun `mark up a video with the drawing tools and save it to the library`() {
        start()
        val markup = openMarkup(Uri.fromFile(videoFile()).toString())
        markup.binding.draw.performClick()
        assertEquals(DrawableImageView.Mode.Draw, markup.binding.markupView1.mode)
        markup.binding.angle.performClick()
        assertEquals(DrawableImageView.Mode.Angle, markup.binding.markupView1.mode)
        markup.binding.save.performClick(); idle()
        pickDialogItem(0) // Save to library
        waitUntil { seed { where("media") { it.i("creator") == me.id && it.s("type") == "Video" } }.size == 1 }
    }

    @Test fun `a coach sends the reviewed video back to the online lesson`() {
        start()
        val client = other(first = "Lena", last = "Learner")
        backend.seedClientOf(me.id, client.id)
        val clientVideo = myMedia("Swing.mp4", "Video", creator = client.id)
        val lessonId = seed {
            val balance = add("balances", obj("user" to client.id, "coach" to me.id, "quantity" to 1, "is_online_lesson" to true)).i("id")
            add("online_lessons", obj("client" to client.id, "coach" to me.id, "balance" to balance, "category" to "Pending", "client_media" to clientVideo)).i("id")!!
        }
        val lesson = runBlocking { OneXpApplication.api.getOnlineLessons("coach", "Pending", 10, 0).body()!!.results.first { it.id == lessonId } }
        val markup = openMarkup(Uri.fromFile(videoFile()).toString()) { putExtra("onlineLesson", lesson) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a local video loads after a short pause
        waitUntil { markup.video1Uri != null }
        assertTrue(markup.binding.onlineLessonDone.isShown)
        markup.binding.onlineLessonDone.performClick()
        waitUntil { seed { find("online_lessons", lessonId)!!.s("category") } == "Past" }
        val sent = seed { find("media", find("online_lessons", lessonId)!!.i("coach_media"))!! }
        assertEquals(me.id, sent.i("creator"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Feedback sent" }
    }

    @Test fun `a remote video is downloaded before it is shared`() {
        start()
        val url = seed { storeBlob(ByteArray(64), "video/mp4") }
        val markup = openMarkup(url)
        markup.binding.save.performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the loading dialog waits for the download
        assertTrue(downloads(markup).contains(url))
    }

    @Test fun `play an audio file from the library`() {
        start()
        myMedia("Voice note", "Audio")
        open(R.id.mediaDestination)
        waitUntil { root.hasText("Voice note") }
        root.all<TextView> { it.id == R.id.textFileName && it.isShown && it.text.toString() == "Voice note" }.first().itemRow().performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AudioPlayingActivity::class.java.name, started.component?.className)
        val player = Robolectric.buildActivity(AudioPlayingActivity::class.java, started).setup().get()
        val web = player.binding.playingAudioView
        assertEquals(started.getStringExtra("audio_url"), shadowOf(web).lastLoadedUrl)
    }

    @Test fun `share a marked-up video with a client through the chooser`() {
        start()
        val client = other(first = "Tom", last = "Trainee")
        backend.seedClientOf(me.id, client.id)
        val markup = openMarkup(Uri.fromFile(videoFile()).toString())
        markup.binding.save.performClick(); idle()
        pickDialogItem(2) // Save to client file
        waitUntil { markup.supportFragmentManager.fragments.any { it is uk.co.torrevik.onexp.main.sharing.ShareContentDialog } }
        val dialog = markup.supportFragmentManager.fragments.first { it is uk.co.torrevik.onexp.main.sharing.ShareContentDialog }.requireView()
        waitUntil { dialog.all<RecyclerView>().first().childCount > 0 }
        dialog.all<RecyclerView>().first().getChildAt(0).performClick(); idle()
        waitUntil { seed { where("shares") { it.i("user") == client.id && it.i("by") == me.id } }.size == 1 }
    }

    @Test fun `share a marked-up video to other apps`() {
        start()
        val markup = openMarkup(Uri.fromFile(videoFile()).toString())
        markup.binding.save.performClick(); idle()
        pickDialogItem(3) // Share to other apps
        val chooser = shadowOf(markup).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(256, markup.contentResolver.openInputStream(stream)!!.use { it.readBytes().size })
    }

    @Test fun `save a marked-up video into one of my albums`() {
        start()
        val album = myAlbum("Reviews")
        val markup = openMarkup(Uri.fromFile(videoFile()).toString())
        markup.binding.save.performClick(); idle()
        pickDialogItem(1) // Save to a specific file
        waitUntil { markup.supportFragmentManager.fragments.any { it is uk.co.torrevik.onexp.main.sharing.ShareContentToAlbumDialog } }
        val dialog = markup.supportFragmentManager.fragments.first { it is uk.co.torrevik.onexp.main.sharing.ShareContentToAlbumDialog }.requireView()
        waitUntil { dialog.hasText("Reviews") }
        dialog.all<View> { it.id == R.id.albumCardView && it.hasText("Reviews") }.first().itemRow().performClick(); idle()
        waitUntil { seed { where("tracks") { it.i("album") == album } }.size == 1 }
    }

    @Test fun `renaming an item that is gone tells the user`() {
        start()
        val id = myMedia("Gone.jpg")
        open(R.id.allMediaFragment, AllMediaFragmentArgs("My Media", -2).toBundle())
        waitUntil { root.hasText("Gone.jpg") }
        seed { del("media", id) }
        root.clickText("Edit")
        click(R.id.edit)
        pickDialogItem(0) // Rename
        val rename = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        rename.window!!.decorView.all<EditText>().first().setText("Renamed.jpg")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Couldn't rename the item" }
        assertTrue(root.hasText("Gone.jpg"))
    }
}
