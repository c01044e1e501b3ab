package uk.co.torrevik.onexp.main.settings.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.SessionType
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentCurrencySettingsBinding

/**
 * Written for this build from its callers (the source was missing): pick the account currency
 * (GBP, USD or EUR) and save it.
 */
@AndroidEntryPoint(Fragment::class)
class CurrencySettingsFragment : Hilt_CurrencySettingsFragment() {

    /**
     * Nullable because the view is created in onCreateView and dropped in onDestroyView, while the
     * fragment itself can outlive it.
     */
    private var binding: FragmentCurrencySettingsBinding? = null
    private val viewModel: CurrencyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurrencySettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currencies = SessionType.Currency.optionsList
        binding?.editTextCurrency?.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, currencies)
        )
        // Filled from the stored prefs value at first, then replaced by the server's value once
        // getUser answers.
        viewModel.currency.observe(viewLifecycleOwner) {
            // Passing false skips filtering, so setting the value does not pop the dropdown open
            // with only the matching entry.
            binding?.editTextCurrency?.setText(it, false)
        }
        binding?.btnSave?.setOnClickListener {
            val selected = binding?.editTextCurrency?.text?.toString().orEmpty()
            // Only the listed currencies are accepted.
            if (selected in currencies) viewModel.updateCurrency(selected)
            else binding?.currencyTextLayout?.error = getString(R.string.currency_invalid)
        }
        // Default and Loading show nothing; only the end of a save gives a toast.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NetworkResponse.Success -> showToast(R.string.currency_saved)
                is NetworkResponse.Error -> showToast(state.message)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view tree is not held past its lifecycle.
        binding = null
    }
}
