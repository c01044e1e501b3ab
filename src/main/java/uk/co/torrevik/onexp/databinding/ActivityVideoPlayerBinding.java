/*
 * Wraps the activity_video_player layout, whose root must be a ConstraintLayout, and exposes its
 * single FullscreenVideoView. Inflation goes through bind, which requires that view to be present.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;

import uk.co.torrevik.onexp.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenVideoView fullscreenVideoView;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenVideoView fullscreenVideoView) {
    this.rootView = rootView;
    this.fullscreenVideoView = fullscreenVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent is used only for layout parameters. The root is
    // then added manually when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup fails, skipping construction. Code
    // after the block runs only on failure.
    missingId: {
      id = R.id.fullscreenVideoView;
      FullscreenVideoView fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, fullscreenVideoView);
    }
    // id still holds R.id.fullscreenVideoView here, since it is the only lookup. The exception
    // therefore always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
