/*
 * Holds direct references to the attendees screen's views. inflate creates the fragment_attendees
 * tree, and bind checks that the empty-list include and the RecyclerView exist under it before
 * building the holder. bind is the only path to the private constructor, so every instance has
 * both references filled, and getRoot returns the root as a ConstraintLayout.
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

public final class FragmentAttendeesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind, which checks each view, is the only way to create an instance.
   */
  private FragmentAttendeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters; the tree is added on the next lines,
    // so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_attendees, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The include is handed to its own binding, which resolves the views inside it.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentAttendeesBinding((ConstraintLayout) rootView, binding_emptyViewLayout,
          recycler);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/name
    // form, for example ending in id/recycler when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
