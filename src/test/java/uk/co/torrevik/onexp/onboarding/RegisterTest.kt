package uk.co.torrevik.onexp.onboarding

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backendstub.BackendStub
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity

/** The sign-up jobs: account type, registration, claiming an invited account, client profile, tutorial. */
class RegisterTest : OnboardingTest() {

    /** From the start signed out, "Create account" and then the card that shows [role]. */
    private fun openRegister(role: String) {
        start()
        tap("Create account")
        assertEquals(R.id.firstStageFragment, dest)
        tap(role)
        assertEquals(R.id.registerFragment, dest)
    }

    private fun fillForm(email: String, password: String = "secret-pass1", birthDate: String = "1990-04-12") {
        type(R.id.editTextFirstName, "Rita")
        type(R.id.editTextLastName, "Rowe")
        type(R.id.birthDateTxt, birthDate)
        type(R.id.editTextEmail, email)
        type(R.id.editTextPass1, password)
        type(R.id.editTextPass2, password)
        if (!view<android.widget.CheckBox>(R.id.checkboxTerm).isChecked) tap(R.id.checkboxTerm)
    }

    /** Registers through the screens as [role] and returns the email used. */
    private fun register(role: String, next: Int): String {
        val email = newEmail()
        openRegister(role)
        fillForm(email)
        tap("Next")
        waitUntil { dest == next }
        return email
    }

    private fun backendUser(email: String) = synchronized(backend) { backend.store.userByEmail(email) }!!

    @Test
    fun chooseCoachOrClient() {
        openRegister("Coach")
        assertEquals("Coach", view<TextView>(R.id.coachClientSpinner).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.firstStageFragment, dest)
        tap("Client")
        assertEquals(R.id.registerFragment, dest)
        assertEquals("Client", nav.currentBackStackEntry!!.arguments!!.getString("accountType"))
        assertEquals("Client", view<TextView>(R.id.coachClientSpinner).text.toString())
    }

    @Test
    fun registerAsACoach() {
        val email = register("Coach", R.id.coachTutorialFragment)
        val user = backendUser(email)
        val id = user.get("id").asInt
        assertEquals("Coach", user.get("role").asString)
        assertEquals("1990-04-12", user.get("dob").asString)
        assertNotNull("getStarted was called", user.get("started_at"))
        assertEquals(id, OneXpApplication.secureStore.currentUserId)
        assertEquals(id, synchronized(backend) { backend.store.tokens[OneXpApplication.secureStore["access$id"]] })
        assertEquals(UserType.COACH, OneXpApplication.sharedPrefs.userType)
        waitUntil { signedInUsers().any { it.id == id && it.name == "Rita Rowe" } }
    }

    @Test
    fun watchTheCoachTutorial() {
        register("Coach", R.id.coachTutorialFragment)
        val pages = view<ViewPager2>(R.id.tutorialImages)
        assertEquals(4, pages.adapter!!.itemCount)
        for (page in 1..3) {
            pages.currentItem = page
            idle()
            assertEquals("page $page", page == 3, view<View>(R.id.btnNext).visibility == View.VISIBLE)
        }
        tap("Next")
        assertEquals(Intent.ACTION_VIEW, started()!!.action)
        assertEquals(Uri.parse("onexp://feed"), started()!!.data)
    }

