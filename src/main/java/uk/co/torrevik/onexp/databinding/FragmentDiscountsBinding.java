/*
 * Gives typed access to the discounts screen: a RecyclerView for the list and a nested
 * EmptyListMessageBinding for the included empty-list layout. Inflation passes the root to bind,
 * which resolves both children by id and wraps the include in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountsRecycler;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  /**
   * Only bind calls this, after both children exist, so the two public fields are never null.
   */
  private FragmentDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountsRecycler,
      @NonNull EmptyListMessageBinding emptyViewLayout) {
    this.rootView = rootView;
    this.discountsRecycler = discountsRecycler;
    this.emptyViewLayout = emptyViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields params sized for that parent while
    // still returning the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.discountsRecycler;
      RecyclerView discountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountsRecycler == null) {
        break missingId;
      }

      // The include is looked up by its own id, and its root is then passed to
      // EmptyListMessageBinding.bind so its children are found inside it.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentDiscountsBinding((ConstraintLayout) rootView, discountsRecycler,
          binding_emptyViewLayout);
    }
    // id holds whichever lookup failed; if the recycler is present but the include is not, the
    // name of R.id.empty_view_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
