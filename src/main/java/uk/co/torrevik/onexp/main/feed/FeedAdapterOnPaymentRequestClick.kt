/*
 * Singleton (PaymentRequest) -> Unit function that accepts a payment request and ignores it.
 */
package uk.co.torrevik.onexp.main.feed

import uk.co.torrevik.onexp.api.apimodels.PaymentRequest

internal object FeedAdapterOnPaymentRequestClick : Function1<PaymentRequest, Unit> {
    override fun invoke(p1: PaymentRequest) {
        // Default no-op handler
    }
}
