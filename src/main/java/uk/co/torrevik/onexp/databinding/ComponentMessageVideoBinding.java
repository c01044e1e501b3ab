/*
 * Binds the component_message_video layout: a CardView root holding a play ImageButton and a
 * thumbnail ImageView. Each inflate path creates the view tree and delegates to bind. bind finds
 * both children by ID, btnPlay first, and throws a NullPointerException with the resource name of
 * the first one missing.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ComponentMessageVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView ivThumbnail;

  private ComponentMessageVideoBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnPlay, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.component_message_video, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMessageVideoBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only btnPlay is reported, because the search stops at the first
    // failure.
    missingId: {
      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Reached only with both children non-null. A root that is not a CardView makes the cast
      // throw ClassCastException.
      return new ComponentMessageVideoBinding((CardView) rootView, btnPlay, ivThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
