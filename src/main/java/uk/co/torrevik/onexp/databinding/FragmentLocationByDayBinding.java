/*
 * Binds R.layout.fragment_location_by_day, whose ConstraintLayout root holds an included
 * availability-header layout and a RecyclerView under the id list. inflate always creates the
 * layout detached, optionally adds it to parent, then calls bind. bind finds the header, wraps it
 * in its own ItemLocationAvailabilityHeaderBinding and then finds the list. Only when both are
 * present does it build the binding; otherwise it throws a NullPointerException naming the first
 * missing id.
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
 * A view binding class for the layout resource R.layout.fragment_location_by_day
 */
@SuppressWarnings("ALL")
public final class FragmentLocationByDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding for the included header, not a View; the views inside the header are reached
   * through its fields.
   */
  @NonNull
  public final ItemLocationAvailabilityHeaderBinding header;
  @NonNull
  public final RecyclerView list;

  private FragmentLocationByDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLocationAvailabilityHeaderBinding header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root for bind; parent still
    // supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationByDayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before list is looked up, so any failure inside this nested bind is
      // thrown before a missing list would be reported.
      ItemLocationAvailabilityHeaderBinding binding_header = ItemLocationAvailabilityHeaderBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentLocationByDayBinding((ConstraintLayout) rootView, binding_header, list);
    }
    // For example, if header is found but list is not, id still holds R.id.list, and the message
    // ends with id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
