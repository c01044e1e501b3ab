// Stand-in for the generated R class of Stripe's paymentsheet module (not served by any
// registry): only the two layout ids that the in-project view bindings
// (com/stripe/android/paymentsheet/databinding/*) refer to. The values sit in the unused type
// range 0x7f99xxxx so they cannot collide with the app's own R ids; no such layouts exist in the
// app's resources, so those bindings' inflate() must not be called.
package com.stripe.android.paymentsheet;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_payment_options_add_pm = 0x7f990001;
        public static final int fragment_payment_sheet_add_pm = 0x7f990002;
    }
}
