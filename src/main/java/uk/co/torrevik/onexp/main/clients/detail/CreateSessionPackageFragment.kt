/*
 * Lets the user pick a package for the client received as a navigation argument and save it as
 * paid or unpaid. The client goes into the view model first. The package is chosen on a separate
 * destination and comes back through this back stack entry's saved state under "selectedPackage".
 * Save checks that both are set, then calls the monthly or one-off create method with the switch
 * state. The view model's state LiveData then shows progress, pops back on success or shows an
 * error dialog.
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
import uk.co.torrevik.onexp.api.apimodels.Package
import uk.co.torrevik.onexp.app.AndroidExtensions.navigateTo
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCreateSessionPackageBinding

class CreateSessionPackageFragment: Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every later access uses safe calls.
     */
    private var binding: FragmentCreateSessionPackageBinding? = null
    private val viewModel by viewModels<CreateSessionPackageViewModel>()
    private val args by navArgs<CreateSessionPackageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateSessionPackageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before save, because isValid rejects a null user.
        viewModel.user = args.client
        // Registered again each time the view is created; tied to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        observePackage()

        binding?.btnPackage?.let{ btn ->
            btn.setOnClickListener {
                // Opens the package destination with true; the chosen package arrives later
                // through observePackage.
                navigateTo(
                    CreateSessionPackageFragmentDirections.actionCreateSessionPackageFragmentToPackageFragment(
                        true
                    )
                )
            }
        }

        binding?.btnSave?.let {btn->
            btn.setOnClickListener {
                if (isValid()) {
                    // A null isMonthly counts as not monthly, so it falls to the one-off branch.
                    if (viewModel.selectedPackage?.isMonthly == true) {
                        // If the binding is gone, isChecked is null and no create call is made.
                        binding?.switchPaid?.isChecked?.let { paid ->
                            viewModel.createClientMonthlyPackage(
                                paid
                            )
                        }
                    } else {
                        binding?.switchPaid?.isChecked?.let { paid ->
                            viewModel.createClientOneOffPackage(
                                paid
                            )
                        }
                    }
                } else {
                    showToast("Please fill all fields")
                }
            }
        }


        // Loading only shows the bar, and Success leaves the screen, so only Error hides the bar
        // again.
        viewModel.state.observe(viewLifecycleOwner) { response ->
            when (response) {
                NetworkResponse.Loading -> {
                    binding?.progressBar?.let{progressBar ->
                        progressBar.show()
                    }
                }
                NetworkResponse.Success -> {
                    findNavController().run {
                        popBackStack()
                    }
                }
                is NetworkResponse.Error -> {
                    binding?.progressBar?.visibility = View.GONE
                    // A null message shows the dialog with an empty string.
                    showErrorDialog(requireContext(), response.message ?: "")
                }
                else -> {}
            }
        }
    }

    private fun observePackage() {
        // Reads the current entry's saved state, so any Package stored under this key on that
        // entry is delivered here, including after returning from the package screen.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Package>("selectedPackage")
            ?.observe(viewLifecycleOwner) {
                viewModel.selectedPackage  = it
                binding?.btnPackage?.apply {
                    text = it.name
                }
            }
    }

    /**
     * Checks only that a user and a package exist; the paid switch always has a value.
     */
    private fun isValid(): Boolean {
        if(viewModel.user == null) return false
        if(viewModel.selectedPackage == null) return false

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not keep them once its view is
        // destroyed.
        binding = null
    }

    companion object {
        const val DESTINATION_NAME = "CreateSessionPackageFragment"
    }
}
