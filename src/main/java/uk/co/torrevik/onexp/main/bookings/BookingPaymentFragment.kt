/*
 * Shows a booking summary and takes payment for it. Navigation arguments fill the layout and the
 * ViewModel. Tapping Book asks the ViewModel for Stripe data. A non-null stripeKey stores the
 * client secret and customer config, sets up Stripe and opens the payment sheet. A completed
 * sheet, or a successNoPayment emission, shows a toast and moves to the confirmation screen.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialFadeThrough
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.databinding.FragmentBookingPaymentBinding

@AndroidEntryPoint(Fragment::class)
class BookingPaymentFragment : Hilt_BookingPaymentFragment() {
    /**
     * Cleared in onDestroyView so views are not held after the view is gone, which is why every
     * use goes through safe calls.
     */
    private var binding: FragmentBookingPaymentBinding? = null

    private val viewModel: BookingPaymentViewModel by viewModels()
    private val args: BookingPaymentFragmentArgs by navArgs()

    /**
     * Set only when the backend returns no account; presentPaymentSheet then passes customerConfig
     * to the sheet.
     */
    private var requiresCustomer = false

    /**
     * Both lateinit fields are filled by the stripeKey observer just before presentPaymentSheet
     * reads them. Reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var paymentIntentClientSecret: String
    lateinit var customerConfig: PaymentSheet.CustomerConfiguration

    lateinit var paymentSheet: PaymentSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBookingPaymentBinding.inflate(inflater, container, false).apply {
            // Lets the layout's data-binding expressions on ViewModel LiveData refresh with the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BookingPaymentFragment.viewModel
            this.coach = args.coach
            this.session = args.session

            // Reformat the date string into "dd MM yyyy HH:mm"; left empty if it is malformed
            this.textTime.text = try {
                // Takes the year from chars 0–3, month from 5–6, day from 8–9, hour from 11–12 and
                // minute from 14–15. So "yyyy-MM-ddTHH:mm…" becomes "dd MM yyyy HH:mm". Any string
                // shorter than 16 chars throws and lands in the catch.
                args.formattedDate.substring(8, 10) + " " +
                        args.formattedDate.substring(5, 7) + " " +
                        args.formattedDate.substring(0, 4) + " " +
                        args.formattedDate.substring(11, 13) + ":" +
                        args.formattedDate.substring(14, 16)
            } catch (e: Exception) {
                null
            }
        }

        // The ViewModel gets args.date, while the visible time text is built from
        // args.formattedDate.
        viewModel.coach.value = args.coach
        viewModel.session.value = args.session
        viewModel.date.value = args.date
        viewModel.notes.value = args.description

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown at once; the state and stripeKey observers hide it later.
        binding?.btnBook?.setOnClickListener {
            binding?.progressBar?.show()
            viewModel.getStripeData()
        }

        // Only Loading and Error are handled here; success goes through the stripeKey and
        // successNoPayment observers.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NetworkResponse.Loading -> binding?.progressBar?.show()
                is NetworkResponse.Error -> {
                    binding?.progressBar?.hide()
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // Booking path with no card payment; it ends with the same toast and navigation as a
        // completed payment sheet.
        viewModel.successNoPayment.observe(viewLifecycleOwner) { payment ->
            Timber.d("successNoPayment: $payment")

            System.out.print("Completed")

            Toast.makeText(
                requireActivity(),
                "Booking Complete",
                Toast.LENGTH_SHORT
            ).show()

            toBookingConfirmScreen()
        }

        // Null emissions are ignored, so the spinner stays until a key or an error arrives.
        viewModel.stripeKey.observe(viewLifecycleOwner) { stripeKey ->
            if (stripeKey != null) {
                binding?.progressBar?.hide()

                // Set the PaymentIntent clientSecret for use when presenting the payment sheet.
                paymentIntentClientSecret = stripeKey.paymentIntent

                // Create a new CustomerConfiguration instance with values from the backend.
                customerConfig = PaymentSheet.CustomerConfiguration(
                    stripeKey.customer,
                    stripeKey.ephemeralKey
                )

                // With an account id, Stripe requests are made on behalf of that connected
                // account; without one, the customer config is attached to the sheet.
                if (stripeKey.account != null) {
                    PaymentConfiguration.init(
                        requireActivity(),
                        stripeKey.publishableKey,
                        stripeKey.account
                    )
                } else {
                    requiresCustomer = true
                    // Set your Stripe publishable key - this allows the SDK to make requests to Stripe for your account.
                    PaymentConfiguration.init(
                        requireActivity(),
                        stripeKey.publishableKey
                    )
                }

                presentPaymentSheet()
            }
        }

        // The observers above are registered first, but LiveData only dispatches once the
        // lifecycle is started. By then paymentSheet is assigned, and the sheet must be created
        // before the fragment starts.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        showTimeZoneWarning()
    }

    private fun showTimeZoneWarning() {
        // When the ViewModel returns null, the warning view is left in its layout state.
        val warningText = viewModel.getTimeZoneWarningText() ?: return

        binding?.coachTimeZoneTxt?.run {
            show()
            text = warningText
        }
    }

    private fun presentPaymentSheet() {
        // For example, a stripeKey with a null account gives a configuration carrying the customer
        // and ephemeral key; otherwise only the merchant name is set.
        val config = if (requiresCustomer) {
            PaymentSheet.Configuration("oneXp", customerConfig)
        } else {
            PaymentSheet.Configuration("oneXp")
        }
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            config
        )
    }

    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {
        // Only Completed leaves this screen; Canceled and Failed keep the user here to tap Book
        // again.
        if (paymentSheetResult is PaymentSheetResult.Canceled) {
            print("Canceled")
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            print("Error: ${paymentSheetResult.error}")
        } else if (paymentSheetResult is PaymentSheetResult.Completed) {
            // Show the booking confirmation screen
            print("Completed")

            Toast.makeText(
                requireActivity(),
                "Booking Complete",
                Toast.LENGTH_SHORT
            ).show()

            toBookingConfirmScreen()
        }
    }

    private fun toBookingConfirmScreen() {
        // The confirmation screen receives only the session and coach names.
        findNavController().navigate(
            BookingPaymentFragmentDirections.actionBookingPaymentFragmentToBookingConfirmedFragment(
                args.session.name,
                args.coach.name,
            )
        )
    }
}
