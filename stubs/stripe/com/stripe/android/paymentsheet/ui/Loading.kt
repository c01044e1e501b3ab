// Stand-in for Stripe's internal Compose Loading() (not served by any registry): referenced by the
// in-project PaymentMethodFormLoadingContent.kt. Compose is not in the build, so it draws nothing.
package com.stripe.android.paymentsheet.ui

import androidx.compose.runtime.Composable

@Composable
fun Loading() {
}
