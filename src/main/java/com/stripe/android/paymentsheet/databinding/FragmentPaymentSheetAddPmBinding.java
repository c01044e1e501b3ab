/*
 * Binds a layout whose root view is itself a FragmentContainerView, exposing that one view both as
 * getRoot() and as a named public field. Both inflate overloads inflate the layout, optionally add
 * it to the parent, then pass it to bind, which casts the root and builds the binding.
 */
package com.stripe.android.paymentsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.paymentsheet.R;

public final class FragmentPaymentSheetAddPmBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView fragmentContainerViewPaymentSheetAddPm;

    private FragmentPaymentSheetAddPmBinding(
            FragmentContainerView rootView,
            FragmentContainerView fragmentContainerViewPaymentSheetAddPm
    ) {
        this.rootView = rootView;
        this.fragmentContainerViewPaymentSheetAddPm = fragmentContainerViewPaymentSheetAddPm;
    }

    @Override
    public FragmentContainerView getRoot() { return rootView; }

    public static FragmentPaymentSheetAddPmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentSheetAddPmBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets the parent supply layout params without attaching, so the explicit
        // addView below is the only attach and the view is never added twice.
        View view = inflater.inflate(R.layout.fragment_payment_sheet_add_pm, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentPaymentSheetAddPmBinding bind(View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");

        // The cast throws ClassCastException if the root is not a FragmentContainerView; the field
        // and rootView end up as the same object.
        FragmentContainerView fragmentContainerViewPaymentSheetAddPm = (FragmentContainerView) rootView;

        return new FragmentPaymentSheetAddPmBinding(
                (FragmentContainerView) rootView,
                fragmentContainerViewPaymentSheetAddPm
        );
    }
}
