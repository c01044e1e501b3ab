/*
 * Shows a form for adding a discount to a client, or for editing one when a discount arrives in
 * the navigation arguments. The layout is data-bound to the view model, so values written to its
 * title, description and amount appear in the fields. The active switch is set and read on the
 * view directly. Save checks that the title and discount fields are filled, then asks the view
 * model to update or create. The view model's state then drives the progress bar, an error dialog
 * or a return to the previous screen.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentClientCreateDiscountBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ClientCreateDiscountFragment : Hilt_ClientCreateDiscountFragment() {

    private val viewModel by viewModels<ClientCreateDiscountViewModel>()
    private val args by navArgs<ClientCreateDiscountFragmentArgs>()

    /**
     * Non-null only between onCreateView and onDestroyView, and every use goes through safe calls,
     * so view accesses are skipped once it is cleared.
     */
    private var binding: FragmentClientCreateDiscountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientCreateDiscountBinding.inflate(inflater, container, false)
        // The lifecycle owner lets bound LiveData values refresh the layout whenever they change.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.textClientName?.text = args.client.fullName

        // Edit mode pre-fills the form from the existing discount and saves by its id rather than
        // creating a new one.
        if (args.discount != null) {
            val discount = args.discount!!

            viewModel.title.value = discount.title
            binding?.switchActive?.isChecked = discount.active
            viewModel.description.value = discount.description
            viewModel.amount.value = discount.amount.toString()

            binding?.btnSave?.setOnClickListener {
                val title = binding?.editTextTitle?.text?.toString()
                val discountValue = binding?.editTextDiscount?.text?.toString()
                // A blank title or discount shows a warning and nothing is saved, while the
                // description may stay empty.
                if (title.isNullOrEmpty() || discountValue.isNullOrEmpty()) {
                    showErrorDialog(
                        requireContext(), getString(R.string.all_fields_required), getString(
                            R.string.warning
                        )
                    ) {}
                    return@setOnClickListener
                }
                val active = binding?.switchActive?.isChecked ?: return@setOnClickListener
                viewModel.updateDiscount(discount.id!!, active)
            }
        } else {
            binding?.btnSave?.setOnClickListener {
                val title = binding?.editTextTitle?.text?.toString()
                val discountValue = binding?.editTextDiscount?.text?.toString()
                if (title.isNullOrEmpty() || discountValue.isNullOrEmpty()) {
                    showErrorDialog(
                        requireContext(), getString(R.string.all_fields_required), getString(
                            R.string.warning
                        )
                    ) {}
                    return@setOnClickListener
                }
                val active = binding?.switchActive?.isChecked ?: return@setOnClickListener
                viewModel.createDiscount(args.client.id, active)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            with(AndroidExtensions) {
                // The progress bar is visible only while the state is Loading.
                binding?.progressBar?.setVisibility(it == NetworkResponse.Loading)
            }
            when (it) {
                is NetworkResponse.Error ->
                    showErrorDialog(requireContext(), it.message!!, getString(R.string.error)) {}

                // A successful save pops this screen off the back stack.
                NetworkResponse.Success -> findNavController().popBackStack()
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the destroyed view hierarchy while the fragment instance itself may live
        // on.
        binding = null
    }
}
