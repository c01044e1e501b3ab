package uk.co.torrevik.onexp.core

import backendstub.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.core.bottomSheets.academyOptions.AcademyOptionSheet
import uk.co.torrevik.onexp.core.bottomSheets.academyOptions.AcademyOptionsCallBack
import uk.co.torrevik.onexp.core.bottomSheets.selectClient.SelectClientSheet
import uk.co.torrevik.onexp.core.bottomSheets.selectCoach.SelectCoachSheet
import uk.co.torrevik.onexp.core.bottomSheets.selectMedia.SelectMediaBottomSheetDialog
import uk.co.torrevik.onexp.core.bottomSheets.selectContacts.SelectContactsBottomSheetDialog
import uk.co.torrevik.onexp.api.models.Contact
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.OneXpApplication
import backendstub.set
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import uk.co.torrevik.onexp.core.bottomSheets.selectSession.SelectSessionSheet
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.main.social.ScreenTest
import uk.co.torrevik.onexp.testing.rowWithText

/** The shared bottom sheets, shown the way the screens that use them show them. */
class BottomSheetsTest : ScreenTest() {

    private fun coachHome(): Pair<Int, MainActivity> {
        val coach = signIn("Coach")
        backend.markCoachPaid(coach.id)
        return coach.id to launch(MainActivity::class.java).get()
    }

