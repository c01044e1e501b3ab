/*
 * Gives typed access to a layout that exposes only its ConstraintLayout root and no child views,
 * so bind performs no lookups.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.torrevik.onexp.R;

public final class ScrubberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScrubberItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrubberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrubberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only provides layout parameters. addView
    // attaches it below when attachToParent is true.
    View root = inflater.inflate(R.layout.scrubber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrubberItemBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView. A non-null root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScrubberItemBinding((ConstraintLayout) rootView);
  }
}
