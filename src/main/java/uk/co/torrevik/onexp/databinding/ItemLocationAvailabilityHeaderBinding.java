package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_location_availability_header, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemLocationAvailabilityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLocationAvailabilityHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAvailabilityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationAvailabilityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only below, when attachToParent is true. That call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_location_availability_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationAvailabilityHeaderBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time. This check throws with the parameter name before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to bind, but the root must still be a LinearLayout.
    return new ItemLocationAvailabilityHeaderBinding((LinearLayout) rootView);
  }
}
