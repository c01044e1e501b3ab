/*
 * Wraps the registration-complete layout, giving typed access to its root ConstraintLayout, the
 * confirmed text and the letsGetStarted button. Both inflate overloads end in bind, which looks up
 * each child by ID and fails with the resource name of the first one it cannot find.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public final class FragmentRegistrationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmed;

  @NonNull
  public final MaterialButton letsGetStarted;

  private FragmentRegistrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmed, @NonNull MaterialButton letsGetStarted) {
    this.rootView = rootView;
    this.confirmed = confirmed;
    this.letsGetStarted = letsGetStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand when asked. If attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_registration_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block leaves id holding the first missing view, and that ID names
    // the view in the exception below.
    missingId: {
      id = R.id.confirmed;
      TextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      id = R.id.letsGetStarted;
      MaterialButton letsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (letsGetStarted == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new FragmentRegistrationCompleteBinding((ConstraintLayout) rootView, confirmed,
          letsGetStarted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
