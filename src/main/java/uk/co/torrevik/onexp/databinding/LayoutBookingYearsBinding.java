/*
 * Gives typed access to a layout made of one TabLayout. Either inflate overload creates that view
 * and hands it to bind, which keeps the same object in two fields, the root and tabYear.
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

public final class LayoutBookingYearsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabYear;

  private LayoutBookingYearsBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabYear) {
    this.rootView = rootView;
    this.tabYear = tabYear;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookingYearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookingYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent just shapes layout parameters,
    // and addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_booking_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookingYearsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The year tab strip is the root view itself, so any other root type fails here with
    // ClassCastException.
    TabLayout tabYear = (TabLayout) rootView;

    return new LayoutBookingYearsBinding((TabLayout) rootView, tabYear);
  }
}
