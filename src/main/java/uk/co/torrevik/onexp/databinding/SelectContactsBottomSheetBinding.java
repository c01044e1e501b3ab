/*
 * Gives callers typed references to the views of the select_contacts_bottom_sheet layout, so no
 * lookups are repeated. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent. A
 * successful result wraps the root CoordinatorLayout, five child views and an
 * EmptyListMessageBinding for the included empty-list section.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class SelectContactsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton selectBtn;

  @NonNull
  public final MaterialCardView selectContactCardView;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has returned a
   * view.
   */
  private SelectContactsBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contactRecycler, @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull ImageView ivClose, @NonNull MaterialButton selectBtn,
      @NonNull MaterialCardView selectContactCardView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.contactRecycler = contactRecycler;
    this.emptyViewLayout = emptyViewLayout;
    this.ivClose = ivClose;
    this.selectBtn = selectBtn;
    this.selectContactCardView = selectContactCardView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectContactsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectContactsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand, so
    // that the inflated root rather than the parent reaches bind. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_contacts_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectContactsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the view that failed,
    // and the code after the block reports it. When every lookup succeeds, the method returns from
    // inside the block.
    missingId: {
      id = R.id.contactRecycler;
      RecyclerView contactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included section gets its own binding, whose bind checks that section's children.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.selectContactCardView;
      MaterialCardView selectContactCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectContactCardView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a CoordinatorLayout. Any other root throws
      // ClassCastException here, after all the children were found.
      return new SelectContactsBottomSheetBinding((CoordinatorLayout) rootView, contactRecycler,
          binding_emptyViewLayout, ivClose, selectBtn, selectContactCardView, textView4);
    }
    // For example, if iv_close is missing, id still holds R.id.iv_close, so the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
