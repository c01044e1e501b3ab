/*
 * Screen where a user pays for a coaching plan received through navigation arguments, optionally
 * applying a discount code first, and paying by card through Stripe's PaymentSheet. The view model
 * exposes the coach's profile, the discounted price and the Stripe session data as LiveData, and
 * the fragment observes all three. Tapping pay only asks the view model for Stripe data. When that
 * data arrives, the observer stores the client secret and customer configuration, initialises the
 * publishable key and presents the sheet. The sheet's result callback re-enables the button and
 * reports the outcome. A completed payment, or a discount that makes the plan free, clears the
 * task and opens the main activity.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

import uk.co.torrevik.onexp.PaymentsUtil
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.currencyToSignConverter
import uk.co.torrevik.onexp.databinding.FragmentCoachPaymentBinding
import uk.co.torrevik.onexp.main.MainActivity

class CoachPaymentFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing once the view is gone.
     */
    private var binding: FragmentCoachPaymentBinding? = null
    private val viewModel: CoachPaymentViewModel by viewModels()
    private val args: CoachPaymentFragmentArgs by navArgs()
    private var paymentsClient: PaymentsClient? = null

    lateinit var paymentSheet: PaymentSheet
    /**
     * Together with the client secret below, assigned only by the stripeKey observer before
     * presentPaymentSheet reads them; reading either lateinit earlier throws.
     */
    lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    lateinit var paymentIntentClientSecret: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCoachPaymentBinding.inflate(inflater, container, false)
        binding?.plan = args.packageInfo
        binding?.currencyCode = args.currency
        // Kept on the view model so the price texts can be rebuilt from the original plan when a
        // coupon is rejected.
        viewModel.paymentPlan = args.packageInfo
        paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        observeData()
        // Constructed while the fragment is being created, because PaymentSheet registers for
        // activity results; every outcome is routed to onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    private fun observeData() {
        viewModel.user.observe(viewLifecycleOwner) { user ->
            //set img
            user.image?.let { coachImgUrl ->
                binding?.coachImageview?.apply {
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(coachImgUrl)
                        .target(this)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
            // Prefers the full name and falls back to the first name.
            binding?.textCoachName?.text = if (user.fullName != null) {
                user.fullName
            } else {
                user.firstName
            }
        }

        // Each emission presents the sheet at once, so this observer is what actually opens
        // payment after a pay tap.
        viewModel.stripeKey.observe(viewLifecycleOwner) {
            paymentIntentClientSecret = it.paymentIntent
            customerConfig = PaymentSheet.CustomerConfiguration(
                id = it.customer,
                ephemeralKeySecret = it.ephemeralKey
            )
            val publishableKey = it.publishableKey
            PaymentConfiguration.init(requireActivity(), publishableKey)
            presentPaymentSheet()
        }

        // A null value means no discount applies; both branches first re-enable the apply button
        // that was disabled when the code was sent.
        viewModel.planPriceAfterDiscount.observe(viewLifecycleOwner) {
            toggleLoadingAnimationForButton(binding?.btnApplyCode, binding?.codeProgressBar, false)
            if (it == null) {
                // Warns only when a code was typed, so a null value with an empty field just
                // resets the prices.
                if (!binding?.editTextDiscount?.text.isNullOrEmpty()) {
                    with(AndroidExtensions) { this@CoachPaymentFragment.showToast(R.string.invalid_coupon_code) }
                }
                binding?.textPrice?.text = viewModel.paymentPlan.getPriceText(args.currency)
                binding?.btnPayWithCard?.text = viewModel.paymentPlan.getPaymentText(args.currency)
            } else {
                // A free plan skips payment entirely.
                if (it.isFree) {
                    goToMainScreen()
                } else {
                    val currencySign = currencyToSignConverter(viewModel.paymentPlan.currency)
                    // Built from the string form so the decimal keeps the printed digits;
                    // setScale(2) has no rounding mode, so 9.5 becomes 9.50, but a value such as
                    // 9.999 throws ArithmeticException.
                    val rounded = BigDecimal(it.newPrice.toString()).setScale(2)
                    binding?.textPrice?.text = "$currencySign$rounded"
                    binding?.btnPayWithCard?.text = getString(R.string.pay_price, "$currencySign$rounded")
                }
            }
        }
    }

    private fun presentPaymentSheet() {
        // Disables pay and shows the spinner while the sheet is open; onPaymentSheetResult
        // reverses this.
        toggleLoadingAnimationForButton(binding?.btnPayWithCard, binding?.payProgressBar, true)
        val merchantName = getString(R.string.stripe_merchant_name)
        // Disabling delayed payment methods keeps the sheet to methods whose outcome is known when
        // the sheet closes.
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = merchantName,
            customer = customerConfig,
            allowsDelayedPaymentMethods = false
        )
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration)
    }

    private fun toggleLoadingAnimationForButton(
        btn: MaterialButton?,
        progressBar: CircularProgressIndicator?,
        hideBtn: Boolean
    ) {
        // When hideBtn is true, the button is disabled, not hidden. When it is false, the spinner
        // becomes invisible, keeping its layout space, and the button is enabled again.
        if (hideBtn) {
            progressBar?.show()
            btn?.isEnabled = false
        } else {
            progressBar?.let { with(AndroidExtensions) { it.invisible() } }
            btn?.isEnabled = true
        }
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Runs for every outcome so the pay button is usable again.
        toggleLoadingAnimationForButton(binding?.btnPayWithCard, binding?.payProgressBar, false)
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Timber.e("Canceled")
                // After a cancel, billing info is rechecked with the server before the cancelled
                // toast; if that call fails, the generic error toast shows instead.
                lifecycleScope.launch {
                    try {
                        OneXpApplication.api.checkAndUpdateBillingInfo()
                        Toast.makeText(requireActivity(), R.string.cancelled, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Toast.makeText(requireActivity(), R.string.error, Toast.LENGTH_SHORT).show()
                        Timber.e(e)
                    }
                }
            }
            is PaymentSheetResult.Failed -> {
                Timber.e("Error: ${paymentSheetResult.error}")
                Toast.makeText(requireActivity(), R.string.error, Toast.LENGTH_SHORT).show()
                // On failure the error toast shows at once, and the billing check runs afterwards
                // with any error only logged.
                lifecycleScope.launch {
                    try {
                        OneXpApplication.api.checkAndUpdateBillingInfo()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            is PaymentSheetResult.Completed -> {
                print("Completed")
                Toast.makeText(requireActivity(), R.string.process_completed_delay, Toast.LENGTH_SHORT).show()
                //this blocks for 3 seconds before moving forward
                runBlocking {
                    delay(3000)
                }
                goToMainScreen()
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.btnApplyCode?.setOnClickListener {
            if (binding?.editTextDiscount?.text.toString().isEmpty()) {
                Toast
                    .makeText(requireActivity(), "Please enter coupon code", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The spinner stays until planPriceAfterDiscount emits.
                toggleLoadingAnimationForButton(binding?.btnApplyCode, binding?.codeProgressBar, true)
                viewModel.getNewPriceAfterReduction(binding?.editTextDiscount?.text.toString())
            }
        }

        binding?.btnPayWithCard?.setOnClickListener {
            // Only requests the session; the sheet opens from the stripeKey observer.
            viewModel.getStripeData(args.currency)
        }


        // Terms and privacy open in an external viewer through ACTION_VIEW, with URLs taken from
        // string resources.
        binding?.terms?.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_url))))
        }
        binding?.privacy?.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_url))))
        }
    }

    /**
     * finishAffinity closes this activity and those beneath it in the task, so back does not
     * return to the payment flow.
     */
    private fun goToMainScreen() {
        startActivity(Intent(context, MainActivity::class.java))
        requireActivity().finishAffinity()
    }
}
