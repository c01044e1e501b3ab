package uk.co.torrevik.onexp.main.feed

// Written for this build (the source was missing): a client pays a coach's payment request, opened
// from a feed or notification payment-request row or from a booking's detail. Built from its Hilt
// record, FragmentClientBookingPaymentBinding and the "request" / "request_without_booking"
// arguments of the actions that lead here.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.PaymentRequest
import uk.co.torrevik.onexp.api.apimodels.PaymentRequestWithoutBooking
import uk.co.torrevik.onexp.api.apimodels.StripeKey
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentClientBookingPaymentBinding

/**
 * Pays one of two kinds of request: a PaymentRequest under "request" or a
 * PaymentRequestWithoutBooking under "request_without_booking".
 */
@AndroidEntryPoint(Fragment::class)
class ClientBookingPaymentFragment : Hilt_ClientBookingPaymentFragment() {

    private var binding: FragmentClientBookingPaymentBinding? = null
    private val viewModel: ClientBookingViewModel by viewModels()

    private var request: PaymentRequest? = null
    private var requestWithoutBooking: PaymentRequestWithoutBooking? = null

    private lateinit var paymentSheet: PaymentSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        // Either argument may be absent, in which case its field stays null.
        request = arguments?.getParcelable("request")
        requestWithoutBooking = arguments?.getParcelable("request_without_booking")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClientBookingPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A request with a booking names its session; one without a booking only has its
        // description.
        request?.let {
            binding?.textBookingName?.text = it.booking?.sessionType?.name ?: it.description
            binding?.textCoachName?.text = it.coachingPractice.name
            // The price text shows the value of getCurrencySign().
            binding?.textPrice?.text = it.getCurrencySign()
        }
        // If both arguments are present, these values are written last and replace those above.
        requestWithoutBooking?.let {
            binding?.textBookingName?.text = it.description
            binding?.textCoachName?.text = it.coachingPractice.name
            binding?.textPrice?.text = it.getCurrencySign()
        }

        binding?.btnPay?.setOnClickListener {
            // The id of the request is used first. With neither argument present, the tap does
            // nothing.
            val requestId = request?.id ?: requestWithoutBooking?.id ?: return@setOnClickListener
            viewModel.getStripeData(requestId)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NetworkResponse.Loading -> binding?.progressBar?.show()
                is NetworkResponse.Error -> {
                    binding?.progressBar?.hide()
                    // Errors appear as a toast, not a dialog, and the screen stays open so the
                    // user can try again.
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                else -> binding?.progressBar?.hide()
            }
        }

        viewModel.stripeKey.observe(viewLifecycleOwner) { stripeKey ->
            if (stripeKey != null) presentPaymentSheet(stripeKey)
        }

        // PaymentSheet registers an activity result callback, so it is created during view setup.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    private fun presentPaymentSheet(key: StripeKey) {
        // When the key names a connected account, Stripe calls are made on that account's behalf.
        if (key.account != null) {
            PaymentConfiguration.init(requireActivity(), key.publishableKey, key.account)
        } else {
            PaymentConfiguration.init(requireActivity(), key.publishableKey)
        }
        // The customer id and ephemeral key let the sheet show that customer's saved payment
        // methods.
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = getString(R.string.app_name),
            customer = PaymentSheet.CustomerConfiguration(
                id = key.customer,
                ephemeralKeySecret = key.ephemeralKey
            )
        )
        // key.paymentIntent is the client secret of the intent that the sheet confirms.
        paymentSheet.presentWithPaymentIntent(key.paymentIntent, configuration)
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> Timber.d("Payment canceled")
            is PaymentSheetResult.Failed -> Timber.d("Payment error: ${paymentSheetResult.error}")
            is PaymentSheetResult.Completed -> {
                showToast(R.string.payment_successful)
                // Only a completed payment leaves the screen. Cancelled and failed payments are
                // just logged, and the user stays here.
                findNavController().popBackStack()
            }
        }
    }
}
