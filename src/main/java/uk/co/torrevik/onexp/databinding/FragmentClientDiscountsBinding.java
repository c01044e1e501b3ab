/*
 * Gives typed access to the client discounts layout: a ConstraintLayout root holding an included
 * empty-list message and the discounts RecyclerView. Both inflate overloads go through bind, which
 * looks up each required view by id and throws if any is missing.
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

public final class FragmentClientDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView rvDiscounts;

  private FragmentClientDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView rvDiscounts) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.rvDiscounts = rvDiscounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, when requested, added by hand. This way bind
    // receives the layout's own root, not the parent. attachToParent set to true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_client_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDiscountsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, so a view missing inside it is reported by
      // EmptyListMessageBinding.bind rather than here.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.rv_discounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws a
      // ClassCastException.
      return new FragmentClientDiscountsBinding((ConstraintLayout) rootView, binding_emptyViewLayout,
          rvDiscounts);
    }
    // Turns the numeric id left by the break into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
