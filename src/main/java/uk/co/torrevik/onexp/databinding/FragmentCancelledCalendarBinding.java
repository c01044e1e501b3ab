/*
 * Wraps the fragment_cancelled_calendar layout, whose root is a SwipeRefreshLayout, and exposes a
 * RecyclerView and an included empty-list layout as a nested EmptyListMessageBinding. inflate
 * creates the tree and delegates to bind. bind resolves the two children by ID and throws, naming
 * the first one that is absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentCancelledCalendarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView cancelledRecyclerView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  /**
   * Refers to the same object as rootView: bind takes it from a cast of the root rather than a
   * child lookup, so this field and getRoot return the same swipe container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCancelledCalendarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView cancelledRecyclerView,
      @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cancelledRecyclerView = cancelledRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens solely through the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_cancelled_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelledRecyclerView;
      RecyclerView cancelledRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelledRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the include's null check, and its views are reached
      // through emptyViewLayout.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      // No ID lookup is needed because the root itself is the SwipeRefreshLayout. A root of any
      // other type throws ClassCastException at this cast.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCancelledCalendarBinding((SwipeRefreshLayout) rootView, cancelledRecyclerView,
          binding_emptyViewLayout, swipeRefreshLayout);
    }
    // Only the two child lookups can reach this point, so the message names either the recycler or
    // the empty-view include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
