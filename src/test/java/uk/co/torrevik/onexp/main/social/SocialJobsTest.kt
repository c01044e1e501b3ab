package uk.co.torrevik.onexp.main.social

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backendstub.i
import backendstub.obj
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.posts.RepostSocialPostFragmentArgs
import uk.co.torrevik.onexp.main.social.posts.SocialPostDetailsFragmentArgs
import uk.co.torrevik.onexp.main.social.profile.SocialProfileFragmentArgs

/** The social jobs, each from MainActivity through the app's own screens. */
class SocialJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView

    private fun postBy(userId: Int, text: String, public: Boolean = true): Int =
        seed { add("posts", obj("creator" to userId, "content" to text, "is_public" to public, "media_items" to emptyList<Int>())).i("id")!! }

    private fun loadPost(id: Int): SocialPost = runBlocking { OneXpApplication.api.getSocialPost(id).body()!! }

    private fun openProfile(userId: Int) = open(R.id.socialProfileFragment, SocialProfileFragmentArgs(SocialProfile(id = userId)).toBundle())

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(id: Int) = root.all<View> { it.id == id && it.isShown }.first().performClick().also { idle() }


    @Test fun `a profile shows the user and their posts`() {
        start()
        val olivia = other(first = "Olivia", last = "Stone")
        postBy(olivia.id, "Morning run")
        openProfile(olivia.id)
        until { root.hasText("Olivia Stone") && root.hasText("Morning run") }
    }

    @Test fun `comment on and like a post`() {
        start()
        val olivia = other()
        val postId = postBy(olivia.id, "Match report")
        open(R.id.socialPostDetailsDestination, SocialPostDetailsFragmentArgs(loadPost(postId)).toBundle())
        until { root.hasText("Match report") }
        val field = screen<uk.co.torrevik.onexp.main.social.posts.SocialPostDetailsFragment>().binding!!.newCommentField
        field.inputEditText.setText("Great game")
        field.button.performClick()
        until { seed { where("comments") { it.i("post") == postId }.map { it.get("content").asString } } == listOf("Great game") }
        click(R.id.likeLayout)
        until { seed { where("likes") { it.i("post") == postId }.size } == 1 }
    }

    @Test fun `follow, add as friend and block from a profile`() {
        start()
        val olivia = other()
        openProfile(olivia.id)
        until { root.hasText("Follow") }
        click(R.id.followBtn)
        until { seed { where("follows") { it.i("from") == me.id && it.i("to") == olivia.id }.size } == 1 }
        until { screen<uk.co.torrevik.onexp.main.social.profile.SocialProfileFragment>().view!!.findViewById<MaterialButton>(R.id.followBtn)!!.text == "Unfollow" }
        click(R.id.connectBtn)
        until { seed { where("friends") { it.i("from") == me.id && it.i("to") == olivia.id }.size } == 1 }
        screen<uk.co.torrevik.onexp.main.social.profile.SocialProfileFragment>().onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.blockMenuBtn))
        until { seed { where("blocks") { it.i("from") == me.id && it.i("to") == olivia.id }.size } == 1 }
    }

    @Test fun `message a user from their profile`() {
        start()
        val olivia = other()
        openProfile(olivia.id)
        until { root.hasText("Message") }
        click(R.id.messageBtn)
        until { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    @Test fun `like, delete and repost my own posts on my profile`() {
        start()
        postBy(me.id, "Older post")
        val postId = postBy(me.id, "My first post")
        openProfile(me.id)
        until { root.hasText("My first post") }
        click(R.id.imageView25)
        until { seed { where("likes") { it.i("post") == postId && it.i("user") == me.id }.size } == 1 }
        click(R.id.optionsImg)
        (latestDialog() as AlertDialog).listView.performItemClick(null, 0, 0); idle()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { seed { find("posts", postId) } == null }
        until { root.hasText("Older post") && !root.hasText("My first post") }
        click(R.id.imageView80)
        until { nav.currentDestination?.id == R.id.repostSocialPostFragment }
    }

    @Test fun `create a social post`() {
        start()
        open(R.id.newSocialPostFragment)
        root.all<EditText> { it.isShown }.first().setText("Hello team")
        click(R.id.saveBtn)
        until { seed { where("posts") { it.i("creator") == me.id }.map { it.get("content").asString } } == listOf("Hello team") }
        until { nav.currentDestination?.id != R.id.newSocialPostFragment }
    }

    @Test fun `save a draft and find it among the drafts`() {
        start()
        open(R.id.newSocialPostFragment)
        root.all<EditText> { it.isShown }.first().setText("Half written")
        click(R.id.saveToDraftsBtn)
        until { runBlocking { OneXpApplication.room.socialPostsDraftsDao().getAll() }.map { it.title } == listOf("Half written") }
        click(R.id.draftsBtn)
        until { nav.currentDestination?.id == R.id.socialPostsDraftsFragment && root.hasText("Half written") }
    }


    @Test fun `bookmark a post`() {
        start()
        val postId = postBy(other().id, "Worth keeping")
        open(R.id.socialPostDetailsDestination, SocialPostDetailsFragmentArgs(loadPost(postId)).toBundle())
        until { root.hasText("Worth keeping") }
        click(R.id.saveIcon)
        until { seed { where("bookmarks") { it.i("post") == postId && it.i("user") == me.id }.size } == 1 }
    }

    @Test fun `repost with my own caption`() {
        start()
        val postId = postBy(other().id, "Original news")
        open(R.id.repostSocialPostFragment, RepostSocialPostFragmentArgs(loadPost(postId)).toBundle())
        root.findViewById<EditText>(R.id.captionTxt)!!.setText("Look at this")
        click(R.id.repostBtn)
        until { seed { where("posts") { it.i("repost") == postId && it.i("creator") == me.id }.map { it.get("content").asString } } == listOf("Look at this") }
    }

    @Test fun `accept a friend request`() {
        start()
        val olivia = other(first = "Olivia", last = "Friend")
        seed { add("friends", obj("from" to olivia.id, "to" to me.id, "accepted" to false)) }
        open(R.id.friendsParentDestination, android.os.Bundle().apply { putInt("tabIndex", 1) })
        until { root.hasText("Olivia Friend") }
        screen<uk.co.torrevik.onexp.main.social.friends.FriendRequestsFragment>().view!!.all<View> { it.id == R.id.cardView }.first().performClick(); idle()
        screen<uk.co.torrevik.onexp.main.social.friends.FriendRequestBottomSheetDialog>().view!!.findViewById<View>(R.id.btnAccept)!!.performClick()
        until { seed { where("friends") { it.i("from") == olivia.id && it.i("to") == me.id }.single().get("accepted").asBoolean } }
    }

    @Test fun `a friend request sheet recreated by the system closes instead of crashing`() {
        val sheet = uk.co.torrevik.onexp.main.social.friends.FriendRequestBottomSheetDialog(SocialProfile(1, fullName = "Olivia Friend"))
        assertEquals(null, recreatedDialog(sheet, uk.co.torrevik.onexp.main.social.friends.FriendRequestBottomSheetDialog.TAG))
    }

    @Test fun `follow back a follower and unfollow from following`() {
        start()
        val olivia = other(first = "Olivia", last = "Follower")
        seed { add("follows", obj("from" to olivia.id, "to" to me.id)) }
        open(R.id.followersParentDestination)
        until { root.hasText("Olivia Follower") }
        root.clickText("Follow back")
        until { seed { where("follows") { it.i("from") == me.id && it.i("to") == olivia.id }.size } == 1 }
        screen<uk.co.torrevik.onexp.main.social.followers.FollowersParentFragment>().view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.setCurrentItem(1, false)
        until { screen<uk.co.torrevik.onexp.main.social.followers.FollowingFragment>().view?.hasText("Unfollow") == true }
        screen<uk.co.torrevik.onexp.main.social.followers.FollowingFragment>().view!!.clickText("Unfollow")
        until { seed { where("follows") { it.i("from") == me.id }.isEmpty() } }
    }

    @Test fun `find a user by name and follow them`() {
        start()
        val olivia = other(first = "Zebedee", last = "Searchable")
        open(R.id.findFriendsDestination)
        // the screen's first search has been answered before I type, as it has for a person
        until { root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.followersRecycler)?.adapter != null }
        root.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)!!.setQuery("Zebedee", true)
        until { root.hasText("Zebedee Searchable") && root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.followersRecycler)!!.adapter?.itemCount == 1 }
        root.clickText("Follow")
        until { seed { where("follows") { it.i("from") == me.id && it.i("to") == olivia.id }.size } == 1 }
    }

    @Test fun `unblock a blocked user`() {
        start()
        val olivia = other(first = "Olivia", last = "Blocked")
        seed { add("blocks", obj("from" to me.id, "to" to olivia.id)) }
        open(R.id.blockedUsersDestination)
        until { root.hasText("Olivia Blocked") }
        root.all<View> { it.id == R.id.cardView }.first().performClick(); idle()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { seed { where("blocks") { it.i("from") == me.id }.isEmpty() } }
    }

    @Test fun `invite someone to the app by email`() {
        start()
        open(R.id.inviteSocialUsersFragment)
        root.findViewById<EditText>(R.id.editTextEmailInput)!!.setText("friend@test.example")
        root.findViewById<EditText>(R.id.editTextFirstName)!!.setText("Fran")
        click(R.id.btnSendInvite)
        until { seed { where("social_invites") { it.i("by") == me.id }.map { it.get("email").asString } } == listOf("friend@test.example") }
    }

    @Test fun `a post without text is not sent`() {
        start()
        open(R.id.newSocialPostFragment)
        click(R.id.saveBtn)
        until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Please provide a title" }
        assertTrue(seed { where("posts") { it.i("creator") == me.id }.isEmpty() })
        assertEquals(R.id.newSocialPostFragment, nav.currentDestination?.id)
    }
}
