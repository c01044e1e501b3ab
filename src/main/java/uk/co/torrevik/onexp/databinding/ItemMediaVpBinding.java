/*
 * Binds the item_media_vp layout, giving typed access to its image button, progress bar and player
 * view beneath a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id. It either builds the holder or throws, naming the first missing view. The holder
 * only keeps the views it found and changes nothing itself.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * Instances come only from bind, so every public view field is non-null once the holder exists.
 */
public final class ItemMediaVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageViewMedia;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoPlayer;

  private ItemMediaVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageViewMedia, @NonNull ProgressBar progressBar,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.imageViewMedia = imageViewMedia;
    this.progressBar = progressBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params come from it, and attaching is done by
    // addView below. This means the inflated item root, not the parent, goes to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_media_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaVpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewMedia;
      ImageButton imageViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMedia == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all three children were found.
      return new ItemMediaVpBinding((ConstraintLayout) rootView, imageViewMedia, progressBar,
          videoPlayer);
    }
    // The variable id still holds the lookup that failed, so getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
