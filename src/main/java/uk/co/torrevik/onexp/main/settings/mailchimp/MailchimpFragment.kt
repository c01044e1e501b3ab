/*
 * Settings screen for the Mailchimp API key. It shows the stored key, opens the key instructions
 * in a browser, and sends an edited key to MailchimpViewModel. Both LiveData observers are
 * attached before getMailchimpKey runs, so the fetched key and any upload error reach the UI.
 */
package uk.co.torrevik.onexp.main.settings.mailchimp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentMailchimpBinding

class MailchimpFragment : Fragment() {
    companion object {
        fun newInstance() = MailchimpFragment()
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access uses safe calls and a click
     * after the view is gone does nothing.
     */
    private var binding: FragmentMailchimpBinding? = null
    private val viewModel: MailchimpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMailchimpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error flag is raised only by a failed upload in the view model. A failed fetch only
        // logs and shows no toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.api_key_update_error),
                    Toast.LENGTH_SHORT
                ).show()
                // LiveData redelivers its last value to a new observer, for example after
                // rotation, so clearing the flag stops the toast from showing again.
                viewModel.error.value = false
            }
        }

        viewModel.apiKey.observe(viewLifecycleOwner) { apiKey ->
            if (!apiKey.isNullOrBlank()) {
                binding?.inputApiKey?.setText(apiKey)
            }
        }

        viewModel.getMailchimpKey()

        binding?.btnViewInstructions?.setOnClickListener {
            context?.let { openHelp(it) }
        }

        binding?.btnSync?.setOnClickListener {
            // Despite its name, url holds the key the user typed.
            val url = binding?.inputApiKey?.text?.toString()
            // Blank or whitespace-only input is rejected here with a toast and never reaches the
            // view model.
            if (!url.isNullOrBlank()) {
                viewModel.updateMailchimpKey(url)
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.api_key_empty_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openHelp(context: Context) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://mailchimp.com/developer/marketing/guides/quick-start/#generate-your-api-key")
        )
        context.startActivity(browserIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
