/*
 * Wraps the fragment_team_media layout, whose root is a ConstraintLayout, in an object that holds
 * typed references to its named child views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and then calls the private constructor. bind
 * can also be called directly on a view already inflated from this layout. The lookups happen
 * once, so later reads of the fields need no further view searches.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public final class FragmentTeamMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final MaterialButton edit;

  /**
   * Holds a nested binding for the included layout rather than the included view itself, so the
   * included children are reached through this field's own members.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final ImageButton gridView;

  @NonNull
  public final RecyclerView linearRv;

  @NonNull
  public final ImageButton listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTeamMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actions, @NonNull MaterialButton edit,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView gridRv,
      @NonNull ImageButton gridView, @NonNull RecyclerView linearRv, @NonNull ImageButton listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actions = actions;
    this.edit = edit;
    this.emptyViewLayout = emptyViewLayout;
    this.gridRv = gridRv;
    this.gridView = gridView;
    this.linearRv = linearRv;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent, while root stays the inflated view instead of becoming the parent. The addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the absent
    // view. Checks run in the listed order: with actions present and edit missing, the error names
    // edit even if later views are also missing.
    missingId: {
      id = R.id.actions;
      ConstraintLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The include's root view must be found first; only then is it handed to
      // EmptyListMessageBinding.bind to produce the nested binding stored in emptyViewLayout.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.grid_rv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.gridView;
      ImageButton gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.linear_rv;
      RecyclerView linearRv = ViewBindings.findChildViewById(rootView, id);
      if (linearRv == null) {
        break missingId;
      }

      id = R.id.listView;
      ImageButton listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Any other view type
      // throws ClassCastException here, and only after every child lookup has succeeded.
      return new FragmentTeamMediaBinding((ConstraintLayout) rootView, actions, edit,
          binding_emptyViewLayout, gridRv, gridView, linearRv, listView, swipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/entry name, so the message identifies the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
