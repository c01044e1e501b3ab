/*
 * Shows the subscription plan name and a button that opens the customer portal address in an
 * external viewer. Data comes from SubscriptionViewModel, which loads it once. The fragment
 * observes that LiveData against the view lifecycle and refreshes the text and click handler on
 * each value. The binding exists only between onCreateView and onDestroyView.
 */
package uk.co.torrevik.onexp.main.settings.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.databinding.FragmentSubscriptionDetailsBinding

@AndroidEntryPoint(Fragment::class)
class SubscriptionDetailsFragment : Hilt_SubscriptionDetailsFragment() {

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentSubscriptionDetailsBinding? = null
    private val viewModel: SubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, and LiveData
        // redelivers the latest value to a recreated view.
        viewModel.subscription.observe(viewLifecycleOwner) { subscription ->
            binding?.apply {
                // When plan is null, the safe call passes null as the format argument.
                textPlanName.text = getString(R.string.subscription_plan_name, subscription.plan?.getPlanName())
                // Replaced on every emission, so the click always uses the most recent
                // subscription's portal URL.
                btnCustomerPortal.setOnClickListener {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(subscription.customerPortalUrl)
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not retained.
        binding = null
    }

}
