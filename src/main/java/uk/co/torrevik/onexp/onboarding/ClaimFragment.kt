/*
 * Drives the account-claim screen. The view model is bound into a data-bound layout, and the email
 * can be prefilled from the navigation arguments. Editing either the email or the password calls
 * resetState. The fragment observes the login state. For each non-null state, it first clears all
 * error and progress views, then applies only that state's own changes. Success starts
 * MainActivity and finishes the current activity. An already-activated account gets a dialog that
 * offers password reset.
 */
package uk.co.torrevik.onexp.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.databinding.FragmentClaimBinding
import uk.co.torrevik.onexp.main.MainActivity
import uk.co.torrevik.onexp.onboarding.ClaimViewModel.ClaimState

class ClaimFragment : Fragment() {

    private val viewModel: ClaimViewModel by viewModels()
    private val args: ClaimFragmentArgs by navArgs()

    /**
     * The binding is only set between onCreateView and onDestroyView. It is nulled there so that
     * the destroyed views are not kept, which is why every use goes through a null-safe call.
     */
    private var binding: FragmentClaimBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClaimBinding.inflate(inflater, container, false)
        binding?.apply {
            viewModel = this@ClaimFragment.viewModel
            // This lets the layout's LiveData expressions observe this fragment's lifecycle and
            // refresh when values change.
            lifecycleOwner = this@ClaimFragment
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null email argument leaves the current email value untouched.
        args.email?.let {
            viewModel.email.value = it
        }
        // These observers are tied to the view lifecycle, so they stop with the view and are added
        // again when the view is recreated.
        viewModel.email.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }
        viewModel.password.observe(viewLifecycleOwner) {
            viewModel.resetState()
        }
        observeLoginState()
    }

    private fun observeLoginState() {
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                // A null state is ignored, and the views keep whatever they last showed.
                return@observe
            }
            // Every state starts from a clean screen: no field errors, progress and error text
            // hidden, and the button enabled. Each branch below then only sets what differs.
            binding?.apply {
                emailInputLayout.apply {
                    isErrorEnabled = false
                    error = null
                }
                passwordInputLayout.apply {
                    isErrorEnabled = false
                    error = null
                }
                claimProgress.hide()
                loginError.hide()
                claimLoginBtn.isEnabled = true
            }
            when (state) {
                is ClaimState.Default -> {
                    // do nothing
                }
                is ClaimState.Sending -> {
                    binding?.apply {
                        claimProgress.show()
                        // The button stays disabled until a later state re-enables it, which
                        // blocks another tap while the claim is being sent.
                        claimLoginBtn.isEnabled = false
                    }
                }
                is ClaimState.Success -> {
                    val intent = Intent(context, MainActivity::class.java)
                    startActivity(intent)
                    // Finishing the hosting activity means Back does not return to this screen
                    // after a successful claim.
                    activity?.finish()
                }
                is ClaimState.EmailError -> {
                    binding?.emailInputLayout?.apply {
                        isErrorEnabled = true
                        error = getString(state.errorResId)
                    }
                }
                is ClaimState.PasswordError -> {
                    binding?.passwordInputLayout?.apply {
                        isErrorEnabled = true
                        error = getString(state.errorResId)
                    }
                }
                is ClaimState.LoginError -> {
                    binding?.loginError?.apply {
                        val errorResId = state.errorResId
                        val errorString = state.errorString
                        // A resource id wins over a raw string, and the fixed text is used only
                        // when both are null. For example, a state with errorResId null and a
                        // non-null errorString shows that string.
                        when {
                            errorResId != null -> {
                                setText(errorResId)
                            }
                            errorString != null -> {
                                text = errorString
                            }
                            else -> {
                                setText("Error claim account")
                            }
                        }
                        show()
                    }
                }
                is ClaimState.AccountAlreadyActivated -> {
                    // If the fragment has no context, no dialog is shown and the state is not
                    // reset.
                    val context = context ?: return@observe

                    showConfirmDialog(
                        context,
                        R.string.use_email_reset_password,
                        R.string.account_already_activated,
                        R.string.reset_password,
                        R.string.cancel,
                        {
                            // The confirm action goes to the forgot-password screen.
                            navigateTo(R.id.action_claimFragment_to_forgotPasswordFragment)
                        }
                    )

                    // resetState is called as soon as the dialog is shown, not on the user's
                    // choice. This avoids raising the dialog again when the observer receives the
                    // same state, for example after the view is recreated.
                    viewModel.resetState()
                }
            }
        }
    }
}
