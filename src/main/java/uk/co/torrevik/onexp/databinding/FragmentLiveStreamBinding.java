/*
 * Holds typed references to the 36 child views of R.layout.fragment_live_stream and to its
 * ConstraintLayout root, so callers reach each view without repeated lookups. The views are
 * ImageButtons, ImageViews, FrameLayouts, LinearLayouts, a TextView, a ProgressBar, a nested
 * ConstraintLayout and one DrawableImageView. The inflate overloads create the layout detached and
 * optionally add it to a parent, then hand the root to bind. bind looks up every id in a fixed
 * order and calls the private constructor only when all of them are found. On the first missing id
 * it throws a NullPointerException that names that resource, so no partly filled binding is ever
 * returned. All fields are final and set once.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.app.DrawableImageView;

/**
 * A view binding class for the layout resource R.layout.fragment_live_stream
 */
@SuppressWarnings("ALL")
public final class FragmentLiveStreamBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageButton angle;
  @NonNull
  public final ImageButton arrow;
  @NonNull
  public final FrameLayout bgVideoContainer;
  @NonNull
  public final ImageButton black;
  @NonNull
  public final ImageButton blue;
  @NonNull
  public final ImageView btnCamera;
  @NonNull
  public final ImageView btnMicrophone;
  @NonNull
  public final ImageView btnVideo;
  @NonNull
  public final ImageButton cancel;
  @NonNull
  public final ImageButton changeColour;
  @NonNull
  public final ImageButton circle;
  @NonNull
  public final ImageButton clear;
  @NonNull
  public final LinearLayout colours;
  @NonNull
  public final ImageButton draw;
  @NonNull
  public final TextView elapsedTime;
  @NonNull
  public final FrameLayout floatingVideoContainer;
  @NonNull
  public final ImageButton green;
  @NonNull
  public final ImageButton grey;
  @NonNull
  public final ImageButton hideOptionsBtn;
  @NonNull
  public final ImageButton line;
  @NonNull
  public final LinearLayout markupOptions;
  /**
   * Typed as the app's DrawableImageView, so the view under R.id.markupView must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final DrawableImageView markupView;
  @NonNull
  public final ImageButton orange;
  @NonNull
  public final ImageView preview;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageButton purple;
  @NonNull
  public final ImageButton recordScreen;
  @NonNull
  public final ImageButton rectangle;
  @NonNull
  public final ImageButton red;
  /**
   * A second ConstraintLayout inside the layout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout screenRecordContainer;
  @NonNull
  public final ImageButton screenshot;
  @NonNull
  public final ImageButton select;
  @NonNull
  public final LinearLayout streamControls;
  @NonNull
  public final ImageButton undo;
  @NonNull
  public final ImageButton white;
  @NonNull
  public final ImageButton yellow;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the parameters follow the same order as the lookups in bind.
   */
  private FragmentLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton angle, @NonNull ImageButton arrow, @NonNull FrameLayout bgVideoContainer,
      @NonNull ImageButton black, @NonNull ImageButton blue, @NonNull ImageView btnCamera,
      @NonNull ImageView btnMicrophone, @NonNull ImageView btnVideo, @NonNull ImageButton cancel,
      @NonNull ImageButton changeColour, @NonNull ImageButton circle, @NonNull ImageButton clear,
      @NonNull LinearLayout colours, @NonNull ImageButton draw, @NonNull TextView elapsedTime,
      @NonNull FrameLayout floatingVideoContainer, @NonNull ImageButton green,
      @NonNull ImageButton grey, @NonNull ImageButton hideOptionsBtn, @NonNull ImageButton line,
      @NonNull LinearLayout markupOptions, @NonNull DrawableImageView markupView,
      @NonNull ImageButton orange, @NonNull ImageView preview, @NonNull ProgressBar progressBar,
      @NonNull ImageButton purple, @NonNull ImageButton recordScreen, @NonNull ImageButton rectangle,
      @NonNull ImageButton red, @NonNull ConstraintLayout screenRecordContainer,
      @NonNull ImageButton screenshot, @NonNull ImageButton select,
      @NonNull LinearLayout streamControls, @NonNull ImageButton undo, @NonNull ImageButton white,
      @NonNull ImageButton yellow) {
    this.rootView = rootView;
    this.angle = angle;
    this.arrow = arrow;
    this.bgVideoContainer = bgVideoContainer;
    this.black = black;
    this.blue = blue;
    this.btnCamera = btnCamera;
    this.btnMicrophone = btnMicrophone;
    this.btnVideo = btnVideo;
    this.cancel = cancel;
    this.changeColour = changeColour;
    this.circle = circle;
    this.clear = clear;
    this.colours = colours;
    this.draw = draw;
    this.elapsedTime = elapsedTime;
    this.floatingVideoContainer = floatingVideoContainer;
    this.green = green;
    this.grey = grey;
    this.hideOptionsBtn = hideOptionsBtn;
    this.line = line;
    this.markupOptions = markupOptions;
    this.markupView = markupView;
    this.orange = orange;
    this.preview = preview;
    this.progressBar = progressBar;
    this.purple = purple;
    this.recordScreen = recordScreen;
    this.rectangle = rectangle;
    this.red = red;
    this.screenRecordContainer = screenRecordContainer;
    this.screenshot = screenshot;
    this.select = select;
    this.streamControls = streamControls;
    this.undo = undo;
    this.white = white;
    this.yellow = yellow;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false. With true, the inflater would return parent
    // rather than the new view, and bind needs the layout's own root. parent is still passed so
    // that LayoutParams are built from it.
    View root = inflater.inflate(R.layout.fragment_live_stream, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // Each id is written before its lookup, so after a break, id names exactly the view that was
    // absent. Lookups run in a fixed order, so when several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.angle;
      // The generic return type is inferred from the variable, so if the view under this id is
      // another class, the implicit cast throws ClassCastException here instead of reaching the
      // missing-id path.
      ImageButton angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg_video_container;
      FrameLayout bgVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgVideoContainer == null) {
        break missingId;
      }

      id = R.id.black;
      ImageButton black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      ImageButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      // The resource id btn_camera and the field btnCamera differ in spelling; any error message
      // uses the resource name, not the field name.
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_microphone;
      ImageView btnMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (btnMicrophone == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changeColour;
      ImageButton changeColour = ViewBindings.findChildViewById(rootView, id);
      if (changeColour == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageButton circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.colours;
      LinearLayout colours = ViewBindings.findChildViewById(rootView, id);
      if (colours == null) {
        break missingId;
      }

      id = R.id.draw;
      ImageButton draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      // Assigning to a TextView accepts any TextView subclass found under this id, such as a
      // Button.
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.floating_video_container;
      FrameLayout floatingVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingVideoContainer == null) {
        break missingId;
      }

      id = R.id.green;
      ImageButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.grey;
      ImageButton grey = ViewBindings.findChildViewById(rootView, id);
      if (grey == null) {
        break missingId;
      }

      id = R.id.hideOptionsBtn;
      ImageButton hideOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideOptionsBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageButton line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.markupOptions;
      LinearLayout markupOptions = ViewBindings.findChildViewById(rootView, id);
      if (markupOptions == null) {
        break missingId;
      }

      id = R.id.markupView;
      // Same inferred cast as the other lookups, but the target is the app's own
      // DrawableImageView, so a plain ImageView under this id fails with ClassCastException.
      DrawableImageView markupView = ViewBindings.findChildViewById(rootView, id);
      if (markupView == null) {
        break missingId;
      }

      id = R.id.orange;
      ImageButton orange = ViewBindings.findChildViewById(rootView, id);
      if (orange == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purple;
      ImageButton purple = ViewBindings.findChildViewById(rootView, id);
      if (purple == null) {
        break missingId;
      }

      id = R.id.recordScreen;
      ImageButton recordScreen = ViewBindings.findChildViewById(rootView, id);
      if (recordScreen == null) {
        break missingId;
      }

      id = R.id.rectangle;
      ImageButton rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.red;
      ImageButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.screen_record_container;
      // A ConstraintLayout is looked up here; finding it does not affect the later cast of
      // rootView, which is checked separately.
      ConstraintLayout screenRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordContainer == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageButton screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.select;
      ImageButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.stream_controls;
      LinearLayout streamControls = ViewBindings.findChildViewById(rootView, id);
      if (streamControls == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.white;
      ImageButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // This is the last of the 36 lookups; passing this check is the only way to reach the
      // constructor call below.
      id = R.id.yellow;
      ImageButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException even after every child was found.
      return new FragmentLiveStreamBinding((ConstraintLayout) rootView, angle, arrow,
          bgVideoContainer, black, blue, btnCamera, btnMicrophone, btnVideo, cancel, changeColour,
          circle, clear, colours, draw, elapsedTime, floatingVideoContainer, green, grey,
          hideOptionsBtn, line, markupOptions, markupView, orange, preview, progressBar, purple,
          recordScreen, rectangle, red, screenRecordContainer, screenshot, select, streamControls,
          undo, white, yellow);
    }
    // Reached only through a break. For example, if angle is found but arrow is not, id still
    // holds R.id.arrow, and getResourceName returns the package:type/entry form ending in
    // id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported with an exception rather than a null return, so callers never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
