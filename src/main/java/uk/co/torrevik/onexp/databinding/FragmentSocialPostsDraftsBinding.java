/*
 * Binds the drafts layout: a recycler held as discountsRecycler, plus an included empty-list
 * section that is wrapped in a binding of its own. The inflate methods pass the new root to bind,
 * which finds both children and fails with a NullPointerException naming the first missing id.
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

public final class FragmentSocialPostsDraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountsRecycler;

  /**
   * Holds a nested binding rather than a view; the included section's views are reached through
   * it.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  private FragmentSocialPostsDraftsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSocialPostsDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the other bindings. The parent only provides layout params, and the root is
   * added afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentSocialPostsDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_posts_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPostsDraftsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.discountsRecycler;
      RecyclerView discountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountsRecycler == null) {
        break missingId;
      }

      // The included section is first found as a plain View, so a null here reports the include's
      // own id before any nested binding is built.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so EmptyListMessageBinding.bind always receives a non-null
      // view.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      // rootView is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException.
      return new FragmentSocialPostsDraftsBinding((ConstraintLayout) rootView, discountsRecycler,
          binding_emptyViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
