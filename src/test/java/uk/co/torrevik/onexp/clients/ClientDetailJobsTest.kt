package uk.co.torrevik.onexp.clients

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import backendstub.Res
import backendstub.i
import backendstub.obj
import backendstub.s
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.ApiService
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.chat.broadcast.SendBroadcastFragmentArgs
import uk.co.torrevik.onexp.main.clients.detail.ClientDetailViewModel
import uk.co.torrevik.onexp.main.groups.GroupDetailsFragmentArgs
import uk.co.torrevik.onexp.main.social.ScreenTest

/** Jobs that start on one client's detail screen, and the multiple-users picker. */
class ClientDetailJobsTest : ScreenTest() {
    private lateinit var coach: BackendStub.Seeded
    private lateinit var client: BackendStub.Seeded

    @Before
    fun seedCoachAndClient() {
        coach = signIn("Coach")
        backend.markCoachPaid(coach.id)
        client = backend.seedUser(newEmail(), "client-pass1", "Client", "Cara", "Client").also { backend.seedClientOf(coach.id, it.id) }
    }

    private val screen get() = (activity.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The views with [id] shown on the current screen. */
    private fun shown(id: Int, root: View = activity.window.decorView): List<View> =
        if (!root.isShown) emptyList() else listOfNotNull(root.takeIf { it.id == id }) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(id, g.getChildAt(it)) } } ?: emptyList())
    private fun rows(id: Int): Int = shown(id).sumOf { (it as RecyclerView).childCount }
    private fun tap(id: Int) { shown(id).first().performClick(); idle() }
    private fun tap(word: String) = activity.window.decorView.clickText(word)
    private fun at(destination: Int) = until { nav.currentDestination?.id == destination && screen?.view?.isShown == true }

    /** Starts the app, opens the clients tab and taps the client, as a coach does. */
    private fun openClient() {
        activity = launch(MainActivity::class.java).get()
        activity.requireViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.clientsFragment
        idle()
        until { rows(R.id.activeClientRecyclerView) > 0 }
        tap(R.id.chatCardView)
        at(R.id.clientDetailFragment)
    }

    private fun media(name: String, type: String) = seed {
        add("media", obj("creator" to coach.id, "name" to name, "type" to type, "file" to "http://127.0.0.1/$name", "thumbnail" to "http://127.0.0.1/t.png")).i("id")!!
    }

    /** A device's document provider, which this host lacks: each document it hands out is a PDF. */
    class PdfDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /** Taps contact, picks the source at [option] and hands [uri] (holding [bytes]) back from the device's picker. */
    private fun shareFromDevice(option: Int, uri: Uri, bytes: ByteArray) {
        tap(R.id.btn_contact)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.let { it.performItemClick(it, option, option.toLong()) }
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test fun `share a picture and a document from the device with the client`() {
        Robolectric.setupContentProvider(PdfDocuments::class.java, "uk.co.torrevik.onexp.test.files")
        openClient()
        val shared = { seed { where("shares") { it.i("user") == client.id && it.i("by") == coach.id }.map { find("media", it.i("media"))!! } } }
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        shareFromDevice(0, Uri.parse("content://com.android.providers.media.documents/document/image%3A${System.nanoTime()}"), jpeg) // Library
        until { shared().size == 1 }
        shareFromDevice(3, Uri.parse("content://uk.co.torrevik.onexp.test.files/document/plan"), "%PDF-1.4".toByteArray()) // Documents
        until { shared().size == 2 }
        assertEquals(listOf(listOf(coach.id, "Image", "media.jpg"), listOf(coach.id, "Document", "media.pdf")), shared().map { listOf(it.i("creator"), it.s("type"), it.s("name")) })
    }

    @Test fun `see all media shared with the client`() {
        seed { listOf(media("serve.jpg", "image"), media("rally.mp4", "video")).forEach { add("shares", obj("media" to it, "user" to client.id, "by" to coach.id)) } }
        openClient()
        tap("See all media")
        at(R.id.clientSharedMediaFragment)
        until { rows(R.id.sharedMediaRecyclerView) == 2 }
    }

    @Test fun `shared media answered with an empty body shows none`() {
        synchronized(backend) { backend.route("GET", "media/client/${client.id}/") { Res(204) } }
        openClient()
        tap("See all media")
        at(R.id.clientSharedMediaFragment)
        // The list gets its (empty) adapter only when the screen takes the answer without crashing.
        until { shown(R.id.sharedMediaRecyclerView).any { (it as RecyclerView).adapter != null } }
    }

    @Test fun `refreshing the client with no network reports an error`() {
        openClient()
        OneXpApplication._api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/").addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        val viewModel = ViewModelProvider(screen!!)[ClientDetailViewModel::class.java]
        viewModel.getClientDetails()
        until { viewModel.shareMediaState.value is NetworkResponse.Error }
    }

    /** From the client's balances, "add" and the sheet's [choice] open the screen that creates a balance. */
    private fun addBalance(choice: String) {
        openClient()
        tap("See all balances")
        at(R.id.coachClientSessionBalancesFragment)
        shadowOf(activity).clickMenuItem(R.id.add)
        idle()
        (screen!!.childFragmentManager.findFragmentByTag("createBalanceBottomSheet") as DialogFragment).requireView().clickText(choice)
    }

    @Test fun `give the client session credits`() {
        seed { add("session_types", obj("user" to coach.id, "name" to "Private lesson")) }
        addBalance("Add sessions")
        at(R.id.createSessionBalanceFragment)
        tap("Select session type")
        at(R.id.coachSessionsFragment)
        until { shown(R.id.sessionCardView).isNotEmpty() }
        tap(R.id.sessionCardView)
        at(R.id.createSessionBalanceFragment)
        until { (shown(R.id.btnSessionType).first() as TextView).text.toString() == "Private lesson" }
        (shown(R.id.editTextQuantity).first() as TextView).text = "3"
        tap("Save")
        until { seed { where("balances") { it.i("user") == client.id && it.i("coach") == coach.id }.map { it.i("quantity") } } == listOf(3) }
        at(R.id.coachClientSessionBalancesFragment)
        until { rows(R.id.rv_session_balances) == 1 }
    }

    @Test fun `assign a one-off package to the client`() {
        seed {
            val type = add("session_types", obj("user" to coach.id, "name" to "Group session")).i("id")
            add("packages", obj("user" to coach.id, "name" to "Five pack", "price" to 50.0, "monthly" to false, "active" to true,
                "session_types" to listOf(mapOf("id" to type, "quantity" to 5))))
        }
        addBalance("Add package")
        at(R.id.createSessionPackageFragment)
        tap("Select package")
        at(R.id.packagesParentFragment)
        until { shown(R.id.parentView).isNotEmpty() }
        tap(R.id.parentView)
        at(R.id.createSessionPackageFragment)
        until { (shown(R.id.btnPackage).first() as TextView).text.toString() == "Five pack" }
        tap("Save")
        until { seed { where("balances") { it.i("user") == client.id && it.i("coach") == coach.id }.map { it.i("quantity") } } == listOf(5) }
        at(R.id.coachClientSessionBalancesFragment)
    }

    @Test fun `from the client open a booking, session history, health profile and the camera`() {
        seed {
            add("bookings", obj("user" to client.id, "coach" to coach.id, "start_date" to "2030-01-02T10:00:00Z"))
            add("balances", obj("user" to client.id, "coach" to coach.id, "quantity" to 2))
            add("health_shares", obj("user" to client.id, "coach" to coach.id))
            add("health_series", obj("user" to client.id, "data_type" to "HeartRate"))
        }
        openClient()
        for ((list, destination) in listOf(R.id.userSessionsRecyclerView to R.id.bookingDetailFragment, R.id.sessionBalancesRecyclerView to R.id.sessionHistoryFragment)) {
            until { rows(list) == 1 }
            (shown(list).first() as RecyclerView).getChildAt(0).performClick()
            at(destination)
            nav.popBackStack(); idle()
            at(R.id.clientDetailFragment)
        }
        until { shown(R.id.btn_health).isNotEmpty() }
        tap(R.id.btn_health)
        at(R.id.clientHealthProfileFragment)
        nav.popBackStack(); idle()
        at(R.id.clientDetailFragment)
        tap(R.id.btn_camera)
        at(R.id.cameraDestination)
    }

    @Test fun `pick users from a group's list for a broadcast`() {
        val (ann, bob) = listOf("Ann", "Bob").map { name -> backend.seedUser(newEmail(), "client-pass1", "Client", name, "Player").also { backend.seedClientOf(coach.id, it.id) } }
        val groupId = seed { add("groups", obj("name" to "Squad", "creator" to coach.id, "members" to listOf(ann.id, bob.id), "team" to false)).i("id")!! }
        activity = launch(MainActivity::class.java).get()
        val group = runBlocking { OneXpApplication.api.getCoachGroups(50, 0).body()!!.results.first { it.id == groupId } }
        nav.navigate(R.id.groupDetailsFragment, GroupDetailsFragmentArgs(group).toBundle()); idle()
        at(R.id.groupDetailsFragment)
        @Suppress("DEPRECATION") (screen as uk.co.torrevik.onexp.main.groups.GroupDetailsFragment)
            .onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.menu_broadcast)); idle()
        at(R.id.multipleUsersSelectionFragment)
        until { rows(R.id.usersRecycler) == 2 }
        (shown(R.id.searchView).first() as androidx.appcompat.widget.SearchView).setQuery("ann", false)
        until { rows(R.id.usersRecycler) == 1 }
        tap(R.id.actionBtn)
        until { rows(R.id.selectedUsersRecycler) == 1 && rows(R.id.usersRecycler) == 0 }
        tap("Next")
        at(R.id.sendBroadcastDestination)
        assertEquals(listOf(ann.id), SendBroadcastFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).userIds!!.toList())
    }
}
