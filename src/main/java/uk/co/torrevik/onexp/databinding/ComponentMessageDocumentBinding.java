/*
 * Binds the component_message_document layout: a CardView root and the single ImageView with ID
 * ivThumbnail inside it. Both inflate methods produce the root and hand it to bind, which can also
 * be called on an existing view. bind returns a binding only when the thumbnail is found.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ComponentMessageDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  private ComponentMessageDocumentBinding(@NonNull CardView rootView,
      @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMessageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMessageDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself, not the parent, because attach is false.
    View root = inflater.inflate(R.layout.component_message_document, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMessageDocumentBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a null lookup jumps straight to the error message below.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new ComponentMessageDocumentBinding((CardView) rootView, ivThumbnail);
    }
    // The message carries the resource name of ivThumbnail, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
