/*
 * Confirms a Stripe payment intent using card details entered on this screen. The companion builds
 * the launching Intent. onCreate reads the extras back, creates a PaymentLauncher and wires up the
 * pay button. Each tap with valid card input starts background tracking and sends a confirm
 * request. The launcher's callback, onPaymentResult, shows the outcome in a dialog and stops the
 * tracking.
 */
package uk.co.torrevik.onexp.main.stripe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.databinding.ActivityPaymentBinding

@AndroidEntryPoint(AppCompatActivity::class)
class PaymentActivity: Hilt_PaymentActivity() {

    companion object {
        const val PAYMENT_INTENT = "payment_intent"
        const val EPHEMERAL_KEY = "ephemeral_key"
        const val CUSTOMER = "customer"
        const val PUBLISHABLE_KEY = "publishable_key"

        /**
         * Only builds the Intent with the four values stored under the companion keys; the caller
         * still has to launch it.
         */
        fun start(
            context: Context,
            paymentIntent: String,
            ephemeralKey: String,
            customer: String,
            publishableKey: String,
        ) = Intent(context, PaymentActivity::class.java).apply {
            putExtra(PAYMENT_INTENT, paymentIntent)
            putExtra(EPHEMERAL_KEY, ephemeralKey)
            putExtra(CUSTOMER, customer)
            putExtra(PUBLISHABLE_KEY, publishableKey)
        }
    }
    lateinit var binding: ActivityPaymentBinding
    /**
     * Filled from the extras in onCreate; a missing extra becomes an empty string rather than
     * null.
     */
    var paymentIntent: String = ""
    var ephemeralKey: String = ""
    var customer: String = ""
    var publishableKey: String = ""

    private val viewModel: PaymentViewModel by viewModels()

    private lateinit var paymentIntentClientSecret: String
    private lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        paymentIntent = intent.getStringExtra(PAYMENT_INTENT) ?: ""
        ephemeralKey = intent.getStringExtra(EPHEMERAL_KEY) ?: ""
        customer = intent.getStringExtra(CUSTOMER) ?: ""
        publishableKey = intent.getStringExtra(PUBLISHABLE_KEY) ?: ""
        // The payment intent extra is used as the client secret for every confirm call below.
        paymentIntentClientSecret = paymentIntent

        // The launcher takes its publishable key and account id from this app-wide configuration,
        // not from the publishableKey extra.
        val pc = PaymentConfiguration.getInstance(applicationContext)

        // Created in onCreate, before any tap can call confirm; results are delivered to
        // onPaymentResult.
        paymentLauncher = PaymentLauncher.create(
            this,
            pc.publishableKey,
            pc.stripeAccountId,
            ::onPaymentResult
        )

        startCheckout()
    }

    private fun startCheckout() {
        binding.payButton.setOnClickListener {

            val cardParams = binding.cardInputWidget.paymentMethodCreateParams
            // Null when the card input is incomplete, in which case the tap does nothing and
            // tracking is not started.
            if (cardParams != null) {
                // Paired with the onStop in onPaymentResult, so each confirm started here is
                // followed by one stop when its result arrives.
                BackgroundTaskTracker.onStart();
                val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                    cardParams,
                    paymentIntentClientSecret
                )
                paymentLauncher.confirm(confirmParams)
            }
        }
    }

    private fun displayAlert(
        title: String,
        message: String,
        restartDemo: Boolean = false
    ) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
            // With restartDemo, the button clears the card field and reattaches the pay listener;
            // otherwise it only dismisses the dialog.
            if (restartDemo) {
                builder.setPositiveButton("Restart demo") { _, _ ->
                    binding.cardInputWidget.clear()
                    startCheckout()
                }
            } else {
                builder.setPositiveButton("Ok") { _, _ -> }
            }
            builder
                .create()
                .show()
        }
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        // Each PaymentResult subtype maps to a line of text; a failure appends the throwable's
        // message.
        val message = when (paymentResult) {
            is PaymentResult.Completed -> {
                "Completed!"
            }
            is PaymentResult.Canceled -> {
                "Canceled!"
            }
            is PaymentResult.Failed -> {
                "Failed: " + paymentResult.throwable.message
            }
        }

        displayAlert(
            "Payment Result:",
            message
        )

        BackgroundTaskTracker.onStop()
    }
}
