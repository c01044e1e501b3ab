/*
 * Shows an accountant's email and auto-email switch, validates and saves them, and reports the
 * outcome. Three view-model streams are observed: email and autoEmail fill the form, and
 * accountantState shows a success dialog, an inline email error or an error dialog. Saving runs
 * local validation first and only then passes the email and switch state to createAccountant. The
 * binding exists only between onCreateView and onDestroyView, so callbacks reach it through null
 * checks.
 */
package uk.co.torrevik.onexp.main.settings.accountant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentAccountantDetailBinding

@AndroidEntryPoint(Fragment::class)
class AccountantDetailFragment : Hilt_AccountantDetailFragment() {

    private val viewModel: AccountantDetailViewModel by viewModels()

    /**
     * Set to null in onDestroyView so the fragment stops holding the destroyed view hierarchy.
     */
    private var binding: FragmentAccountantDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAccountantDetailBinding.inflate(inflater, container, false)
        // Giving the layout the view model lets its data-binding expressions read it directly.
        binding?.viewModel = viewModel

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.editTextEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit clears an email error set by validate or by an EmailError state, so the
            // message goes away as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.emailTextLayout?.error = null
                binding?.emailTextLayout?.isErrorEnabled = false
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.email.observe(viewLifecycleOwner) {
            binding?.editTextEmail?.setText(it)
        }

        viewModel.autoEmail.observe(viewLifecycleOwner) {
            // A null value from the view model leaves the switch off.
            binding?.switchAutoEmail?.isChecked = it == true
        }

        viewModel.accountantState.observe(viewLifecycleOwner) {
            // Guards the !! uses below in case a state arrives while no view is bound.
            if (binding == null) return@observe
            when (it) {
                AccountantDetailViewModel.AccountantState.Success -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.success))
                    builder.setMessage(getString(R.string.accountant_update))
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                        // Do nothing
                    }
                    builder.show()
                }
                is AccountantDetailViewModel.AccountantState.EmailError -> {
                    binding!!.emailTextLayout.error = getString(it.errorResId)
                    binding!!.emailTextLayout.isErrorEnabled = true
                }
                is AccountantDetailViewModel.AccountantState.Error -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.error))
                    builder.setMessage(it.errorString)
                    builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                        // Do nothing
                    }
                    builder.show()
                }
                else -> {
                }
            }
        }

        binding?.btnSave?.setOnClickListener {
            // On failure validate has already set the field error, and the view model is not
            // called.
            if (!validate()) return@setOnClickListener

            val email = binding?.editTextEmail?.text.toString()
            val autoEmail = binding?.switchAutoEmail?.isChecked

            // validate dereferences binding with !!, so reaching this line means the switch was
            // read from a live binding.
            viewModel.createAccountant(email, autoEmail!!)
        }
    }

    /**
     * Validate form fields
     */
    private fun validate(): Boolean {
        val email = binding!!.editTextEmail.text.toString()

        // isBlank covers both empty and whitespace-only input, so "  " gets email_blank rather
        // than email_invalid.
        if (email.isBlank()) {
            binding!!.emailTextLayout.error = getString(R.string.email_blank)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Non-blank text that fails Patterns.EMAIL_ADDRESS, such as "name@", gets the
            // invalid-format message.
            binding!!.emailTextLayout.error = getString(R.string.email_invalid)
            return false
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, and LiveData sends its latest values to the observers
        // registered on the next view.
        binding = null
    }
}
