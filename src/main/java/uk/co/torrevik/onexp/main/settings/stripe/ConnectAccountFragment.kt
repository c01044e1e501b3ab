/*
 * Shows whether the user's Stripe Connect account is linked and sets the single button to open
 * either a fixed dashboard URL or the URL carried by the account object. The fragment inflates a
 * view binding and then observes two LiveData streams from the view model. Account data sets the
 * status text and the button's behaviour, and request state toggles the progress bar. The binding
 * is cleared in onDestroyView, so both observers go through binding?.apply and do nothing once the
 * view is gone.
 */
package uk.co.torrevik.onexp.main.settings.stripe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentConnectAccountBinding
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ConnectAccountFragment : Hilt_ConnectAccountFragment() {

    /**
     * viewModels() scopes the view model to this fragment's own store, so the load started in its
     * init runs once per fragment instance rather than each time the view is recreated.
     */
    private val viewModel: ConnectAccountViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentConnectAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConnectAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops delivery when the view is destroyed. Each emission
        // replaces the button's click listener, so a tap opens the link from the latest account
        // value.
        viewModel.connectAccount.observe(viewLifecycleOwner) { connectAccount ->
            binding?.apply {
                if (connectAccount.connected) {
                    textStatus.text = getString(R.string.stripe_connected_message)
                    btnConnectStripe.text = getString(R.string.view_stripe_dashboard)
                    btnConnectStripe.setOnClickListener {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.stripe_dashboard_url))
                            )
                        )
                    }
                } else {
                    textStatus.text = getString(R.string.connect_account_message)
                    btnConnectStripe.text = getString(R.string.link_stripe_connect)
                    btnConnectStripe.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(connectAccount.url)))
                    }
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            binding?.apply {
                // Passes true only while the state is Loading, so both Success and Error hide the
                // spinner.
                progressBar.setVisibility(it == NetworkResponse.Loading)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference keeps the fragment from holding destroyed views while it stays
        // alive without a view.
        binding = null
    }
}
