/*
 * Lets the user pick a client, a session type and a quantity, then asks the view model to create a
 * session balance. The client starts from the navigation argument, and the picker screens can
 * replace the client or session type by writing results into this back stack entry's saved state.
 * Save checks the inputs here, then calls the view model. The view model's state LiveData then
 * shows the progress bar, pops back on success or shows an error dialog.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCreateSessionBalanceBinding

class CreateSessionBalanceFragment : Fragment() {

    /**
     * Nullable so it can be cleared in onDestroyView; every access uses safe calls, so a late
     * callback does nothing once the view is gone.
     */
    private var binding: FragmentCreateSessionBalanceBinding? = null
    private val viewModel: CreateSessionBalancesViewModel by viewModels()

    private val args: CreateSessionBalanceFragmentArgs by navArgs()

    companion object {
        // Passed as the argument to both picker destinations.
        const val DESTINATION_NAME = "CreateSessionBalanceFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCreateSessionBalanceBinding
            .inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again each time the user comes back from a picker and resets the user to the
        // argument. The saved-state LiveData then redelivers the last picked client to the new
        // observer, which restores that choice.
        viewModel.user = args.client

        binding?.btnClient?.text = "${args.client.firstName} ${args.client.lastName}"

        observeSelectedSessionType()
        observeSelectedClient()

        binding?.btnClient?.setOnClickListener {
            val action =
                CreateSessionBalanceFragmentDirections.actionCreateSessionBalanceFragmentToClientsFragment(
                    DESTINATION_NAME
                )
            navigateTo(action)
        }
        binding?.btnSessionType?.setOnClickListener {
            val action =
                CreateSessionBalanceFragmentDirections.actionCreateSessionBalanceFragmentToSessionTypeFragment(
                    DESTINATION_NAME
                )
            navigateTo(action)
        }
        binding?.btnSave?.setOnClickListener {
            if (isValid()) {
                // Quantity is sent as raw text. If the binding is already cleared, the let skips
                // the call.
                binding?.switchPaid?.let { switch ->
                    viewModel.createClientBalance(
                        quantity = binding?.editTextQuantity?.text.toString(),
                        isPaid = switch.isChecked
                    )
                }
            } else {
                showToast(R.string.please_fill_all_fields)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { response ->
            when (response) {
                NetworkResponse.Loading -> {
                    // Loading shows the progress bar; Error hides it again.
                    binding?.progressBar?.show()
                }

                NetworkResponse.Success -> {
                    // The progress bar is left visible because this screen is leaving.
                    findNavController().popBackStack()
                }

                is NetworkResponse.Error -> {
                    binding?.progressBar?.visibility = View.GONE
                    // A null message gives a dialog with empty text.
                    showErrorDialog(requireContext(), response.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * Only null or empty input fails. Quantity text such as " " or "abc" passes here.
     */
    private fun isValid(): Boolean {
        if (viewModel.user == null) return false
        if (viewModel.sessionType == null) return false
        if (binding?.editTextQuantity?.text.isNullOrEmpty()) return false
        return true
    }

    private fun observeSelectedClient() {
        val backStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle

        // The key must match the one the client picker writes. Until a value is set under it,
        // nothing is emitted and the button keeps the argument's name.
        savedStateHandle?.getLiveData<UserRead>("selectedClientKey")
            ?.observe(viewLifecycleOwner) { user ->
                viewModel.user = user
                binding?.btnClient?.text = "${user.firstName} ${user.lastName}"
            }
    }

    private fun observeSelectedSessionType() {
        val backStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle

        // The session type stays null until a pick arrives, so isValid blocks Save until then.
        savedStateHandle?.getLiveData<SessionType>("selectedSessionKey")
            ?.observe(viewLifecycleOwner) { sessionType ->
                viewModel.sessionType = sessionType
                binding?.btnSessionType?.text = sessionType.name
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view while it sits on the
        // back stack.
        binding = null
    }
}
