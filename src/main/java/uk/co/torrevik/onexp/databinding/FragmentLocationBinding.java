/*
 * Binds R.layout.fragment_location, whose ConstraintLayout root holds an included empty-list
 * layout and the RecyclerView found under rv_location. inflate always creates the layout detached
 * and optionally adds the result to parent. bind then looks up both ids in order, wraps the
 * include's root in an EmptyListMessageBinding and passes both to the private constructor. A
 * missing id ends in a NullPointerException naming that resource.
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

import uk.co.torrevik.onexp.R;

/**
 * A view binding class for the layout resource R.layout.fragment_location
 */
@SuppressWarnings("ALL")
public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding rather than a View; the views inside the include are reached through its own
   * fields.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;
  @NonNull
  public final RecyclerView rvLocation;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView rvLocation) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.rvLocation = rvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, which bind needs;
    // parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The include is bound before rv_location is looked up, so a failure inside this nested bind
      // surfaces first, even if rv_location is also missing.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown after both lookups succeed.
      return new FragmentLocationBinding((ConstraintLayout) rootView, binding_emptyViewLayout,
          rvLocation);
    }
    // For example, when the include is found but rv_location is not, id still holds
    // R.id.rv_location, and the message ends with id/rv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
