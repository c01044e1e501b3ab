/*
 * Lets a coach choose a billing plan and a display currency, or cancel their account, before
 * moving on to payment. The fragment observes LiveData from CoachPackageViewModel. Each
 * billingPlanList emission builds the adapter, and each currency change updates the currency label
 * and redraws every adapter row. Tapping a plan goes straight to payment with that plan and the
 * current currency, while the Next button goes to payment only once packageState holds a plan. The
 * binding exists only between onCreateView and onDestroyView, so every use goes through safe
 * calls.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.BillingPlan
import uk.co.torrevik.onexp.app.showConfirmDialog
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.app.signOut
import uk.co.torrevik.onexp.databinding.FragmentCoachPackageBinding
import uk.co.torrevik.onexp.onboarding.OnboardingActivity

class CoachPackageFragment : Fragment() {

    private val viewModel: CoachPackageViewModel by viewModels()
    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: FragmentCoachPackageBinding? = null
    /**
     * Stays null until the first plan list arrives, so a currency change before then only updates
     * the label.
     */
    private var adapter: CoachPackageAdapter? = null

    companion object {
        /**
         * Argument key; when its value is true, the headline shows the upgrade message instead of
         * the layout's default text.
         */
        const val UPGRADE_TO_PRO = "upgradeToPro"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachPackageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding?.btnCancel?.setOnClickListener {
            showConfirmDialog(requireContext(), R.string.cancel_account_message,
                    R.string.cancel_account_title,
                    R.string.yes,
                    R.string.no,
                    posClickListener = {
                        // Signing out wipes the token, so it waits until the cancel call is answered.
                        viewModel.cancelAccount {
                            requireContext().signOut()
                            startActivity(Intent(activity, OnboardingActivity::class.java))
                            // Finishing the current activity after starting onboarding takes this
                            // screen off the back stack.
                            activity?.finish()
                        }
                    })
        }
        // Null when there are no arguments and false when the key is missing, so only an explicit
        // true changes the text.
        val from = arguments?.getBoolean(UPGRADE_TO_PRO)
        if (from == true) {
            binding?.textView?.setText(R.string.upgrade_to_pro_to_use_this_feature)
        }

        getBillingPlanList()

        viewModel.packageState.observe(viewLifecycleOwner, { plan ->
            Timber.d("CurrentPackage: $plan")
            // The click listener is replaced on every emission, so it always checks the latest
            // plan; a null plan shows an error dialog instead of navigating.
            binding?.btnNext?.setOnClickListener {
                if (plan != null) {
                    findNavController().navigate(R.id.coachPaymentFragment)
                } else {
                    showErrorDialog(
                        requireContext(),
                        getString(R.string.select_package_message),
                        getString(R.string.select_package))
                }
            }
        })

        viewModel.currency.observe(viewLifecycleOwner, {
            // Any code other than these three leaves the label unchanged.
            when (it) {
                "GBP" -> binding?.selectCurrency?.setText(R.string.gbp_pound_icon)
                "USD" -> binding?.selectCurrency?.setText(R.string.usd_dollar_icon)
                "EUR" -> binding?.selectCurrency?.setText(R.string.eur_euro_icon)
            }
            adapter?.apply {
                // Throws if the currency LiveData is set to null.
                currencyCode = it!!
                var i = 0
                // Each row is redrawn with the new code; with three plans this calls
                // notifyItemChanged for 0, 1 and 2.
                while (i < itemCount) {
                    notifyItemChanged(i)
                    i++
                }
            }
        })

        binding?.selectCurrency?.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.select_your_currency)
            builder.setItems(
                arrayOf<CharSequence>(
                    getString(R.string.gbp_pound),
                    getString(R.string.usd_dollar),
                    getString(R.string.eur_euro)
                )
            ) { _, which ->
                when (which) {
                    // The indices follow the order of the array above, and setting the value
                    // triggers the currency observer.
                    0 -> viewModel.currency.value = "GBP"
                    1 -> viewModel.currency.value = "USD"
                    2 -> viewModel.currency.value = "EUR"
                }
            }
            builder.show()
        }
    }

    private fun getBillingPlanList() {
        viewModel.billingPlanList.observe(viewLifecycleOwner, {
            // Throws on a null list; each emission replaces the adapter and its click listener.
            adapter = CoachPackageAdapter(it!!)
            adapter?.setOnItemClickListener {
                onBillingPlanClick(it)
            }
            binding?.billingOptions?.setAdapter(adapter)
        })
    }

    private fun onBillingPlanClick(billingPlan: BillingPlan) {
        // Throws if no currency value has been set yet.
        val currency = viewModel.currency.value!!
        val action = CoachPackageFragmentDirections
            .actionCoachPackageFragmentToCoachPaymentFragment(billingPlan, currency)
        findNavController().navigate(action)
    }
}
