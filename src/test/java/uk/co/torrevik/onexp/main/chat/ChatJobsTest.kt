package uk.co.torrevik.onexp.main.chat

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.webkit.MimeTypeMap
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.ints
import backendstub.obj
import backendstub.s
import backendstub.set
import com.google.android.material.tabs.TabLayout
import com.skydoves.powermenu.PowerMenuItem
import com.stfalcon.chatkit.messages.MessageInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.main.chat.broadcast.SendBroadcastFragmentArgs
import uk.co.torrevik.onexp.main.chat.mediaPreview.PickMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image.PrivateMessageImagePreviewActivity
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The chat jobs, each from MainActivity through the app's own screens. */
class ChatJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun startCoach() = start("Coach") { backend.markCoachPaid(it.id) }

    /** A client of mine with a chat in which they wrote [text]; returns the client's and the chat's ids. */
    private fun clientChat(text: String, first: String = "Cara", archived: Boolean = false): Pair<Int, Int> {
        val client = other(first = first, last = "Client")
        return seed {
            link(me.id, client.id)
            if (archived) linkOf(me.id, client.id)!!.set("archived", true)
            val chat = directChat(me.id, client.id).i("id")!!
            add("messages", obj("chat" to chat, "sender" to client.id, "content" to text, "read_by" to listOf(client.id)))
            client.id to chat
        }
    }

    private fun messages(chat: Int) = seed { where("messages") { it.i("chat") == chat && it.i("reaction_to") == null } }

    private fun clients(): RecyclerView? = root.all<RecyclerView> { it.id == R.id.clientsRecycler && it.isShown }.firstOrNull()

    private fun clickMenu(itemId: Int) {
        screen<ChatFragment>().onOptionsItemSelected(RoboMenuItem(itemId)); idle()
    }

    /** Opens the chats tab and the conversation with [name] from the inbox. */
    private fun openConversation(name: String) {
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { root.hasText(name) }
        screen<ChatFragment>().view!!.all<RecyclerView> { it.id == R.id.inboxRecyclerView }.first()
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    private fun type(text: String) {
        val input = screen<BaseMessageFragment<*>>().view!!.all<MessageInput>().first()
        input.inputEditText.setText(text)
        input.button.performClick(); idle()
    }

    /** Long-presses the bubble showing [text] and picks [item] from its menu. */
    private fun longPressMenu(text: String, item: String) {
        waitUntil { root.hasText(text) }
        root.all<View> { it.id == R.id.bubble && it.isShown && it.hasText(text) }.first().performLongClick(); idle()
        val menu = shadowOf(activity.application).latestPopupWindow.contentView.all<ListView>().first()
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as? PowerMenuItem)?.title?.toString() == item }
        menu.performItemClick(null, position, 0); idle()
    }

    private fun dialogButton(which: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val button = (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(which) ?: (dialog as android.app.AlertDialog).getButton(which)
        button.performClick(); idle()
    }

    @Test fun `the inbox lists my conversations`() {
        startCoach()
        clientChat("See you at six")
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { root.hasText("Cara Client") && root.hasText("See you at six") }
    }

    @Test fun `an academy lead sees a coach's chats under the client's name`() {
        val coach = other("Coach", "Cody", "Coach")
        val client = other(first = "Cara", last = "Client")
        start("Coach") { me ->
            seed {
                val a = add("academies", obj("name" to "North Academy")).i("id")
                find("users", me.id)!!.set("academy", a).set("is_lead_coach", true); find("users", coach.id)!!.set("academy", a)
                add("messages", obj("chat" to directChat(coach.id, client.id).i("id"), "sender" to client.id, "content" to "Hello coach", "read_by" to listOf(client.id)))
            }
            OneXpApplication.sharedPrefs.inAcademy = true // as signing in stores it
        }
        waitHomeLoaded("Coach")
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        clickMenu(R.id.calendar_menu_academy_coaches)
        val sheet = activity.supportFragmentManager.findFragmentByTag("select_coach_sheet")!!.requireView()
        waitUntil { sheet.hasText("Other Practice") }
        sheet.all<View> { it.hasOnClickListeners() && it.hasText("Other Practice") }.first().performClick(); idle()
        waitUntil { root.hasText("Cara Client") && root.hasText("Hello coach") }
    }

    @Test fun `archived chats show in the archive tab only`() {
        startCoach()
        clientChat("Old news", first = "Ann", archived = true)
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        screen<ChatFragment>().view!!.all<TabLayout>().first().getTabAt(1)!!.select()
        waitUntil { root.hasText("Ann Client") }
    }

    @Test fun `start a new chat with a client`() {
        startCoach()
        val client = other(first = "Nina", last = "New")
        seed { link(me.id, client.id) }
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        clickMenu(R.id.add)
        // The client rows show no names (their binding sets no text), so the only client's row is picked.
        waitUntil { nav.currentDestination?.id == R.id.createChatFragment && clients()?.childCount == 1 }
        clients()!!.getChildAt(0).findViewById<View>(R.id.cardView)!!.performClick(); idle()
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { nav.currentDestination?.id == R.id.privateMessageFragment }
        assertTrue(seed { where("chats") { it.ints("members").toSet() == setOf(me.id, client.id) }.isNotEmpty() })
    }

    @Test fun `and 5_5 read a conversation and send a text message`() {
        startCoach()
        val (_, chat) = clientChat("Are we training today?")
        openConversation("Cara Client")
        waitUntil { root.hasText("Are we training today?") }
        type("Yes, at five")
        waitUntil { messages(chat).any { it.s("content") == "Yes, at five" && it.i("sender") == me.id } }
        waitUntil { root.hasText("Yes, at five") }
    }

    @Test fun `an academy lead reads another coach's chat, with no way to write in it`() {
        start("Coach") { lead ->
            backend.markCoachPaid(lead.id)
            val coach = other("Coach", "Ben", "Jones")
            val client = other(first = "Cara", last = "Client")
            seed {
                val academy = add("academies", obj("name" to "North Academy", "lead" to lead.id)).i("id")
                find("users", lead.id)!!.set("academy", academy).set("is_lead_coach", true)
                find("users", coach.id)!!.set("academy", academy)
                link(coach.id, client.id)
                add("messages", obj("chat" to directChat(coach.id, client.id).i("id"), "sender" to client.id, "content" to "Hello Ben", "read_by" to listOf(client.id)))
            }
        }
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        clickMenu(R.id.calendar_menu_academy_coaches)
        val coaches = { activity.supportFragmentManager.fragments.filterIsInstance<SelectCoachSheet>().single().view?.findViewById<RecyclerView>(R.id.recycler) }
        waitUntil { coaches()?.hasText("Other Practice") == true }
        coaches()!!.all<View> { it.parent == coaches() && it.hasText("Other Practice") }.single().performClick(); idle()
        openConversation("Hello Ben")
        waitUntil { root.hasText("Hello Ben") }
        assertTrue(!root.findViewById<View>(R.id.inputLayout)!!.isShown && !root.findViewById<View>(R.id.message_input)!!.isShown)
        assertTrue(!root.findViewById<View>(R.id.recordAudio)!!.isShown)
    }

    @Test fun `the first tap on the mic opens the recorder`() {
        startCoach()
        clientChat("Send me a voice note")
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openConversation("Cara Client")
        root.findViewById<View>(R.id.recordAudio)!!.performClick(); idle()
        assertTrue(root.findViewById<View>(R.id.recordAudioLayout)!!.isShown && root.findViewById<View>(R.id.recordButton)!!.isShown)
        assertTrue(!root.findViewById<View>(R.id.sendButton)!!.isShown)
    }

    // ImageDecoder reads the picked file through a file descriptor, which only native graphics decode on API 35.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun `send an image after previewing it`() {
        startCoach()
        val (_, chat) = clientChat("Send me the photo")
        openConversation("Cara Client")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val image = File(activity.cacheDir, "photo.png").apply { writeBytes(Base64.decode(ONE_PIXEL_PNG, Base64.DEFAULT)) }
        root.findViewById<View>(R.id.shareMedia)!!.performClick(); idle()
        val sheet = screen<PrivateMessageFragment>().childFragmentManager.findFragmentByTag("pick_media_dialog") as PickMediaBottomSheetDialog
        sheet.requireView().clickText("Library")
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image))); idle()
        val previewIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PrivateMessageImagePreviewActivity::class.java.name, previewIntent.component?.className)
        val previewScreen = Robolectric.buildActivity(PrivateMessageImagePreviewActivity::class.java, previewIntent).setup()
        val preview = previewScreen.get()
        preview.findViewById<EditText>(R.id.etMessageInput)!!.setText("Here it is")
        preview.window.decorView.clickText("Send")
        waitUntil { messages(chat).any { it.i("media") != null && it.s("content") == "Here it is" } }
        waitUntil { preview.isFinishing }
        previewScreen.pause().stop().destroy()
    }

    @Test fun `react to a message with an emoji`() {
        startCoach()
        val (_, chat) = clientChat("Great session")
        openConversation("Cara Client")
        longPressMenu("Great session", "Add reactions")
        val sheet = activity.supportFragmentManager.findFragmentByTag(BaseMessageFragment.ADD_REACTION_DIALOG_TAG) as AddReactionBottomSheetDialog
        val emoji = sheet.view!!.all<Button> { it.id == R.id.emoji }.first()
        emoji.performClick()
        val message = messages(chat).first().i("id")
        waitUntil { seed { where("messages") { it.i("reaction_to") == message && it.i("sender") == me.id } }.map { it.s("content") } == listOf(emoji.text.toString()) }
        waitUntil { root.hasText(emoji.text.toString()) }
    }

    @Test fun `the reactions sheet recreated by the system still lists the reactions`() {
        val reaction = uk.co.torrevik.onexp.api.models.Reaction(uk.co.torrevik.onexp.api.models.User(1, fullName = "Cara Client"), "👍")
        val sheet = recreatedDialog(ReactionsBottomSheetDialog(listOf(reaction)), BaseMessageFragment.REACTION_DIALOG_TAG) as ReactionsBottomSheetDialog
        assertEquals(1, sheet.requireView().findViewById<RecyclerView>(R.id.reactionsList)!!.adapter!!.itemCount)
    }

    @Test fun `a sent row reused for an unread message drops the read tick`() {
        startCoach()
        val row = uk.co.torrevik.onexp.main.chat.viewHolder.messageViewHolder.OutcomingMessageViewHolder(
            activity.layoutInflater.inflate(R.layout.item_outcoming_message, null), Any())
        fun sent(read: Boolean) = uk.co.torrevik.onexp.api.models.ChatMessage(1, null, uk.co.torrevik.onexp.api.models.User(me.id),
            "Hi", null, emptyList(), java.util.Date(), 0, null, read)
        row.onBind(sent(true))
        row.onBind(sent(false))
        assertEquals("", row.itemView.findViewById<android.widget.TextView>(R.id.messageReadTimeText)!!.text.toString())
    }

    @Test fun `delete my message`() {
        startCoach()
        val (_, chat) = clientChat("Hi coach")
        seed { add("messages", obj("chat" to chat, "sender" to me.id, "content" to "Sent by mistake", "read_by" to listOf(me.id))) }
        openConversation("Cara Client")
        longPressMenu("Sent by mistake", "Remove")
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { messages(chat).map { it.s("content") } == listOf("Hi coach") }
        assertTrue(!root.hasText("Sent by mistake"))
    }


    @Test fun `reply in a thread`() {
        startCoach()
        val (_, chat) = clientChat("Which drill next?")
        openConversation("Cara Client")
        longPressMenu("Which drill next?", "Replies")
        waitUntil { nav.currentDestination?.id == R.id.chatRepliesFragment }
        type("The ladder drill")
        val parent = messages(chat).first().i("id")
        waitUntil { messages(chat).any { it.i("parent") == parent && it.s("content") == "The ladder drill" } }
    }

    @Test fun `the replies screen shows the message replied to`() {
        startCoach()
        clientChat("Which drill next?")
        openConversation("Cara Client")
        longPressMenu("Which drill next?", "Replies")
        waitUntil { nav.currentDestination?.id == R.id.chatRepliesFragment }
        waitUntil { screen<ChatRepliesFragment>().view!!.hasText("Which drill next?") }
    }

    private fun myMedia(name: String, type: String, creator: Int = me.id): Int = seed {
        add("media", obj("creator" to creator, "file" to storeBlob(ByteArray(16), type.lowercase() + "/x"), "name" to name, "type" to type)).i("id")!!
    }

    @Test fun `send media from my library into the chat`() {
        startCoach()
        val (_, chat) = clientChat("Send me the drill")
        val drill = myMedia("Drill.jpg", "Image")
        openConversation("Cara Client")
        root.findViewById<View>(R.id.shareMedia)!!.performClick(); idle()
        val sheet = screen<PrivateMessageFragment>().childFragmentManager.findFragmentByTag("pick_media_dialog") as PickMediaBottomSheetDialog
        sheet.requireView().clickText("Uploaded media")
        waitUntil { nav.currentDestination?.id == R.id.mediaDestination }
        val recent = root.all<RecyclerView> { it.id == R.id.rvRecentlyShared }.single()
        waitUntil { recent.adapter?.itemCount == 1 && recent.findViewHolderForAdapterPosition(0) != null }
        recent.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        val previewIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PrivateMessageImagePreviewActivity::class.java.name, previewIntent.component?.className)
        val previewScreen = Robolectric.buildActivity(PrivateMessageImagePreviewActivity::class.java, previewIntent).setup()
        previewScreen.get().findViewById<EditText>(R.id.etMessageInput)!!.setText("This one"); idle()
        previewScreen.get().findViewById<View>(R.id.btnSend)!!.performClick()
        waitUntil { messages(chat).any { it.i("media") == drill && it.s("content") == "This one" && it.i("sender") == me.id } }
        waitUntil { previewScreen.get().isFinishing }
        previewScreen.pause().stop().destroy()
    }

    @Test fun `open an image and a video sent in the chat`() {
        startCoach()
        val (client, chat) = clientChat("Look at these")
        val photo = myMedia("Grip.jpg", "Image", client)
        val clip = myMedia("Swing.mp4", "Video", client)
        seed {
            add("messages", obj("chat" to chat, "sender" to client, "media" to photo, "read_by" to listOf(client)))
            add("messages", obj("chat" to chat, "sender" to client, "media" to clip, "read_by" to listOf(client)))
        }
        openConversation("Cara Client")
        fun button(holder: String, id: Int) = root.all<RecyclerView> { it.isShown }.flatMap { list -> list.all<View> { it.id == id && it.isShown }
            .filter { list.findContainingViewHolder(it)?.javaClass?.simpleName == holder } }.singleOrNull()
        waitUntil { button("IncomingVideoMessageViewHolder", R.id.btnPlay) != null && button("IncomingImageMessageViewHolder", R.id.ivThumbnail) != null }
        button("IncomingVideoMessageViewHolder", R.id.btnPlay)!!.performClick(); idle()
        assertEquals(MediaMarkupActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        button("IncomingImageMessageViewHolder", R.id.ivThumbnail)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.viewFeedDocumentFragment }
    }

    @Test fun `call the other person from a chat`() {
        startCoach()
        clientChat("Call me")
        openConversation("Cara Client")
        screen<PrivateMessageFragment>().onOptionsItemSelected(RoboMenuItem(R.id.callMenuBtn)); idle()
        waitUntil { nav.currentDestination?.id == R.id.callingFragment }
    }

    @Test fun `send a broadcast to a chosen client`() {
        startCoach()
        val picked = other(first = "Pia", last = "Picked")
        val skipped = other(first = "Sam", last = "Skipped")
        seed { link(me.id, picked.id); link(me.id, skipped.id) }
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        clickMenu(R.id.send)
        waitUntil { nav.currentDestination?.id == R.id.sendBroadcastDestination }
        root.findViewById<EditText>(R.id.edit_text_note)!!.setText("No training on Monday")
        root.findViewById<View>(R.id.btn_select_recipients)!!.performClick(); idle()
        // Clients are listed in the order they joined (the rows show no names): Pia first.
        waitUntil { nav.currentDestination?.id == R.id.broadcastRecipientsFragment && clients()?.childCount == 2 }
        clients()!!.getChildAt(0).findViewById<View>(R.id.actionBtn)!!.performClick(); idle()
        root.findViewById<View>(R.id.btn_send)!!.performClick()
        waitUntil { nav.currentDestination?.id == R.id.chatsScreenDestination }
        val sent = seed { where("messages") { it.s("content") == "No training on Monday" }.map { m -> find("chats", m.i("chat"))!!.ints("members").toSet() } }
        assertEquals(listOf(setOf(me.id, picked.id)), sent)
    }

    @Test fun `a blank message is not sent`() {
        startCoach()
        val (_, chat) = clientChat("Anyone there?")
        openConversation("Cara Client")
        type("")
        assertEquals(1, messages(chat).size)
    }

    @Test fun `a broadcast with no note and no attachment does not go on`() {
        startCoach()
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        clickMenu(R.id.send)
        waitUntil { nav.currentDestination?.id == R.id.sendBroadcastDestination }
        root.findViewById<View>(R.id.btn_select_recipients)!!.performClick(); idle()
        assertEquals(R.id.sendBroadcastDestination, nav.currentDestination?.id)
    }

    @Test fun `a broadcast whose attachment cannot be uploaded is not sent empty`() {
        startCoach()
        val client = other(first = "Pia", last = "Picked")
        seed { link(me.id, client.id) }
        open(R.id.sendBroadcastDestination, SendBroadcastFragmentArgs(userIds = intArrayOf(client.id)).toBundle())
        val document = File(activity.cacheDir, "notes").apply { writeText("no extension") }
        root.findViewById<View>(R.id.image_attach_file)!!.performClick(); idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document))); idle()
        root.findViewById<View>(R.id.btn_select_recipients)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.broadcast_upload_error) }
        assertEquals(emptyList<Any>(), seed { where("messages") { it.s("content").isNullOrEmpty() && it.i("media") == null } })
    }

    @Test fun `a client does not get the broadcast action`() {
        start("Client") { coach -> val c = other("Coach", "Cole", "Coach"); seed { link(c.id, coach.id) } }
        activity.binding.bottomNav.selectedItemId = R.id.chatsScreenDestination
        waitUntil { screen<ChatFragment>().view != null }
        val menu = org.robolectric.fakes.RoboMenu(activity)
        @Suppress("DEPRECATION")
        screen<ChatFragment>().run { onCreateOptionsMenu(menu, this@ChatJobsTest.activity.menuInflater); onPrepareOptionsMenu(menu) }
        assertTrue(!menu.findItem(R.id.send).isVisible)
    }

    companion object {
        private const val ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
