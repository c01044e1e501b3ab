/*
 * Runs the forgot-password screen and turns ForgotPasswordViewModel state into UI. The layout is
 * bound to the view model. Any edit to the email resets that state. Each new state first clears
 * the email field error, then shows a field error, an error dialog, or a success dialog that moves
 * on to login. The binding exists only between onCreateView and onDestroyView, so observers are
 * tied to the view lifecycle and reach views through the nullable binding.
 */
package uk.co.torrevik.onexp.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.showSuccessDialog
import uk.co.torrevik.onexp.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : Fragment() {

  private val viewModel: ForgotPasswordViewModel by viewModels()
  /**
   * Nullable because it is set in onCreateView and cleared in onDestroyView, while the fragment
   * itself can outlive its view.
   */
  private var binding: FragmentForgotPasswordBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
    // Lets LiveData expressions in the layout observe changes and refresh the bound views.
    binding?.lifecycleOwner = this
    binding?.viewModel = viewModel
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // any input in the edit text resets all validation states in the view model
    viewModel.email.observe(
        this.viewLifecycleOwner,
        {
          viewModel.resetState()
        },
    )

    viewModel.state.observe(
        this.viewLifecycleOwner,
        {
          // Clearing first means every state that is not EmailBlankError leaves the field without
          // an error, including the state after a reset.
          binding?.apply {
            with(emailInputLayout) {
              error = null
              isErrorEnabled = false
            }

            when (it) {
              is ForgotPasswordViewModel.ForgotPasswordState.EmailBlankError -> {
                with(emailInputLayout) {
                  // The state carries a string resource id, which is resolved here against the
                  // fragment's resources.
                  error = getString(it.errorResId)
                  isErrorEnabled = true
                }
              }

              is ForgotPasswordViewModel.ForgotPasswordState.ForgotPasswordError -> {
                // A ForgotPasswordError without an errorString falls back to the generic error text.
                showErrorDialog(
                  requireContext(),
                  it.errorString ?: getString(R.string.error),
                  getString(R.string.error),
                  {
                    // on close click
                  }
                )
              }

              ForgotPasswordViewModel.ForgotPasswordState.Success -> {
                showSuccessDialog(
                  requireContext(),
                  getString(R.string.email_sent),
                  {
                    // on ok click
                    findNavController()
                        .navigate(R.id.action_forgotPasswordFragment_to_loginFragment)
                  }
                )
              }

              else -> {}
            }
          }
        },
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy; any later binding?. access becomes a no-op.
    binding = null
  }
}
