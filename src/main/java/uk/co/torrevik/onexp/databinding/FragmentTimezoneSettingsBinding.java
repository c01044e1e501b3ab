/*
 * Holds typed references to the two required children of the fragment_timezone_settings layout, a
 * Button and a TextView, under its ConstraintLayout root. inflate creates the view tree and calls
 * bind, which finds each child by id and constructs the instance. A missing child stops bind with
 * a NullPointerException naming that id, and a root that is not a ConstraintLayout fails the cast.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentTimezoneSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeTimezone;

  @NonNull
  public final TextView userTimezoneInfo;

  private FragmentTimezoneSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeTimezone, @NonNull TextView userTimezoneInfo) {
    this.rootView = rootView;
    this.changeTimezone = changeTimezone;
    this.userTimezoneInfo = userTimezoneInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the view parent-based layout params, and attaching by
    // hand keeps root pointing at the inflated view rather than the parent. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timezone_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // changeTimezone is checked first, so if both children are missing only changeTimezone is
    // reported.
    missingId: {
      id = R.id.changeTimezone;
      Button changeTimezone = ViewBindings.findChildViewById(rootView, id);
      if (changeTimezone == null) {
        break missingId;
      }

      id = R.id.userTimezoneInfo;
      TextView userTimezoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (userTimezoneInfo == null) {
        break missingId;
      }

      return new FragmentTimezoneSettingsBinding((ConstraintLayout) rootView, changeTimezone,
          userTimezoneInfo);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
