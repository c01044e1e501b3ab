/*
 * Binds the component_message_image layout, whose root CardView is exposed twice: as the root and
 * as imageBubble. Only ivThumbnail is looked up by ID. bind throws a NullPointerException naming
 * it when it is absent, and both inflate methods go through bind.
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

public final class ComponentMessageImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageBubble;

  @NonNull
  public final ImageView ivThumbnail;

  private ComponentMessageImageBinding(@NonNull CardView rootView,
      @NonNull CardView imageBubble, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.imageBubble = imageBubble;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the card root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.component_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMessageImageBinding bind(@NonNull View rootView) {
    // imageBubble is taken from the root view itself and not found by lookup, since
    // findChildViewById searches only below the root. The cast throws ClassCastException before
    // any lookup if the root is not a CardView.
    CardView imageBubble = (CardView) rootView;

    int id;
    // A missing thumbnail is the only way to reach the error below.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // rootView and imageBubble here are the same object, so changes through either field affect
      // one card.
      return new ComponentMessageImageBinding((CardView) rootView, imageBubble, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
