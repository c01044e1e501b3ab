package uk.co.torrevik.onexp.clients

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.bo
import backendstub.i
import backendstub.obj
import backendstub.s
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.clients.ActiveClientsFragment
import uk.co.torrevik.onexp.main.clients.ActiveClientsViewModel
import uk.co.torrevik.onexp.main.clients.detail.ClientDetailFragment
import uk.co.torrevik.onexp.main.social.ScreenTest

/** The jobs of a coach's clients, one client's detail and what hangs off it. */
class ClientsJobsTest : ScreenTest() {
    private lateinit var coach: BackendStub.Seeded

    @Before
    fun signInCoach() {
        coach = signIn("Coach")
        backend.markCoachPaid(coach.id)
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun list(id: Int): RecyclerView = activity.requireViewById(id)
    /** The list if it is on screen yet, for conditions that wait for a screen to open. */
    private fun shownList(id: Int): RecyclerView? = activity.findViewById(id)
    private fun click(id: Int) { activity.requireViewById<View>(id).performClick(); idle() }
    private fun click(word: String) = activity.window.decorView.clickText(word)

    private fun seedClient(): BackendStub.Seeded =
        backend.seedUser(newEmail(), "client-pass1", "Client", "Cara", "Client").also { backend.seedClientOf(coach.id, it.id) }

    /** Starts the app and opens the clients tab of the coach's bottom bar. */
    private fun openClients() {
        activity = launch(MainActivity::class.java).get()
        activity.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.clientsFragment
        idle()
    }

    /** Opens the first active client's detail screen from the list, as a tap does. */
    private fun openFirstClient() {
        openClients()
        waitUntil { shownList(R.id.activeClientRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.activeClientRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.chatCardView).performClick()
        waitUntil { screen is ClientDetailFragment }
    }

    @Test
    fun coachSeesActiveClients() {
        seedClient(); seedClient()
        openClients()
        waitUntil { shownList(R.id.activeClientRecyclerView)?.adapter?.itemCount == 2 }
    }

    @Test
    fun archivingAClientStoresItAndRemovesItFromTheList() {
        val client = seedClient()
        openClients()
        waitUntil { shownList(R.id.activeClientRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        // Once rows show, the list asks for the next page; its answer would put the client back, so it comes first.
        val page = screen.childFragmentManager.fragments.filterIsInstance<ActiveClientsFragment>().last()
        waitUntil { page.viewModel.state.value == ActiveClientsViewModel.ActiveClientsState.Idle }
        list(R.id.activeClientRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.clickText("Archive")
        waitUntil { shownList(R.id.activeClientRecyclerView)?.adapter?.itemCount == 0 }
        assertEquals(true, backend.store.linkOf(coach.id, client.id)?.bo("archived"))
    }

    @Test
    fun clientDetailShowsTheClient() {
        val client = seedClient()
        openFirstClient()
        waitUntil { activity.requireViewById<TextView>(R.id.userEmail).text.toString() == backend.store.get("users", client.id).s("email") }
    }

    @Test
    fun coachCreatesAClientDiscount() {
        val client = seedClient()
        openFirstClient()
        click("See all discounts")
        shadowOf(activity).clickMenuItem(R.id.add)
        idle()
        activity.requireViewById<TextView>(R.id.editTextTitle).text = "Loyalty"
        activity.requireViewById<TextView>(R.id.edit_text_discount).text = "15"
        click("Save")
        waitUntil { shownList(R.id.rv_discounts)?.adapter?.itemCount == 1 }
        val stored = backend.store.where("client_discounts") { it.i("client") == client.id }.single()
        assertEquals("Loyalty", stored.s("title"))
    }

    @Test
    fun coachSeesClientBalances() {
        val client = seedClient()
        backend.store.add("balances", obj("user" to client.id, "coach" to coach.id, "quantity" to 3))
        openFirstClient()
        click("See all balances")
        waitUntil { shownList(R.id.rv_session_balances)?.adapter?.itemCount == 1 }
    }

    @Test
    fun coachCancelsAClientSubscription() {
        val client = seedClient()
        val pack = backend.store.add("packages", obj("name" to "Monthly", "price" to 30.0, "user" to coach.id, "monthly" to true))
        val sub = backend.store.add("subscriptions", obj("user" to client.id, "coach" to coach.id, "package" to pack.i("id")))
        openFirstClient()
        click("See all subscriptions")
        waitUntil { shownList(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.clickText("Archive")
        waitUntil { sub.bo("cancelled") == true }
        waitUntil { shownList(R.id.recyclerView)?.adapter?.itemCount == 0 }
    }

    @Test
    fun coachInvitesAClient() {
        openClients()
        shadowOf(activity).clickMenuItem(R.id.add)
        idle()
        val email = newEmail()
        activity.requireViewById<TextView>(R.id.editTextFirstName).text = "Ivy"
        activity.requireViewById<TextView>(R.id.editTextEmailInput).text = email
        click("Send invite")
        waitUntil { backend.store.userByEmail(email) != null }
        assertEquals(true, backend.store.isClientOf(coach.id, backend.store.userByEmail(email)!!.i("id")))
    }

    @Test
    fun coachAcceptsAClientRequest() {
        val client = backend.seedUser(newEmail(), "client-pass1", "Client", "Rae", "Client")
        val request = backend.store.add("requests", obj("coach" to coach.id, "client" to client.id, "status" to "Pending", "message" to "Hi"))
        openClients()
        activity.requireViewById<TabLayout>(R.id.clientTabLayout).getTabAt(1)!!.select()
        idle()
        waitUntil { shownList(R.id.invitesRecycler)?.findViewHolderForAdapterPosition(0) != null }
        list(R.id.invitesRecycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("INVITE_DIALOG_TAG") as DialogFragment
        sheet.requireView().clickText("Accept")
        waitUntil { request.s("status") == "Accepted" }
        assertEquals(true, backend.store.isClientOf(coach.id, client.id))
    }

    @Test
    fun inviteSheetRecreatedBySystemClosesInsteadOfIgnoringTaps() {
        val sheet = uk.co.torrevik.onexp.main.clients.invites.InviteResponseBottomSheetDialog()
        assertEquals(null, recreatedDialog(sheet, "INVITE_DIALOG_TAG"))
    }

    @Test
    fun coachSeesAClientsBookings() {
        val client = seedClient()
        backend.store.add("bookings", obj("user" to client.id, "coach" to coach.id, "start_date" to "2030-01-02T10:00:00Z"))
        openFirstClient()
        waitUntil { shownList(R.id.userSessionsRecyclerView)?.adapter?.itemCount == 1 }
        click("See all bookings")
        waitUntil { shownList(R.id.rv_booking)?.adapter?.itemCount == 1 }
    }

    @Test
    fun coachAddsAMissingClientEmail() {
        val client = backend.seedUser("", "client-pass1", "Client", "Noe", "Mail").also { backend.seedClientOf(coach.id, it.id) }
        openFirstClient()
        waitUntil { activity.requireViewById<View>(R.id.editEmailImg).visibility == View.VISIBLE }
        click(R.id.editEmailImg)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val email = newEmail()
        dialog.getInputField().setText(email)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { backend.store.get("users", client.id).s("email") == email }
    }

    @Test
    fun coachResendsUnacceptedInvites() {
        val invited = backend.store.newUser(newEmail(), null, "Client", "Ina", "Vited").also { backend.seedClientOf(coach.id, it.i("id")!!) }
        val joined = seedClient()
        openClients()
        shadowOf(activity).clickMenuItem(R.id.resendInvites)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { invited.s("invited_at") != null }
        assertEquals(null, backend.store.get("users", joined.id).s("invited_at"))
    }

    @Test
    fun coachExportsClientsToCsvAndOpensIt() {
        val client = seedClient()
        openClients()
        shadowOf(activity).clickMenuItem(R.id.exportClients)
        waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.isShown == true }
        activity.requireViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
        val open = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("uk.co.torrevik.onexp.provider", open.data!!.authority)
        val csv = File(activity.getExternalFilesDir(null), open.data!!.lastPathSegment!!).readText()
        assertTrue(csv.contains(backend.store.get("users", client.id).s("email")!!))
    }

    @Test
    fun coachMessagesThenCallsAClientFromTheList() {
        seedClient()
        openClients()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        fun row() = shownList(R.id.activeClientRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
        waitUntil { row() != null }
        row()!!.requireViewById<View>(R.id.chatButton).performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.privateMessageFragment }
        navHost.navController.popBackStack()
        waitUntil { row()?.isShown == true }
        row()!!.requireViewById<View>(R.id.playButton).performClick()
        idle()
        val options = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1) // Voice call
        waitUntil { navHost.navController.currentDestination?.id == R.id.callingFragment }
    }

    @Test
    fun coachSendsAClientAPasswordReset() {
        val client = seedClient()
        val email = backend.store.get("users", client.id).s("email")!!
        openFirstClient()
        waitUntil { activity.requireViewById<TextView>(R.id.userEmail).text.toString() == email }
        shadowOf(activity).clickMenuItem(R.id.passwordInvite)
        waitUntil { backend.store.where("password_resets") { it.i("user") == client.id }.size == 1 }
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains(email) == true }
    }

}
