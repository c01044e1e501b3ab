/*
 * Runs a sign-up screen. The fragment binds its layout to a RegisterViewModel shared with the host
 * activity, copies the navigation argument into the role, and then reacts to field edits and state
 * changes. Each edit of an observed field calls resetState. Each registerState emission first
 * clears every field error and the progress bar, then shows the one error, dialog, progress
 * indicator or navigation that the state calls for. The date and role pickers write the user's
 * choice back into the view model's LiveData, and Google and Facebook sign-in results return
 * through launchers registered at construction.
 */
package uk.co.torrevik.onexp.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.toEpochMilliseconds
import uk.co.torrevik.onexp.app.toLocalDateOrNull
import uk.co.torrevik.onexp.databinding.FragmentRegisterBinding

class RegisterFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through ?. and a
     * callback that runs after the view is gone does nothing.
     */
    private var binding: FragmentRegisterBinding? = null
    /**
     * Scoped to the activity, so entered values outlive this fragment's view and any recreation of
     * the fragment within the same activity.
     */
    private val viewModel: RegisterViewModel by activityViewModels()
    private val args: RegisterFragmentArgs by navArgs()
    private var gso: GoogleSignInOptions? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The returned intent becomes a sign-in task that handleSignInResult
     * unpacks.
     */
    private val startForGoogleSignInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }

    /**
     * Receives the raw activity result so the Facebook LoginManager can deliver the login outcome
     * to its callbacks.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * A new random ID for each fragment instance, passed to the login contract below.
     */
    private val loggerID = UUID.randomUUID().toString()
    /**
     * Forwards the request code, result code and data unchanged to callbackManager.
     */
    private val startForFacebookSignInResult = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(callbackManager, loggerID)
    ) { result ->
        callbackManager.onActivityResult(result.requestCode, result.resultCode, result.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .build()
        // gso was assigned just above, so the !! cannot throw here.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        // Runs on every view creation, so a role picked earlier from the popup menu is overwritten
        // by the navigation argument when the view is rebuilt.
        viewModel.role.value = args.accountType
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep a destroyed view alive while
        // it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data observers call resetState as soon as they attach, because LiveData replays its
        // current value. The state observer then starts from a reset state.
        observeViewModelData()
        observeViewModelState()
        setOnClickListeners()
    }

    private fun observeViewModelState() {
        // Clears all five field errors first, so at most one field error shows after any state.
        // The terms error text is not hidden here; only ticking the box hides it.
        viewModel.registerState.observe(viewLifecycleOwner) {
            binding?.apply {
                firstNameTextLayout.error = null
                firstNameTextLayout.isErrorEnabled = false
                secondNameTextLayout.error = null
                secondNameTextLayout.isErrorEnabled = false
                birthDateTextLayout.error = null
                birthDateTextLayout.isErrorEnabled = false
                emailTextLayout.error = null
                emailTextLayout.isErrorEnabled = false
                passwordTextLayout.error = null
                passwordTextLayout.isErrorEnabled = false

                progressBar4.invisible()

                // Re-enables Next only when the terms box is ticked. For example, after Sending
                // disables the button, an EmailError with the box ticked turns it back on and red,
                // while the same error with the box unticked leaves it disabled.
                if (binding?.checkboxTerm?.isChecked == true) {
                    btnNext.isEnabled = true
                    btnNext.setTextColor(resources.getColor(R.color.red, null))
                }

                when (it) {
                    is RegisterViewModel.RegisterState.FirstNameBlankError -> {
                        firstNameTextLayout.error = getString(R.string.first_name_blank)
                        firstNameTextLayout.isErrorEnabled = true
                    }
                    is RegisterViewModel.RegisterState.LastNameBlankError -> {
                        secondNameTextLayout.error = getString(R.string.last_name_blank)
                        secondNameTextLayout.isErrorEnabled = true
                    }
                    is RegisterViewModel.RegisterState.EmailError -> {
                        emailTextLayout.error = getString(it.errorResId)
                        emailTextLayout.isErrorEnabled = true
                    }
                    is RegisterViewModel.RegisterState.InvalidBirthDateError -> {
                        birthDateTextLayout.error = getString(R.string.invalid_birth_date)
                        birthDateTextLayout.isErrorEnabled = true
                    }
                    is RegisterViewModel.RegisterState.Under13YearsOldError -> {
                        birthDateTextLayout.error =
                            getString(R.string.you_are_too_young_to_register)
                        birthDateTextLayout.isErrorEnabled = true
                    }
                    is RegisterViewModel.RegisterState.PasswordError -> {
                        passwordTextLayout.error = getString(it.errorResId)
                        passwordTextLayout.isErrorEnabled = true
                    }

                    is RegisterViewModel.RegisterState.TermsNotCheckedError -> {
                        textTermsError.show()
                    }
                    is RegisterViewModel.RegisterState.RegistrationError -> {
                        // errorString may be null, so a fixed fallback message is shown. The empty
                        // lambda means dismissing the dialog does nothing further.
                        showErrorDialog(
                            requireContext(),
                            it.errorString ?: "Unknown Error",
                            getString(R.string.error)
                        ) {}
                    }
                    is RegisterViewModel.RegisterState.AlreadyExistedError -> {
                        val builder = AlertDialog.Builder(requireActivity())
                        with(builder)
                        {
                            setTitle("Already a member!")
                            setMessage(it.errorString)
                            // Carries the email the user typed into the claim screen, so the
                            // existing account can be logged in without retyping it.
                            setPositiveButton("Yes, log in") { dialog, which ->
                                val action = RegisterFragmentDirections
                                    .actionCoachRegisterFragment2ToClaimFragment(
                                        this@RegisterFragment.viewModel.email.value
                                    )
                                findNavController().navigate(action)
                            }
                            // Leaves this screen by popping it off the back stack.
                            setNegativeButton("No, go back") { dialog, which ->
                                findNavController().popBackStack()
                            }
                            show()
                        }
                    }
                    is RegisterViewModel.RegisterState.Success -> {
                        // Routes on the exact role string. "Coach" opens the coach tutorial and
                        // "Client" opens registration complete. A null role, or any other string,
                        // keeps the user on this screen.
                        this@RegisterFragment.viewModel.role.value?.let { role ->
                            when (role) {
                                "Coach" -> {
                                    val action =
                                        RegisterFragmentDirections.actionRegisterFragmentToCoachTutorialFragment()
                                    findNavController().navigate(action)
                                }
                                "Client" -> {
                                    val action = RegisterFragmentDirections
                                        .actionRegisterFragmentToRegistrationCompleteFragment()
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    }
                    is RegisterViewModel.RegisterState.Sending -> {
                        // Shows progress and disables Next so a second submit cannot start until
                        // another state arrives.
                        progressBar4.show()
                        btnNext.isEnabled = false
                        btnNext.setTextColor(resources.getColor(R.color.red_disabled, null))
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeViewModelData() {
        // Each change to a form field resets registerState. That re-fires the state observer,
        // which clears the errors shown for the previous attempt.
        viewModel.firstName.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        viewModel.lastName.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        viewModel.birthDate.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        viewModel.email.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        viewModel.password.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        viewModel.confirmPassword.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }

        // Ticking the box hides the terms error, and unticking leaves it as it is. The !! throws
        // if the LiveData ever holds null.
        viewModel.termsIsChecked.observe (viewLifecycleOwner) { checked ->
            if (checked!!) {
                binding?.textTermsError?.hide()
            }
        }
    }

    private fun showDatePicker() {
        // Preselects the stored birth date when it parses and otherwise today. A stored string
        // that cannot be parsed also falls back to today.
        val currentDate =
            viewModel.birthDate.value?.toLocalDateOrNull()?.toEpochMilliseconds()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.birth_date)
            .setSelection(currentDate ?: System.currentTimeMillis())
            .build()

        // Writing birthDate also fires its observer, which resets the register state and so clears
        // any earlier birth-date error.
        picker.addOnPositiveButtonClickListener {
            // The picker returns UTC epoch milliseconds. Here they are formatted in UTC, so the
            // stored day is the day that was picked.
            viewModel.birthDate.value = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
        }

        // The picker is attached to the child fragment manager, which ties it to this fragment's
        // lifecycle.
        picker.show(childFragmentManager, "DATE_TAG")
    }

    private fun showCoachClientPicker() {
        // This is a POPUP menu bound to a button
        val context = requireContext()
        // Does nothing when the view is gone, because the menu needs the spinner view as its
        // anchor.
        binding?.coachClientSpinner?.let { spinner ->
            PopupMenu(context, spinner).apply {
                menuInflater.inflate(R.menu.coach_client, menu)
                // Maps the two menu items to the same role strings that the Success branch routes
                // on. Any other item id leaves the role unchanged.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.coach -> viewModel.role.value = "Coach"
                        R.id.client -> viewModel.role.value = "Client"
                    }
                    // The listener reports the click as not handled.
                    false
                }
                show()
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.textTermCondition?.setOnClickListener {
            // The terms link opens in an external app. If no activity can handle the URL,
            // startActivity throws, and the failure is only logged rather than crashing the
            // screen.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.terms_url))
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        binding?.birthDateTxt?.setOnClickListener {
            showDatePicker()
        }

        binding?.coachClientSpinner?.setOnClickListener {
            showCoachClientPicker()
        }
    }

    // Signs in a user using their Google account.
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows the task's failure as an ApiException, which the catch block
            // below handles.
            val account = completedTask.getResult(ApiException::class.java)
            // Only an account that carries an ID token is passed to the view model; an account
            // without one is dropped with no message.
            if (account.idToken != null) {
                viewModel.loginWithGoogle(account)
            }
        } catch (e: ApiException) {
            // The status code is both logged and shown, so a failed Google sign-in can be matched
            // to its cause.
            Timber.w("signInResult:failed code=${e.statusCode}")
            Toast.makeText(
                context,
                "Error with Google sign in (code ${e.statusCode})",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Shows a list dialog whose tapped index selects "Coach" or "Client". The choice is stored in
     * the view model before the caller's callback receives it, so the callback can already read
     * the updated role.
     */
    private fun selectRole(onRoleSelected: (String) -> Unit) {
        val items = arrayOf("Coach", "Client")
        val builder = AlertDialog.Builder(requireContext())
        with(builder) {
            setTitle(getString(R.string.choose_account_type))
            setItems(items) { dialog, which ->
                val role = items[which]
                viewModel.role.value = role
                onRoleSelected(role)
            }
            show()
        }
    }
}
