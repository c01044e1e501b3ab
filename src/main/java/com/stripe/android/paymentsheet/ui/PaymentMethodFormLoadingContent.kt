package com.stripe.android.paymentsheet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * A single shared lambda, so each form reuses one loading content instance.
 */
internal object PaymentMethodFormLoadingContent {
    // Content that FormUI shows while the form is loading
    val loadingContent: @Composable ColumnScope.() -> Unit = {
        Loading()
    }
}
