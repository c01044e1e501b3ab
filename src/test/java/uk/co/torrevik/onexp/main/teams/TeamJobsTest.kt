package uk.co.torrevik.onexp.main.teams

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import backendstub.set
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The team jobs, signed in as a team lead, from MainActivity through the app's own screens. */
class TeamJobsTest : ScreenTest() {
    private val root: View get() = activity.window.decorView
    private var coach = 0
    private var player = 0

    /** Me as the lead of a team with coach Carl Coach and player Pia Player. */
    private fun startAsTeamLead() = start("Coach") { me ->
        coach = other("Coach", "Carl", "Coach").id
        player = other("Client", "Pia", "Player").id
        backend.seedTeam("Rovers", me.id, coach, player)
        // A team user with no date of birth is sent to account settings first.
        seed { get("users", me.id).set("dob", "1990-01-01") }
        // As signing in as a team member leaves them.
        OneXpApplication.sharedPrefs.inTeam = true
        OneXpApplication.sharedPrefs.isTeamLeadCoach = true
    }

    private fun user(id: Int) = seed { find("users", id)!! }

    /** Shows page [index] of the team management screen and taps the row of [name] on it. */
    private fun tapOnManagementPage(index: Int, name: String) {
        open(R.id.teamManagementParentFragment)
        screen<TeamManagementParentFragment>().view!!.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(index, false)
        until { root.hasText(name) }
        root.all<View> { it.id == R.id.cardView && it.isShown && it.hasText(name) }.first().performClick(); idle()
    }

    private fun answer(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { idle() }

    @Test fun `the team dashboard leads to the directory and team management`() {
        startAsTeamLead()
        open(R.id.teamDashboardFragment)
        waitShowing("Team management")
        root.clickText("Team directory")
        assertTrue(nav.currentDestination?.id == R.id.teamDirectoryParentFragment)
        nav.popBackStack(); idle()
        root.clickText("Team management")
        assertTrue(nav.currentDestination?.id == R.id.teamManagementParentFragment)
    }

    @Test fun `and 15_9 start a team chat with a coach picked from the directory`() {
        startAsTeamLead()
        open(R.id.teamChatInboxFragment)
        screen<TeamChatInboxFragment>().onOptionsItemSelected(RoboMenuItem(R.id.add)); idle()
        until { nav.currentDestination?.id == R.id.teamDirectoryParentFragment && root.hasText("Carl Coach") }
        root.all<View> { it.id == R.id.cardView && it.isShown && it.hasText("Carl Coach") }.first().performClick(); idle()
        until { nav.currentDestination?.id == R.id.teamChatInboxFragment }
        answer(DialogInterface.BUTTON_POSITIVE)
        until { nav.currentDestination?.id == R.id.privateMessageFragment }
    }

    @Test fun `the directory lists the team's players`() {
        startAsTeamLead()
        open(R.id.teamDirectoryParentFragment)
        screen<TeamDirectoryParentFragment>().view!!.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(1, false)
        until { root.hasText("Pia Player") }
    }

    @Test fun `make a coach a team lead`() {
        startAsTeamLead()
        tapOnManagementPage(1, "Carl Coach")
        answer(DialogInterface.BUTTON_NEGATIVE)
        until { user(coach).bo("is_team_lead") == true }
    }

    @Test fun `turn a player into a coach`() {
        startAsTeamLead()
        tapOnManagementPage(2, "Pia Player")
        answer(DialogInterface.BUTTON_NEGATIVE)
        until { user(player).s("role") == "Coach" }
    }

    @Test fun `remove a lead's status`() {
        startAsTeamLead()
        seed { find("users", coach)!!.set("is_team_lead", true) }
        tapOnManagementPage(0, "Carl Coach")
        answer(DialogInterface.BUTTON_NEGATIVE)
        until { user(coach).bo("is_team_lead") == false }
    }

    @Test fun `the team's groups are listed`() {
        startAsTeamLead()
        seed { add("groups", obj("name" to "Rovers seniors", "creator" to me.id, "members" to listOf(player), "team" to true, "team_id" to user(me.id).i("team"))) }
        open(R.id.teamGroupsFragment)
        until { root.hasText("Rovers seniors") }
    }

    @Test fun `media shared with the team is listed`() {
        startAsTeamLead()
        seed {
            val media = add("media", obj("creator" to coach, "name" to "Team talk", "type" to "image", "file" to "http://127.0.0.1/t.jpg"))
            add("shares", obj("media" to media.i("id"), "team" to user(me.id).i("team"), "by" to coach))
        }
        open(R.id.teamMediaFragment)
        until { screen<TeamMediaFragment>().view!!.all<androidx.recyclerview.widget.RecyclerView>().any { (it.adapter?.itemCount ?: 0) == 1 } }
    }

    @Test fun `invite a new team member`() {
        startAsTeamLead()
        open(R.id.inviteTeamMemberFragment)
        root.findViewById<EditText>(R.id.firstNameEditTxt)!!.setText("Nina")
        root.findViewById<EditText>(R.id.lastNameEditText)!!.setText("New")
        root.findViewById<EditText>(R.id.emailEditTxt)!!.setText("nina.new@test.example")
        root.findViewById<View>(R.id.btnSendInvite)!!.performClick()
        until { seed { where("team_invites") { it.i("by") == me.id }.map { find("users", it.i("user"))!!.s("email") } } == listOf("nina.new@test.example") }
    }

    @Test fun `an invite with a bad email is not sent`() {
        startAsTeamLead()
        open(R.id.inviteTeamMemberFragment)
        root.findViewById<EditText>(R.id.firstNameEditTxt)!!.setText("Nina")
        root.findViewById<EditText>(R.id.emailEditTxt)!!.setText("not-an-email")
        root.findViewById<View>(R.id.btnSendInvite)!!.performClick(); idle()
        assertTrue(ShadowToast.getTextOfLatestToast() == "Please enter a valid email")
        assertTrue(seed { where("team_invites") { it.i("by") == me.id }.isEmpty() })
    }
}
