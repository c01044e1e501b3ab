/*
 * Form for creating a package, or editing one passed in the navigation arguments. The
 * hasSessionType argument decides which views show and whether saving creates a monthly or a
 * one-off package. Both paths check that four fields are filled before calling the view model. The
 * fragment then watches the view model's state to toggle the progress bar and to return to the
 * packages list on success. The view model is shared with the activity, so its values outlive this
 * fragment's view.
 */
package uk.co.torrevik.onexp.main.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCreatePackageBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CreatePackageFragment : Hilt_CreatePackageFragment() {

    /**
     * Scoped to the activity, so entered values and the chosen session type remain while another
     * screen, such as the sessions list, is shown.
     */
    private val mViewModel: CreatePackageViewModel by activityViewModels()
    private val args: CreatePackageFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is held after it is destroyed.
     */
    private var binding: FragmentCreatePackageBinding? = null

    /**
     * Held by the fragment instance, not its view, so it stays true when the view is rebuilt from
     * the back stack.
     */
    private var editFieldsFilled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreatePackageBinding.inflate(inflater, container, false)
        binding?.viewModel = mViewModel
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a session type the duration and session type views are hidden and saving creates
        // a monthly package.
        if (!args.hasSessionType) {
            binding?.apply {
                durationTextLayout.hide()
                textSessionType.hide()
                textTypeResult.hide()
                btnSave.setOnClickListener {
                    when {
                        // Name, quantity, price and currency must all be non-empty; description is
                        // not checked. The !! throws if a field's text is null.
                        editTextName.text!!.toString().isEmpty() ||
                                editTextQuantity.text!!.toString().isEmpty() ||
                                editTextPrice.text!!.toString().isEmpty() ||
                                editTextCurrency.text!!.toString().isEmpty() ->
                            showErrorDialog(requireContext(), getString(R.string.all_fields_required), getString(R.string.warning)) { }
                        else ->
                            mViewModel.createMonthlyPackage()
                    }
                }
            }
        } else {
            binding?.apply {
                textSessionType.show()
                textTypeResult.show()
                textTypeResult.setOnClickListener {
                    // Opens the coach sessions screen and passes a string naming this destination.
                    val action = CreatePackageFragmentDirections.actionCreatePackageFragmentToCoachSessionsFragment("createPackageDestination")
                    findNavController().navigate(action)
                }
                btnSave.setOnClickListener {
                    when {
                        editTextName.text!!.toString().isEmpty() ||
                                editTextQuantity.text!!.toString().isEmpty() ||
                                editTextPrice.text!!.toString().isEmpty() ||
                                editTextCurrency.text!!.toString().isEmpty() ->
                            showErrorDialog(requireContext(), getString(R.string.all_fields_required), getString(R.string.warning)) { }
                        else ->
                            mViewModel.createOneOffPackage()
                    }
                }
            }
        }

        setCurrencyAdapter()

        mViewModel.state.observe(viewLifecycleOwner) { state ->

            binding?.progressBar.setVisibility(state == CreatePackageViewModel.CreatePackageState.Loading)

            if (state == CreatePackageViewModel.CreatePackageState.Success) {
                // Resetting to Default first stops a later observation of the shared view model
                // from seeing Success again and navigating twice.
                mViewModel.state.value = CreatePackageViewModel.CreatePackageState.Default
                findNavController().navigate(CreatePackageFragmentDirections.actionCreatePackageFragmentToPackagesFragment())
            }
        }

        mViewModel.sessionType.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.textTypeResult?.text = it.name
                // With a session type the field asks for a quantity, and with none it asks for
                // minutes.
                binding?.quantityTextLayout?.setHint(R.string.quantity)
            } else {
                binding?.textTypeResult?.text = getString(R.string.none)
                binding?.quantityTextLayout?.setHint(R.string.minutes)
            }
        }

        // Cleared on every view creation, so it is true only while a pack argument is present.
        mViewModel.isEditing = false

        if (args.pack != null) {
            // Refill happens once per fragment instance and never after a state restore. For
            // example, returning from the sessions screen finds editFieldsFilled true, so refill
            // is false and typed values stay.
            val refill = !editFieldsFilled && savedInstanceState == null
            if (refill) {
                editFieldsFilled = true
                mViewModel.prepareEditFields()
            }
            val pack = args.pack
            if (pack != null) {
                with (mViewModel) {
                    isEditing = true
                    // The id and editing flag are set on every pass, even when the fields are not
                    // refilled; the !! throws if the pack has no id.
                    id = pack.id!!
                    // Fields are filled only once, so values entered since are kept.
                    if (!refill) return@with

                    // A session type already in the view model is kept rather than replaced by the
                    // pack's.
                    if (sessionType.value == null) {
                        sessionType.value = pack.sessionType
                    }

                    description.value = pack.description
                    currency.value = pack.currency
                    // The pack's quantity fills the minutes field.
                    minutes.value = pack.quantity.toString()
                    name.value = pack.name
                    // The price is sent back as a whole number, so 12.0 shows as "12"; a fraction
                    // is shown as it is rather than dropped.
                    price.value = pack.price?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: ""
                    durationDays.value = pack.durationDays.toString()
                }
            }
        }
    }

    private fun setCurrencyAdapter() {
        // Three currencies from string resources become dropdown suggestions; the safe cast skips
        // this if the field is not an AutoCompleteTextView.
        val currencies = listOf(getString(R.string.gbp), getString(R.string.eur), getString(R.string.usd))
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, currencies)
        (binding?.currencyTextLayout?.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
