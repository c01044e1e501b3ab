package uk.co.torrevik.onexp.main.groups

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backendstub.i
import backendstub.ints
import backendstub.obj
import backendstub.s
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The group jobs, each from MainActivity through the app's own screens. */
class GroupJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun friendOfMe(first: String, last: String): Int {
        val friend = other(first = first, last = last)
        seed { add("friends", obj("from" to me.id, "to" to friend.id, "accepted" to true)) }
        return friend.id
    }

    private fun myGroup(name: String, vararg members: Int): Int =
        seed { add("groups", obj("name" to name, "creator" to me.id, "members" to members.toList(), "team" to false)).i("id")!! }

    private fun loadGroup(id: Int): CoachClientGroup =
        runBlocking { OneXpApplication.api.getCoachGroups(50, 0).body()!!.results.first { it.id == id } }

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }

    /** On the friends list opened as a picker, taps the friend, which hands them back. */
    private fun pickFriend(name: String) {
        until { nav.currentDestination?.id == R.id.friendsFragment && root.hasText(name) }
        root.all<View> { it.id == R.id.cardView && it.isShown }.first().performClick()
        until { nav.currentDestination?.id != R.id.friendsFragment }
    }

    @Test fun `my groups are listed and a row opens the group's chat`() {
        start()
        myGroup("Under 12s")
        open(R.id.groupsFragment)
        until { root.hasText("Under 12s") }
        click(R.id.chatButton)
        until { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    @Test fun `create a group with a friend in it`() {
        start()
        val friend = friendOfMe("Fiona", "Friend")
        open(R.id.createGroupFragment, CreateGroupFragmentArgs(false).toBundle())
        root.findViewById<EditText>(R.id.groupNameEditText)!!.setText("Saturday squad")
        root.clickText("Add friends")
        pickFriend("Fiona Friend")
        until { root.hasText("Fiona Friend") }
        root.clickText("Create")
        until { seed { where("groups") { it.s("name") == "Saturday squad" }.map { it.i("creator") to it.ints("members") } } == listOf(me.id to listOf(friend)) }
        until { nav.currentDestination?.id != R.id.createGroupFragment }
    }


    @Test fun `rename a group, share media with it and open its chat from its details`() {
        start()
        val id = myGroup("Old name", friendOfMe("Gina", "Member"))
        val drill = seed { add("media", obj("creator" to me.id, "name" to "Drill video", "type" to "Video", "file" to "http://127.0.0.1/x.mp4")).i("id")!! }
        open(R.id.groupDetailsFragment, GroupDetailsFragmentArgs(loadGroup(id)).toBundle())
        until { root.hasText("Old name") }
        screen<GroupDetailsFragment>().onOptionsItemSelected(RoboMenuItem(R.id.menu_edit_group)); idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.all<EditText>().first().setText("New name")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { seed { find("groups", id)!!.s("name") } == "New name" }
        until { root.hasText("New name") }
        click(R.id.addMediaBtn)
        val picker = { screen<SelectMediaBottomSheetDialog>().view?.findViewById<RecyclerView>(R.id.mediaRecycler) }
        until { (picker()?.childCount ?: 0) > 0 }
        picker()!!.getChildAt(0).performClick(); idle()
        until { seed { where("shares") { it.i("group") == id }.map { it.i("media") } } == listOf(drill) }
        until { screen<GroupDetailsFragment>().requireView().findViewById<RecyclerView>(R.id.mediaRecycler)!!.adapter!!.itemCount == 1 }
        screen<GroupDetailsFragment>().onOptionsItemSelected(RoboMenuItem(R.id.chat))
        until { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    @Test fun `add a friend to a group's members`() {
        start()
        val id = myGroup("Growing group")
        val friend = friendOfMe("Hana", "Newcomer")
        open(R.id.groupMembersFragment, GroupMembersFragmentArgs(loadGroup(id)).toBundle())
        waitShowing("Add friends")
        root.clickText("Add friends")
        pickFriend("Hana Newcomer")
        until { seed { find("groups", id)!!.ints("members") } == listOf(friend) }
        until { root.hasText("Hana Newcomer") }
    }

    @Test fun `the creator removes a member from the members list`() {
        start()
        val id = myGroup("Shrinking group", friendOfMe("Rita", "Removed"))
        open(R.id.groupMembersFragment, GroupMembersFragmentArgs(loadGroup(id)).toBundle())
        until { root.hasText("Rita Removed") }
        root.all<View> { it.id == R.id.chatCardView && it.isShown }.first().performLongClick(); idle()
        shadowOf(activity.application).latestPopupWindow.contentView.all<ListView>().first().performItemClick(null, 0, 0); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { seed { find("groups", id)!!.ints("members") }.isEmpty() }
    }

    @Test fun `media shared with a group is listed`() {
        start()
        val id = myGroup("Media group")
        seed {
            val media = add("media", obj("creator" to me.id, "name" to "Drill video", "type" to "video", "file" to "http://127.0.0.1/x.mp4"))
            add("shares", obj("media" to media.i("id"), "group" to id, "by" to me.id))
        }
        open(R.id.groupSharedMediaFragment, GroupSharedMediaFragmentArgs(id).toBundle())
        until { screen<GroupSharedMediaFragment>().view!!.all<androidx.recyclerview.widget.RecyclerView>().any { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    @Test fun `broadcast to members picked from a group`() {
        start()
        val friend = friendOfMe("Bea", "Broadcast")
        val group = loadGroup(myGroup("Broadcast group", friend))
        open(R.id.groupDetailsFragment, GroupDetailsFragmentArgs(group).toBundle())
        until { root.hasText("Broadcast group") }
        @Suppress("DEPRECATION") screen<GroupDetailsFragment>().onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.menu_broadcast)); idle()
        until { root.hasText("Bea Broadcast") }
        click(R.id.actionBtn)
        click(R.id.nextBtn)
        until { nav.currentDestination?.id == R.id.sendBroadcastDestination }
        root.findViewById<EditText>(R.id.edit_text_note)!!.setText("Training moved to six")
        click(R.id.btn_select_recipients)
        until { seed { where("messages") { it.s("content") == "Training moved to six" }.map { it.i("sender") } } == listOf(me.id) }
    }

    @Test fun `a group without a name is not created`() {
        start()
        open(R.id.createGroupFragment, CreateGroupFragmentArgs(false).toBundle())
        root.clickText("Create")
        until { ShadowToast.getTextOfLatestToast() == "Please provide a group name" }
        assertTrue(seed { where("groups") { it.i("creator") == me.id }.isEmpty() })
        assertEquals(R.id.createGroupFragment, nav.currentDestination?.id)
    }
}
