/*
 * Shows one store item, collects a postal address when the item needs postage, and takes payment
 * for it through Stripe's PaymentSheet. The item is requested in onCreateView and drawn when the
 * view model's storeItem LiveData emits. Pressing the order button validates the form and asks the
 * view model for Stripe data. Each non-null stripeKey emission fills the lateinit fields and opens
 * the sheet. A completed payment restarts MainActivity and closes the current task's activities.
 */
package uk.co.torrevik.onexp.main.coach

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.load
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Address
import uk.co.torrevik.onexp.api.apimodels.StoreItem
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.databinding.FragmentCoachProductCheckoutBinding
import uk.co.torrevik.onexp.main.MainActivity
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CoachProductCheckoutFragment : Hilt_CoachProductCheckoutFragment() {

    private val viewModel: ProductCheckoutViewModel by viewModels()
    private val args: CoachProductCheckoutFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after it is
     * gone, which is why every use goes through a safe call.
     */
    private var binding: FragmentCoachProductCheckoutBinding? = null

    /**
     * The lateinit fields are assigned only in the stripeKey observer; presentPaymentSheet reads
     * the secret and customerConfig and would throw if run before that observer fires.
     */
    lateinit var paymentSheet: PaymentSheet
    lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    lateinit var paymentIntentClientSecret: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoachProductCheckoutBinding.inflate(inflater, container, false)
        // The item is requested before observers exist; LiveData hands the latest value to the
        // observer registered in onViewCreated.
        viewModel.getShopItem(args.id)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.storeItem
            .observe(
                viewLifecycleOwner
            ) { item: StoreItem ->
                binding?.apply {
                    productMainImage.load(item.image)
                    textProductName.text = item.name
                    textPrice.text = item.priceWithSign
                    // The no-postage notice is visible only when the item has no postage.
                    textNoPostage.setVisibility(!item.postage)
                    textDescription.text = getString(R.string.store_checkout_message, item.name)

                    // Address fields are hidden for items without postage, and isValid skips
                    // checking them in that case.
                    if (item.postage == false){
                        firstLineTextLayout.setVisibility(false)
                        postCodeTextLayout.setVisibility(false)
                        countryTextLayout.setVisibility(false)
                    }

                    // This runs after the generic checkout message is set, so online lessons show
                    // only the warning text.
                    if (item.isOnlineLesson == true){
                        textDescription.text = getString(R.string.online_lesson_warning_checkout)
                    }

                }
            }

        viewModel.stripeKey.observe(viewLifecycleOwner) {
            if (it != null) {
                paymentIntentClientSecret = it.paymentIntent
                customerConfig = PaymentSheet.CustomerConfiguration(
                    id = it.customer,
                    ephemeralKeySecret = it.ephemeralKey
                )
                // The publishable key must be registered with PaymentConfiguration before the
                // sheet is presented, so init comes before presentPaymentSheet.
                PaymentConfiguration.init(requireActivity(), it.publishableKey)
                presentPaymentSheet()
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            if (it is DataFetchingState.Error) {
                // An error without a body still opens the dialog, with an empty message.
                showErrorDialog(requireContext(), it.errorBody ?: "")
            }
        }

        binding?.btnPlaceOrder?.setOnClickListener {

            if (isValid()){
                // The address fields are read even when they are hidden, so items without postage
                // send whatever text those fields hold.
                viewModel.getStripeData(
                    args.id,
                    Address(
                        binding?.editTextFirstLine?.text?.toString(),
                        binding?.editTextPostCode?.text?.toString(),
                        null,
                        null,
                        binding?.editTextCountry?.text?.toString(),
                    )
                )
            }

        }

        // PaymentSheet registers for an activity result, which must happen before the fragment is
        // started; onViewCreated runs early enough for that.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

    }

    private fun presentPaymentSheet() {
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            PaymentSheet.Configuration(
                merchantDisplayName = "oneXp",
                customer = customerConfig
            )
        )
    }

    /**
     * Only a completed payment leaves the screen; cancel and failure just log, so the user stays
     * here and can press the order button again.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Timber.d("Canceled")
            }
            is PaymentSheetResult.Failed -> {
                Timber.e("Error: ${paymentSheetResult.error}")
            }
            is PaymentSheetResult.Completed -> {
                Timber.d("Completed")
                Toast.makeText(
                    requireActivity(),
                    R.string.process_completed_delay,
                    Toast.LENGTH_SHORT
                )
                    .show()
                // The coroutine waits 3000 ms without blocking the main thread, so the toast stays
                // up before the jump to the main screen.
                lifecycleScope.launch {
                    delay(3000)
                    toMainScreen()
                }
            }
        }
    }

    private fun toMainScreen() {

        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this activity and those below it in the task, leaving the new
        // MainActivity as the only screen.
        requireActivity().finishAffinity()
    }

    private fun isValid(): Boolean {
        // Fields are checked only when postage is true, so a missing item passes. The first empty
        // field, in the order first line, post code, country, gets a toast and stops the check.
        if (viewModel.storeItem.value?.postage == true) {
            if (binding?.editTextFirstLine?.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    "Please enter first line",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (binding?.editTextPostCode?.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    "Please enter post code",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (binding?.editTextCountry?.text.isNullOrEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    "Please enter country",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be collected while the fragment itself
        // may live on.
        binding = null
    }
}
