/*
 * Signs users in by email and password, Google or Facebook, and turns the view model's login state
 * into screen feedback and navigation. Typed email and password live in the view model, and every
 * login state that view model emits is drawn by one observer after the screen is first cleared.
 * Google and Facebook results come back through activity result launchers that are registered when
 * the fragment is built. The Facebook launcher passes its result to a callback manager, which then
 * calls the login callback set up once the view exists. A welcome-back greeting appears when a
 * stored first name exists.
 */
package uk.co.torrevik.onexp.onboarding

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import java.util.UUID

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.LoginUser
import uk.co.torrevik.onexp.app.AndroidExtensions.disable
import uk.co.torrevik.onexp.app.AndroidExtensions.enable
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.startActivityAndFinish
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.FragmentLoginBinding
import uk.co.torrevik.onexp.main.MainActivity

class LoginFragment : Fragment() {
    private val viewModel: LoginViewModel by viewModels()

    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Only set between onCreateView and onDestroyView, so every use goes through a safe call and
     * does nothing when the view is gone.
     */
    private var binding: FragmentLoginBinding? = null
    private var gso: GoogleSignInOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the email and an ID token, and the Google client built from these options gives
        // both to the account that handleSignInResult receives.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed,
        // since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        observeViewModelData()
        observeViewModelState()

        // Registers the Facebook callback with LoginManager on each view creation, and that
        // callback feeds successful logins to the view model.
        setupFacebookLogin()

        if (OneXpApplication.sharedPrefs.firstName != null) {

            // Greeting followed by the user's first name in bold red
            val text = SpannableStringBuilder()
                .append(getString(R.string.welcome_back_comma))
            val redSpan = ForegroundColorSpan(Color.RED)
            // The span covers only the appended name. For example, a 14-character greeting and a
            // 3-character name give start 14 and an end of 17, so only characters 14 to 16 turn
            // bold and red.
            val start = text.length
            val boldSpan = StyleSpan(Typeface.BOLD)
            text.append(OneXpApplication.sharedPrefs.firstName)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start is styled and text added
            // at the end is not.
            text.setSpan(boldSpan, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text.setSpan(redSpan, start, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            binding?.welcomeBack?.text = text
        }
    }

    private fun setupFacebookLogin() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Timber.d("cancelled")
                }

                override fun onError(error: FacebookException) {
                    Timber.e("Error ")
                    Timber.e(error)

                    Toast.makeText(
                        context,
                        "Error with Facebook sign in (cause: ${error.localizedMessage})",
                        Toast.LENGTH_SHORT
                    ).show()
                }


                override fun onSuccess(result: LoginResult) {
                    Timber.d("Success $result")
                    // The profile is read from the Facebook SDK's current-profile cache and may be
                    // null, and the view model receives it unchanged.
                    val profile = Profile.getCurrentProfile()
                    viewModel.loginWithFacebook(result,
                        profile)
                }
            })
    }

    private fun observeViewModelState() {
        viewModel.loginState.observe(viewLifecycleOwner) { loginState ->
            resetUi()
            when (loginState) {
                is LoginViewModel.LoginState.Default -> {
                }
                is LoginViewModel.LoginState.Sending -> {
                    binding?.let {
                        it.loginProgress.show()
                        it.btnLogin.disable()
                    }
                }
                is LoginViewModel.LoginState.Success -> {
                    startActivityAndFinish(MainActivity::class.java)
                }
                is LoginViewModel.LoginState.EmailError -> {
                    binding?.let {
                        it.emailInputLayout.isErrorEnabled = true
                        it.emailInputLayout.error = getString(loginState.errorResId)
                    }
                }
                is LoginViewModel.LoginState.PasswordError -> {
                    binding?.let {
                        it.passwordInputLayout.isErrorEnabled = true
                        it.passwordInputLayout.error = getString(loginState.errorResId)
                    }
                }
                is LoginViewModel.LoginState.IncompleteCoachRegistration -> {
                    goToCoachDetailsFragment()
                }
                is LoginViewModel.LoginState.LoginError -> {
                    binding?.let {
                        // Message choice is in order: a string resource if given, else a raw
                        // string, else the generic login error.
                        if (loginState.errorResId != null) {
                            it.loginError.setText(loginState.errorResId)
                        } else if (loginState.errorString != null) {
                            it.loginError.text = loginState.errorString
                        } else {
                            it.loginError.text = getString(R.string.error_logging_in)
                        }

                        it.loginError.show()
                    }
                }
            }
        }
    }

    private fun observeViewModelData() {
        // Each change to email or password asks the view model to reset its state, so a stale
        // error does not stay on screen while the user edits. LiveData also sends the current
        // value once when observation starts, if a value is set.
        viewModel.email.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }
        viewModel.password.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }
    }

    private fun resetUi() {
        binding?.let {
            it.emailInputLayout.isErrorEnabled = false
            it.emailInputLayout.error = null
            it.passwordInputLayout.isErrorEnabled = false
            it.passwordInputLayout.error = null
            it.loginProgress.hide()
            it.loginError.hide()
            it.btnLogin.enable()
        }
    }

    private fun goToCoachDetailsFragment() {
        val direction =
            LoginFragmentDirections.actionLoginFragmentToCoachDetailFragment(
                LoginUser(
                    viewModel.email.value ?: "",
                    viewModel.password.value ?: ""
                )
            )
        navigateTo(direction)
    }

    private fun setOnClickListeners() {
        binding?.btnForgotPass?.setOnClickListener {
            this.findNavController()
                .navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, so a signed-in account only
            // reaches the view model on success, and the catch shows the status code instead.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.loginWithGoogle(account)
        } catch (e: ApiException) {
            Timber.w("signInResult:failed code=" + e.statusCode)

            Toast.makeText(
                context,
                "Error with Google sign in (code ${e.statusCode})",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Launchers must be registered before the fragment is created, which is why this happens in a
     * property initializer and not in a click handler.
     */
    private val startForGoogleSignInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }

    private fun selectRole(onRoleSelected: (String) -> Unit) {
        val items = arrayOf("Coach", "Client")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.choose_account_type))
        // which is the index of the chosen item, so the role is one of the two strings. It is
        // stored on the view model before the caller's callback runs.
        builder.setItems(items) { _, which ->
            viewModel.loginRole = items[which]
            onRoleSelected(items[which])
        }
        builder.show()
    }

    /**
     * Built when the fragment is constructed, before onViewCreated passes it to registerCallback,
     * so the callback and the launcher below share one manager.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * A random ID is made per fragment instance and given to the Facebook login contract.
     */
    private val loggerID = UUID.randomUUID().toString()
    private val startForFacebookSignInResult = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(
            callbackManager,
            loggerID
        )
    ) { result ->
        callbackManager.onActivityResult(
            result.requestCode, result.resultCode, result.data
        )
    }
}
