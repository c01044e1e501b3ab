package uk.co.torrevik.onexp.onboarding

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.Profile
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.login.LoginActivity
import uk.co.torrevik.onexp.main.MainActivity

/** The sign-in jobs: landing, email/Google/Facebook sign-in, password reset, the hidden switch, LoginActivity. */
class SignInTest : OnboardingTest() {

    private val appBar get() = activity.findViewById<View>(R.id.appBarLayout)!!

    private fun openLogin() {
        start()
        tap(R.id.btnLogin)
        assertEquals(R.id.loginFragment, dest)
    }

    private fun assertOpensMainAs(id: Int, type: UserType) {
        waitUntil { started() != null }
        assertEquals(MainActivity::class.java.name, started()!!.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals(id, OneXpApplication.sharedPrefs.userId)
        assertEquals(id, OneXpApplication.secureStore.currentUserId)
        assertEquals(type, OneXpApplication.sharedPrefs.userType)
        val token = OneXpApplication.secureStore["access$id"]
        assertEquals(id, synchronized(backend) { backend.store.tokens[token] })
        waitUntil { signedInUsers().any { it.id == id } }
    }

    @Test
    fun landingLeadsToCreateAccountOrLogIn() {
        start()
        assertEquals(R.id.landingFragment, dest)
        assertEquals(View.GONE, appBar.visibility)
        assertTrue(texts().toString(), texts().containsAll(listOf("Create account", "Login")))

        tap(R.id.btnCreateAccount)
        assertEquals(R.id.firstStageFragment, dest)
        assertEquals(View.VISIBLE, appBar.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.landingFragment, dest)

        tap(R.id.btnLogin)
        assertEquals(R.id.loginFragment, dest)
        activity.findViewById<TabLayout>(R.id.loginOrSignUp)!!.getTabAt(1)!!.select()
        idle()
        assertEquals(R.id.registerFragment, dest)
    }

    @Test
    fun landingSendsAnUnpaidCoachToThePlansButNotAPaidOne() {
        val unpaid = signIn("Coach")
        start()
        waitUntil { dest == R.id.coachPackageFragment }
        controller.pause().stop().destroy()

        backend.markCoachPaid(unpaid.id)
        start()
        Thread.sleep(300)
        idle()
        assertEquals(R.id.landingFragment, dest)
    }

    @Test
    fun signInWithEmailAndPassword() {
        val email = newEmail()
        val coach = backend.seedUser(email, "secret-pass1", "Coach", "Ann", "Archer", "Archer Coaching")
        openLogin()
        type(R.id.emailInputLayout, email)
        type(R.id.passwordInputLayout, "secret-pass1")
        tap(R.id.btnLogin)

        assertOpensMainAs(coach.id, UserType.COACH)
        assertEquals("Ann", OneXpApplication.sharedPrefs.firstName)
        assertEquals("Ann Archer", signedInUsers().first { it.id == coach.id }.name)
    }

    @Test
    fun signInChecksTheFieldsAndShowsTheServersRefusal() {
        val email = newEmail()
        backend.seedUser(email, "secret-pass1", "Client")
        openLogin()
        tap(R.id.btnLogin)
        assertEquals("Please enter your email", fieldError(R.id.emailInputLayout))

        type(R.id.emailInputLayout, email)
        tap(R.id.btnLogin)
        assertEquals("Please enter your password", fieldError(R.id.passwordInputLayout))

        type(R.id.passwordInputLayout, "wrong-pass9")
        tap(R.id.btnLogin)
        val error = view<TextView>(R.id.loginError)
        waitUntil { error.isShown }
        assertEquals("Unable to log in with the provided credentials", error.text.toString())
        assertEquals(R.id.loginFragment, dest)
        assertEquals(null, started())
    }

    /** Google's own sign-in can't run here: the test gives the view model the account it would return. */
    private fun googleAccount(email: String): GoogleSignInAccount =
        GoogleSignInAccount.zaa("g-${email.hashCode()}", "google-id-token", email, "Gail Green", "Gail", "Green", null,
            System.currentTimeMillis() / 1000 + 3600, "obfuscated", emptySet())

    @Test
    fun googleSignInAsksForARoleWhenTheAccountIsNew() {
        openLogin()
        val viewModel = ViewModelProvider(screen)[LoginViewModel::class.java]
        val email = newEmail()
        viewModel.loginWithGoogle(googleAccount(email))
        val error = view<TextView>(R.id.loginError)
        waitUntil { error.isShown }
        assertEquals("Choose an account type to sign up", error.text.toString())

        viewModel.loginRole = "Client" // what the app's role dialog (selectRole) stores
        viewModel.loginWithGoogle(googleAccount(email))
        waitUntil { started() != null }
        val created = synchronized(backend) { backend.store.userByEmail(email) }!!
        assertEquals("Client", created.get("role").asString)
        assertEquals("Gail", created.get("first_name").asString)
        assertOpensMainAs(created.get("id").asInt, UserType.CLIENT)
    }

    /** Facebook's own login can't run here: the test gives the view model the result and profile Facebook returns. */
    @Test
    fun facebookSignIn() {
        openLogin()
        val viewModel = ViewModelProvider(screen)[LoginViewModel::class.java]
        val now = System.currentTimeMillis() / 1000
        val authToken = AuthenticationToken(JSONObject()
            .put("token_string", "fb-auth-token").put("expected_nonce", "nonce").put("signature", "sig")
            .put("header", JSONObject().put("alg", "RS256").put("typ", "JWT").put("kid", "key"))
            .put("claims", JSONObject().put("jti", "j").put("iss", "https://facebook.com").put("aud", "app")
                .put("nonce", "nonce").put("exp", now + 3600).put("iat", now).put("sub", "fb-42")))
        val access = AccessToken("fb-access", "app", "fb-42", null, null, null, null, null, null, null)
        val profile = Profile("fb-42", "Fay", null, "Fisher", "Fay Fisher", null, null)
        viewModel.loginRole = "Client"
        viewModel.loginWithFacebook(LoginResult(access, authToken, emptySet(), emptySet()), profile)

        waitUntil { started() != null }
        val created = synchronized(backend) { backend.store.users.values.first { it.get("facebook_id")?.asString == "fb-42" } }
        assertEquals("Fay", created.get("first_name").asString)
        assertOpensMainAs(created.get("id").asInt, UserType.CLIENT)
    }

    @Test
    fun resetAForgottenPassword() {
        val email = newEmail()
        val user = backend.seedUser(email, "secret-pass1", "Client")
        openLogin()
        tap(R.id.btnForgotPass)
        assertEquals(R.id.forgotPasswordFragment, dest)

        button("Reset password").performClick()
        idle()
        assertEquals("Please enter your email", fieldError(R.id.emailInputLayout))

        type(R.id.emailInputLayout, "nobody@test.example")
        button("Reset password").performClick()
        waitUntil { shownDialog() != null }
        assertTrue(dialog().text(), dialog().text().contains("don’t have an account with that email"))
        dialog().press()

        type(R.id.emailInputLayout, email)
        button("Reset password").performClick()
        waitUntil { shownDialog()?.text()?.contains("Email sent") == true }
        assertTrue(synchronized(backend) { backend.store.where("password_resets") { it.get("user").asInt == user.id } }.isNotEmpty())
        dialog().press()
        assertEquals(R.id.loginFragment, dest)
    }

    @Test
    fun logoTappedFiveTimesSwitchesToStaging() {
        start()
        val logo = activity.findViewById<View>(R.id.logo)!!
        repeat(4) { logo.performClick() }
        idle()
        assertEquals(null, shownDialog())
        logo.performClick()
        idle()
        assertTrue(dialog().text(), dialog().text().contains("Switch the app to the staging server?"))
        dialog().press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(OneXpApplication.sharedPrefs.staging)
        // The app then exits after 200 ms so it restarts on the other server; ending the activity here cancels that.
        controller.pause().stop().destroy()
    }

    @Test
    fun legacyLoginActivityHostsItsNavHost() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val host = login.supportFragmentManager.findFragmentByTag("fragment_nav_host") as NavHostFragment
        assertNotNull(host.navController)
        assertFalse(login.isFinishing)
    }
}
