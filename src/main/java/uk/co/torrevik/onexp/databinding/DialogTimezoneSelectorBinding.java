/*
 * Gives typed access to the timezone selector dialog: a divider, a station entry field with its
 * TextInputLayout container, and a timezone list. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind looks up the four children in order and builds
 * the binding only when all exist. Otherwise it throws with the resource name of the first one
 * missing.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

public final class DialogTimezoneSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText stationInput;

  @NonNull
  public final TextInputLayout stationInputContainer;

  @NonNull
  public final RecyclerView timezoneList;

  /**
   * Private so that every instance comes from bind with all four children already confirmed
   * present.
   */
  private DialogTimezoneSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextInputEditText stationInput, @NonNull TextInputLayout stationInputContainer,
      @NonNull RecyclerView timezoneList) {
    this.rootView = rootView;
    this.divider = divider;
    this.stationInput = stationInput;
    this.stationInputContainer = stationInputContainer;
    this.timezoneList = timezoneList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimezoneSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimezoneSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout's root, so bind receives the right
    // tree. addView is then needed to attach, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.dialog_timezone_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimezoneSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands at the throw with id naming that lookup.
    // If stationInput is missing, for instance, the message names stationInput and neither the
    // container nor the list is looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stationInput;
      TextInputEditText stationInput = ViewBindings.findChildViewById(rootView, id);
      if (stationInput == null) {
        break missingId;
      }

      id = R.id.stationInputContainer;
      TextInputLayout stationInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (stationInputContainer == null) {
        break missingId;
      }

      id = R.id.timezoneList;
      RecyclerView timezoneList = ViewBindings.findChildViewById(rootView, id);
      if (timezoneList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new DialogTimezoneSelectorBinding((ConstraintLayout) rootView, divider, stationInput,
          stationInputContainer, timezoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
