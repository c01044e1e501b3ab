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
import uk.co.torrevik.onexp.core.bottomSheets.selectSession.SelectSessionSheet
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.testing.AppTest
import uk.co.torrevik.onexp.testing.rowWithText

/** The shared bottom sheets (jobs 1.6, 1.10, 1.11), shown the way the screens that use them show them. */
class BottomSheetsTest : AppTest() {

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
        waitUntil { sheet.view?.let { rowWithText(it, "Anna Smith") } != null }
        rowWithText(sheet.requireView(), "Anna Smith")!!.performClick()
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
        waitUntil { sheet.view?.let { rowWithText(it, "Tennis lesson") } != null }
        rowWithText(sheet.requireView(), "Tennis lesson")!!.performClick()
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
        assertTrue(uk.co.torrevik.onexp.testing.visibleTexts(sheet.requireView()).contains(main.getString(R.string.demote_from_lead)))
        sheet.requireView().findViewById<android.view.View>(R.id.txvPromoteToLeadCoach)!!.performClick()
        assertTrue(promoted)
    }
}