    @Test
    fun clientRegistrationCompleteOpensTheApp() {
        val email = register("Client", R.id.registrationCompleteFragment)
        assertEquals("Client", backendUser(email).get("role").asString)
        assertEquals(UserType.CLIENT, OneXpApplication.sharedPrefs.userType)
        tap("Let's get started")
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registrationChecksTheForm() {
        openRegister("Client")
        val email = newEmail()
        tap("Next")
        assertEquals("Please enter your first name", fieldError(R.id.firstNameTextLayout))

        fillForm(email, birthDate = java.time.LocalDate.now().minusYears(12).toString())
        tap("Next")
        assertEquals("You are too young to register", fieldError(R.id.birthDateTextLayout))

        fillForm(email, password = "nodigitshere")
        tap("Next")
        assertEquals("Password must contain a number", fieldError(R.id.passwordTextLayout))

        fillForm(email)
        type(R.id.editTextPass2, "secret-pass2")
        tap("Next")
        assertEquals("Passwords don't match", fieldError(R.id.passwordTextLayout))

        fillForm(email)
        tap(R.id.checkboxTerm)
        tap("Next")
        assertEquals(View.VISIBLE, view<View>(R.id.textTermsError).visibility)
        assertEquals(null, synchronized(backend) { backend.store.userByEmail(email) })
    }

    /** A coach's invite makes an account with no password, as the app's invite screen does. */
    private fun inviteByCoach(email: String) {
        val coach = backend.seedUser(newEmail(), "secret-pass1", "Coach", "Cora", "Coach", "Cora Coaching")
        val c = URL(backend.baseUrl + "coaches/coaches/requests/").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer ${coach.token}")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","first_name":"Rita","last_name":"Rowe"}""".toByteArray()) }
        assertEquals(201, c.responseCode)
    }

    @Test
    fun claimAnAccountACoachMade() {
        val email = newEmail()
        inviteByCoach(email)
        openRegister("Client")
        fillForm(email)
        tap("Next")
        waitUntil { shownDialog() != null }
        assertTrue(dialog().text(), dialog().text().contains("Already a member!"))
        dialog().press()
        assertEquals(R.id.claimFragment, dest)
        assertEquals(email, view<TextView>(R.id.emailEditText).text.toString())

        type(R.id.passwordEditText, "claimed-pass1")
        tap("Claim account")
        waitUntil { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
        val user = backendUser(email)
        val id = user.get("id").asInt
        assertEquals("claimed-pass1", user.get("password").asString)
        assertEquals(id, OneXpApplication.sharedPrefs.userId)
        assertEquals(UserType.CLIENT, OneXpApplication.sharedPrefs.userType)
        assertEquals(id, synchronized(backend) { backend.store.tokens[OneXpApplication.secureStore["access$id"]] })
    }

    @Test
    fun claimingAnActivatedAccountOffersAPasswordReset() {
        val email = newEmail()
        backend.seedUser(email, "secret-pass1", "Client")
        openRegister("Client")
        fillForm(email)
        tap("Next")
        waitUntil { shownDialog() != null }
        dialog().press()
        type(R.id.passwordEditText, "secret-pass1")
        tap("Claim account")
        waitUntil { shownDialog()?.text()?.contains("Account already activated") == true }
        dialog().press()
        assertEquals(R.id.forgotPasswordFragment, dest)
    }

    /** Opens the client profile as a newly registered client and picks a picture from the device; the crop screen is next. */
    private fun pickAPictureOnTheClientProfile(): BackendStub.Seeded {
        val email = newEmail()
        val client = backend.seedUser(email, "secret-pass1", "Client")
        openRegister("Client")
        nav.navigate(RegisterFragmentDirections.actionCoachRegisterFragment2ToClientProfileFragment(LoginUser(email, "secret-pass1")))
        idle()
        assertEquals(R.id.clientProfileFragment, dest)
        waitUntil { OneXpApplication.secureStore.currentUserId == client.id }

        shadowOf(app() as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(R.id.btnUploadPic)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        idle()
        return client
    }

    @Test
    fun completeTheClientProfileWithAPhoto() {
        val client = pickAPictureOnTheClientProfile()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component?.className)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("cropped_uri", picture().toString()))
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.textPictureState).visibility)
        while (shadowOf(activity).nextStartedActivity != null) Unit // the picker and cropper intents seen above

        tap(R.id.btnCompleteProfile)
        waitUntil { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
        assertTrue(user(client.id)!!.get("image").asString.startsWith(backend.rootUrl))
    }

    @Test
    fun cancellingTheCropKeepsTheClientProfileOpen() {
        pickAPictureOnTheClientProfile()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCropActivity::class.java.name, crop.intent.component?.className)
        // the user leaves the crop screen with back, which returns no cropped picture
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(R.id.clientProfileFragment, dest)
        assertEquals(View.INVISIBLE, view<View>(R.id.textPictureState).visibility)
    }
}
