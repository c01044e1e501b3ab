/*
 * Gives typed access to a layout whose root is a single TabLayout. Both inflate overloads build
 * the view from the layout resource and pass it to bind, which stores that one view as both the
 * root and tabMonth.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class LayoutBookingMonthsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabMonth;

  private LayoutBookingMonthsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabMonth) {
    this.rootView = rootView;
    this.tabMonth = tabMonth;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_booking_months, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingMonthsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the tab strip itself, so a root of another type
    // throws ClassCastException.
    TabLayout tabMonth = (TabLayout) rootView;

    return new LayoutBookingMonthsBinding((TabLayout) rootView, tabMonth);
  }
}
