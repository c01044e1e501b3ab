// Stand-in for Stripe's PaymentMethodsActivityStarter (not served by any registry): Stripe's saved
// payment methods screen does not exist here, so startForResult opens nothing; the caller gets no
// result, as when the user backs out of that screen.
package com.stripe.android.view

import androidx.fragment.app.Fragment

class PaymentMethodsActivityStarter(private val fragment: Fragment) {

    fun startForResult(args: Args) {
    }

    class Args private constructor() {
        class Builder {
            fun build(): Args = Args()
        }
    }
}
