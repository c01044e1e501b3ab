/*
 * Binds the empty_list_message layout: inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds the two child views by id and keeps them with the root in
 * final fields. Both paths end in bind, so either one fails with a NullPointerException naming the
 * first id that is missing.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class EmptyListMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final TextView txvEmpty;

  private EmptyListMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull TextView txvEmpty) {
    this.rootView = rootView;
    this.center = center;
    this.txvEmpty = txvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because true would make inflate return the parent rather than the
    // layout's own root, and bind must search from that root; parent is still passed so the root
    // gets layout params from it, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_list_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.txv_empty;
      TextView txvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txvEmpty == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new EmptyListMessageBinding((ConstraintLayout) rootView, center, txvEmpty);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName gives its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