    @Test
    fun clientIsPickedFromTheCoachsClients() {
        val (coachId, main) = coachHome()
        val client = backend.seedUser(newEmail(), "secret-pass1", "Client", "Anna", "Smith")
        backend.seedClientOf(coachId, client.id)

        var picked: UserRead? = null
        val sheet = SelectClientSheet()
        sheet.show(main.supportFragmentManager, sheet.SHEET_TAG)
        sheet.setOnClientSelected { picked = it }
        val list = { sheet.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.activeClientRecyclerView) }
        waitUntil(describe = { list()?.adapter?.itemCount }) { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).findViewById<android.view.View>(R.id.chatCardView)!!.performClick()
        waitUntil { picked != null }
        assertEquals(client.id, picked!!.id)
    }

    @Test
    fun sessionTypeIsPickedFromTheCoachsList() {
        val (coachId, main) = coachHome()
        backend.store.add("session_types", obj("user" to coachId, "name" to "Tennis lesson", "price" to 2500))

        var picked: SessionType? = null
        val sheet = SelectSessionSheet()
        sheet.show(main.supportFragmentManager, "select_session")
        sheet.setSessionSelected { picked = it }
        val list = { sheet.dialog?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sessionRecyclerView) }
        waitUntil(describe = { list()?.adapter?.itemCount }) { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).findViewById<android.view.View>(R.id.sessionCardView)!!.performClick()
        waitUntil { picked != null }
        assertEquals("Tennis lesson", picked!!.name)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun academyCoachOptionsReportTheChosenAction() {
        val (_, main) = coachHome()
        val coach = CoachingPractice(id = 1, name = "North Academy coach", hasLeadCoach = true)
        var promoted = false
        val sheet = AcademyOptionSheet(object : AcademyOptionsCallBack {
            override fun onPromoteClick() { promoted = true }
        }, coach)
        sheet.show(main.supportFragmentManager, AcademyOptionSheet.ACADEMY_OPTION_SHEET_TAG)
        waitUntil { sheet.view != null }
        sheet.requireView().clickText(main.getString(R.string.demote_from_lead))
        assertTrue(promoted)
    }

    @Test
    fun academyOptionsRecreatedBySystemCloseInsteadOfCrashing() {
        signIn("Coach")
        val sheet = AcademyOptionSheet(object : AcademyOptionsCallBack {}, CoachingPractice(id = 1))
        assertEquals(null, recreatedDialog(sheet, AcademyOptionSheet.ACADEMY_OPTION_SHEET_TAG))
    }

    @Test
    fun academyLeadPicksACoachOfTheAcademy() {
        val (leadId, main) = coachHome()
        val other = backend.seedUser(newEmail(), "secret-pass1", "Coach", "Ben", "Jones", "Ben's Tennis")
        val academy = backend.store.add("academies", obj("name" to "North Academy", "lead" to leadId))
        backend.store.get("users", leadId).set("academy", academy.get("id")).set("is_lead_coach", true)
        backend.store.get("users", other.id).set("academy", academy.get("id"))

        var picked: CoachingPractice? = null
        val sheet = SelectCoachSheet()
        sheet.setCoachSelected { picked = it }
        sheet.show(main.supportFragmentManager, sheet.SHEET_TAG)
        val list = { sheet.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler) }
        waitUntil(describe = { list()?.adapter?.itemCount }) { (list()?.childCount ?: 0) > 1 }
        val ben = (list()!!.adapter as uk.co.torrevik.onexp.main.calendar.SelectCoachAdapter).coachList.indexOfFirst { it.name == "Ben's Tennis" }
        list()!!.getChildAt(ben).performClick()
        waitUntil { picked != null }
        assertEquals("Ben's Tennis", picked!!.name)
    }

    @Test
    fun coachSheetRecreatedBySystemClosesInsteadOfDroppingThePick() {
        signIn("Coach")
        val sheet = SelectCoachSheet()
        sheet.setCoachSelected { }
        assertEquals(null, recreatedDialog(sheet, sheet.SHEET_TAG))
    }

    @Test
    fun libraryMediaIsPickedFromTheUploads() {
        val (_, main) = coachHome()
        val jpeg = "image/jpeg".toMediaType()
        val uploaded = runBlocking {
            OneXpApplication.api.uploadMedia(
                MultipartBody.Part.createFormData("media", "serve.jpg", ByteArray(16).toRequestBody(jpeg)),
                MultipartBody.Part.createFormData("thumbnail", "serve_thumb.jpg", ByteArray(8).toRequestBody(jpeg)),
                "Image".toRequestBody("text/plain".toMediaType())
            )
        }.body()!!

        var picked: Media? = null
        val sheet = SelectMediaBottomSheetDialog()
        sheet.onMediaSelected = { picked = it }
        sheet.show(main.supportFragmentManager, SelectMediaBottomSheetDialog.TAG)
        val list = { sheet.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mediaRecycler) }
        waitUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        waitUntil { picked != null }
        assertEquals(uploaded.id, picked!!.id)
    }

    @Test
    fun phoneContactsArePicked() {
        val (_, main) = coachHome()
        org.robolectric.Robolectric.setupContentProvider(DeviceContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        var picked: List<Contact> = emptyList()
        val sheet = SelectContactsBottomSheetDialog()
        sheet.onContactsSelected = { picked = it }
        sheet.show(main.supportFragmentManager, SelectContactsBottomSheetDialog.TAG)
        waitUntil(describe = { sheet.view?.let { uk.co.torrevik.onexp.testing.visibleTexts(it) } }) { sheet.view?.let { rowWithText(it, "Mia Brown") } != null }
        rowWithText(sheet.requireView(), "Mia Brown")!!.findViewById<android.widget.CheckBox>(R.id.checkBox)!!.performClick()
        sheet.requireView().clickText("Select")
        assertEquals(listOf("Mia Brown" to "+44 7700 900123"), picked.map { it.name to it.phoneNumber })
    }

    @Test
    fun phoneContactsAreReadOffTheMainThread() {
        val (_, main) = coachHome()
        org.robolectric.Robolectric.setupContentProvider(DeviceContacts::class.java, android.provider.ContactsContract.AUTHORITY)
        DeviceContacts.queryThread = null
        SelectContactsBottomSheetDialog().show(main.supportFragmentManager, SelectContactsBottomSheetDialog.TAG)
        waitUntil { DeviceContacts.queryThread != null }
        assertTrue(DeviceContacts.queryThread != android.os.Looper.getMainLooper().thread)
    }
}
