/*
 * Binds the availability screen. inflate creates fragment_availability, and bind resolves four
 * child views (a RecyclerView, the empty-list include, a SwipeRefreshLayout and a Button) before
 * building a holder whose fields are all final. The lookups run in a fixed order and stop at the
 * first absent id, so an error names only one view even when several are missing. getRoot returns
 * the layout root, cast to ConstraintLayout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availabilitiesRecycler;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  /**
   * Resolved from R.id.swineLayout below; the field and the id share that exact spelling.
   */
  @NonNull
  public final SwipeRefreshLayout swineLayout;

  @NonNull
  public final Button weeklyAvailabilityBtn;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private FragmentAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availabilitiesRecycler,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull SwipeRefreshLayout swineLayout,
      @NonNull Button weeklyAvailabilityBtn) {
    this.rootView = rootView;
    this.availabilitiesRecycler = availabilitiesRecycler;
    this.emptyViewLayout = emptyViewLayout;
    this.swineLayout = swineLayout;
    this.weeklyAvailabilityBtn = weeklyAvailabilityBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no parent layout parameters and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the add on the next lines is the only place the view
    // joins parent, and bind then runs on the same tree either way.
    View root = inflater.inflate(R.layout.fragment_availability, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so if both the list and the button are absent the message names
      // availabilitiesRecycler.
      id = R.id.availabilitiesRecycler;
      RecyclerView availabilitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The include's inner views are resolved by its own binding, not by this method.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.swineLayout;
      // The result is cast to SwipeRefreshLayout at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      SwipeRefreshLayout swineLayout = ViewBindings.findChildViewById(rootView, id);
      if (swineLayout == null) {
        break missingId;
      }

      id = R.id.weeklyAvailabilityBtn;
      Button weeklyAvailabilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAvailabilityBtn == null) {
        break missingId;
      }

      // The root cast requires fragment_availability to start with a ConstraintLayout.
      return new FragmentAvailabilityBinding((ConstraintLayout) rootView, availabilitiesRecycler,
          binding_emptyViewLayout, swineLayout, weeklyAvailabilityBtn);
    }
    // For example, if only the button is missing, id is R.id.weeklyAvailabilityBtn here and the
    // message ends with id/weeklyAvailabilityBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
