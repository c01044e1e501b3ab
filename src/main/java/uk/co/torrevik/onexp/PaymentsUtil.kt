package uk.co.torrevik.onexp

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient

/**
 * Google Pay helpers for the subscription payment screen.
 */
object PaymentsUtil {
    fun createPaymentsClient(activity: Activity): PaymentsClient = PaymentsClient()
}
