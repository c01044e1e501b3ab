/*
 * Wraps the exoplayer_controller layout, holding its root ConstraintLayout, the DefaultTimeBar
 * found under exo_progress and the pauseVideo ImageView. inflate creates the tree from the layout
 * and hands its root to bind. bind checks each id in order, exo_progress then pauseVideo, and
 * throws a NullPointerException naming the first one absent, so a returned object always has both
 * views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ExoplayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView pauseVideo;

  private ExoplayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView pauseVideo) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.pauseVideo = pauseVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs; the parent only supplies layout params, and adding the root afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.exoplayer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.exo_progress;
      // findChildViewById is typed by the assignment, so a view of another class under this id
      // fails here with a ClassCastException rather than returning null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.pauseVideo;
      ImageView pauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideo == null) {
        break missingId;
      }

      return new ExoplayerControllerBinding((ConstraintLayout) rootView, exoProgress, pauseVideo);
    }
    // id holds whichever lookup broke out of the labeled block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
