/*
 * Gives typed access to every child view of the activity_media_markup layout, so callers reach
 * views through fields instead of repeated ID lookups. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * each required child by ID in a fixed order and stops at the first one that is absent, throwing
 * an exception that names its resource. When all lookups succeed, bind passes every view to the
 * private constructor, which stores them in final fields. Beyond these references and the root
 * returned by getRoot, the binding keeps no state.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.otaliastudios.zoom.ZoomSurfaceView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.app.DrawableImageView;

/**
 * Every public field is final and is set once in the constructor, and only bind calls the
 * constructor after each lookup has returned a non-null view, so no field of a built binding is
 * ever null. Fields with the suffixes 1 and 2 come in pairs by name, but this class never links
 * the members of a pair.
 */
public final class ActivityMediaMarkupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to this type, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addImage;

  @NonNull
  public final ImageButton angle;

  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final ImageButton black;

  @NonNull
  public final ImageButton blue;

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
  public final ImageView frame1;

  @NonNull
  public final ImageView frame2;

  @NonNull
  public final ImageButton green;

  @NonNull
  public final ImageButton grey;

  @NonNull
  public final ImageButton hideOptionsBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageButton line;

  @NonNull
  public final ImageButton linkVideos;

  @NonNull
  public final LinearLayout markupOptions;

  /**
   * Declared as the app's own DrawableImageView, so the view with this ID must be that class or a
   * subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final DrawableImageView markupView1;

  @NonNull
  public final DrawableImageView markupView2;

  @NonNull
  public final ConstraintLayout mediaContainer1;

  @NonNull
  public final ConstraintLayout mediaContainer2;

  @NonNull
  public final TextView more;

  @NonNull
  public final ConstraintLayout moreActions;

  @NonNull
  public final TextView onlineLessonDone;

  @NonNull
  public final TextView onlineLessonExit;

  @NonNull
  public final ImageButton orange;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field name drops the underscore of its resource ID progressBar_circular and capitalises
   * the letter after it; the lookup still uses the ID as written.
   */
  @NonNull
  public final CircularProgressIndicator progressBarCircular;

  @NonNull
  public final ImageButton purple;

  @NonNull
  public final ImageButton recordScreen;

  @NonNull
  public final ConstraintLayout recordScreenContainer;

  @NonNull
  public final ImageButton rectangle;

  @NonNull
  public final ImageButton red;

  /**
   * The only plain Button among the bound views; the other tappable tools are ImageButtons.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final ImageButton screenshot;

  @NonNull
  public final ConstraintLayout screenshotContainer;

  @NonNull
  public final ImageButton select;

  @NonNull
  public final ConstraintLayout uiOptions;

  @NonNull
  public final ImageButton undo;

  @NonNull
  public final ImageButton video1Play;

  @NonNull
  public final RecyclerView video1Scrubber;

  @NonNull
  public final SeekBar video1SeekBar;

  @NonNull
  public final ImageButton video2Play;

  @NonNull
  public final RecyclerView video2Scrubber;

  @NonNull
  public final SeekBar video2SeekBar;

  /**
   * A media3 PlayerView; the binding only holds the reference, and any player is attached
   * elsewhere.
   */
  @NonNull
  public final PlayerView videoPlayer1;

  @NonNull
  public final ConstraintLayout videoPlayer1Controls;

  @NonNull
  public final PlayerView videoPlayer2;

  @NonNull
  public final ConstraintLayout videoPlayer2Controls;

  @NonNull
  public final ImageButton white;

  @NonNull
  public final ImageButton yellow;

  /**
   * A ZoomSurfaceView from the zoom library; like the other views it is only found and stored
   * here.
   */
  @NonNull
  public final ZoomSurfaceView zoomSurface1;

  @NonNull
  public final ZoomSurfaceView zoomSurface2;

  /**
   * Private so that bind is the only way to get an instance, which keeps the all-fields-non-null
   * rule. Many parameters share the type ImageButton, so swapping two arguments in bind would
   * still compile but store the wrong view in a field; the argument list in bind must keep this
   * exact order.
   */
  private ActivityMediaMarkupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addImage, @NonNull ImageButton angle, @NonNull ImageButton arrow,
      @NonNull ImageButton black, @NonNull ImageButton blue, @NonNull ImageButton cancel,
      @NonNull ImageButton changeColour, @NonNull ImageButton circle, @NonNull ImageButton clear,
      @NonNull LinearLayout colours, @NonNull ImageButton draw, @NonNull TextView elapsedTime,
      @NonNull ImageView frame1, @NonNull ImageView frame2, @NonNull ImageButton green,
      @NonNull ImageButton grey, @NonNull ImageButton hideOptionsBtn, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageButton line, @NonNull ImageButton linkVideos,
      @NonNull LinearLayout markupOptions, @NonNull DrawableImageView markupView1,
      @NonNull DrawableImageView markupView2, @NonNull ConstraintLayout mediaContainer1,
      @NonNull ConstraintLayout mediaContainer2, @NonNull TextView more,
      @NonNull ConstraintLayout moreActions, @NonNull TextView onlineLessonDone,
      @NonNull TextView onlineLessonExit, @NonNull ImageButton orange, @NonNull ImageView preview,
      @NonNull ProgressBar progressBar, @NonNull CircularProgressIndicator progressBarCircular,
      @NonNull ImageButton purple, @NonNull ImageButton recordScreen,
      @NonNull ConstraintLayout recordScreenContainer, @NonNull ImageButton rectangle,
      @NonNull ImageButton red, @NonNull Button save, @NonNull ImageButton screenshot,
      @NonNull ConstraintLayout screenshotContainer, @NonNull ImageButton select,
      @NonNull ConstraintLayout uiOptions, @NonNull ImageButton undo,
      @NonNull ImageButton video1Play, @NonNull RecyclerView video1Scrubber,
      @NonNull SeekBar video1SeekBar, @NonNull ImageButton video2Play,
      @NonNull RecyclerView video2Scrubber, @NonNull SeekBar video2SeekBar,
      @NonNull PlayerView videoPlayer1, @NonNull ConstraintLayout videoPlayer1Controls,
      @NonNull PlayerView videoPlayer2, @NonNull ConstraintLayout videoPlayer2Controls,
      @NonNull ImageButton white, @NonNull ImageButton yellow,
      @NonNull ZoomSurfaceView zoomSurface1, @NonNull ZoomSurfaceView zoomSurface2) {
    // Plain copies with no null checks, since bind has already rejected each missing view before
    // getting here.
    this.rootView = rootView;
    this.addImage = addImage;
    this.angle = angle;
    this.arrow = arrow;
    this.black = black;
    this.blue = blue;
    this.cancel = cancel;
    this.changeColour = changeColour;
    this.circle = circle;
    this.clear = clear;
    this.colours = colours;
    this.draw = draw;
    this.elapsedTime = elapsedTime;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.green = green;
    this.grey = grey;
    this.hideOptionsBtn = hideOptionsBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.line = line;
    this.linkVideos = linkVideos;
    this.markupOptions = markupOptions;
    this.markupView1 = markupView1;
    this.markupView2 = markupView2;
    this.mediaContainer1 = mediaContainer1;
    this.mediaContainer2 = mediaContainer2;
    this.more = more;
    this.moreActions = moreActions;
    this.onlineLessonDone = onlineLessonDone;
    this.onlineLessonExit = onlineLessonExit;
    this.orange = orange;
    this.preview = preview;
    this.progressBar = progressBar;
    this.progressBarCircular = progressBarCircular;
    this.purple = purple;
    this.recordScreen = recordScreen;
    this.recordScreenContainer = recordScreenContainer;
    this.rectangle = rectangle;
    this.red = red;
    this.save = save;
    this.screenshot = screenshot;
    this.screenshotContainer = screenshotContainer;
    this.select = select;
    this.uiOptions = uiOptions;
    this.undo = undo;
    this.video1Play = video1Play;
    this.video1Scrubber = video1Scrubber;
    this.video1SeekBar = video1SeekBar;
    this.video2Play = video2Play;
    this.video2Scrubber = video2Scrubber;
    this.video2SeekBar = video2SeekBar;
    this.videoPlayer1 = videoPlayer1;
    this.videoPlayer1Controls = videoPlayer1Controls;
    this.videoPlayer2 = videoPlayer2;
    this.videoPlayer2Controls = videoPlayer2Controls;
    this.white = white;
    this.yellow = yellow;
    this.zoomSurface1 = zoomSurface1;
    this.zoomSurface2 = zoomSurface2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaMarkupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is a detached tree that the caller
    // must add somewhere itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaMarkupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it; attaching
    // there would make inflate return the parent instead of the layout root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.activity_media_markup, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same attached result while keeping root
      // pointing at the layout's top view.
      parent.addView(root);
    }
    // Any exception from bind for a missing or mistyped view propagates to the caller of inflate
    // unchanged.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaMarkupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed. Lookups run top to bottom, so only the first gap is
    // reported: if both undo and white were absent, the message names undo, because undo is
    // checked first.
    missingId: {
      id = R.id.addImage;
      // The first lookup; if even this view is absent, for example because rootView belongs to a
      // different layout, bind stops here and reports addImage.
      ImageButton addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.angle;
      ImageButton angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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
      // Expects a LinearLayout, unlike the ImageButtons around it; changing the widget type in the
      // layout without changing this type breaks the cast.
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
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.frame1;
      ImageView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      // Colour buttons are looked up one by one in name order rather than as a group; each still
      // has to exist on its own.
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

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageButton line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linkVideos;
      ImageButton linkVideos = ViewBindings.findChildViewById(rootView, id);
      if (linkVideos == null) {
        break missingId;
      }

      id = R.id.markupOptions;
      LinearLayout markupOptions = ViewBindings.findChildViewById(rootView, id);
      if (markupOptions == null) {
        break missingId;
      }

      id = R.id.markupView1;
      // The custom view class is what the typed local expects, so the layout element must use that
      // class for the cast to pass.
      DrawableImageView markupView1 = ViewBindings.findChildViewById(rootView, id);
      if (markupView1 == null) {
        break missingId;
      }

      id = R.id.markupView2;
      DrawableImageView markupView2 = ViewBindings.findChildViewById(rootView, id);
      if (markupView2 == null) {
        break missingId;
      }

      id = R.id.mediaContainer1;
      ConstraintLayout mediaContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer1 == null) {
        break missingId;
      }

      id = R.id.mediaContainer2;
      ConstraintLayout mediaContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer2 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreActions;
      ConstraintLayout moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.onlineLessonDone;
      TextView onlineLessonDone = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonDone == null) {
        break missingId;
      }

      id = R.id.onlineLessonExit;
      TextView onlineLessonExit = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonExit == null) {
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

      id = R.id.progressBar_circular;
      // The lookup uses the resource ID with its underscore; only the Java names drop it.
      CircularProgressIndicator progressBarCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircular == null) {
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

      id = R.id.recordScreenContainer;
      ConstraintLayout recordScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordScreenContainer == null) {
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

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageButton screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.screenshotContainer;
      ConstraintLayout screenshotContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenshotContainer == null) {
        break missingId;
      }

      id = R.id.select;
      ImageButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.uiOptions;
      ConstraintLayout uiOptions = ViewBindings.findChildViewById(rootView, id);
      if (uiOptions == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.video1Play;
      // From here the video controls for the first slot are checked, followed by those for the
      // second; each slot needs a play button, a scrubber list and a seek bar.
      ImageButton video1Play = ViewBindings.findChildViewById(rootView, id);
      if (video1Play == null) {
        break missingId;
      }

      id = R.id.video1Scrubber;
      RecyclerView video1Scrubber = ViewBindings.findChildViewById(rootView, id);
      if (video1Scrubber == null) {
        break missingId;
      }

      id = R.id.video1SeekBar;
      SeekBar video1SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (video1SeekBar == null) {
        break missingId;
      }

      id = R.id.video2Play;
      ImageButton video2Play = ViewBindings.findChildViewById(rootView, id);
      if (video2Play == null) {
        break missingId;
      }

      id = R.id.video2Scrubber;
      RecyclerView video2Scrubber = ViewBindings.findChildViewById(rootView, id);
      if (video2Scrubber == null) {
        break missingId;
      }

      id = R.id.video2SeekBar;
      SeekBar video2SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (video2SeekBar == null) {
        break missingId;
      }

      id = R.id.videoPlayer1;
      // Both PlayerView and ZoomSurfaceView come from libraries, so their classes must be present
      // in the layout as written, or inflation fails before bind ever runs.
      PlayerView videoPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer1 == null) {
        break missingId;
      }

      id = R.id.videoPlayer1Controls;
      ConstraintLayout videoPlayer1Controls = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer1Controls == null) {
        break missingId;
      }

      id = R.id.videoPlayer2;
      PlayerView videoPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2 == null) {
        break missingId;
      }

      id = R.id.videoPlayer2Controls;
      ConstraintLayout videoPlayer2Controls = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer2Controls == null) {
        break missingId;
      }

      id = R.id.white;
      ImageButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageButton yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      id = R.id.zoomSurface1;
      ZoomSurfaceView zoomSurface1 = ViewBindings.findChildViewById(rootView, id);
      if (zoomSurface1 == null) {
        break missingId;
      }

      id = R.id.zoomSurface2;
      ZoomSurfaceView zoomSurface2 = ViewBindings.findChildViewById(rootView, id);
      if (zoomSurface2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null; rootView is
      // cast here, and a root of any other class raises ClassCastException instead of the
      // missing-view error.
      return new ActivityMediaMarkupBinding((ConstraintLayout) rootView, addImage, angle, arrow,
          black, blue, cancel, changeColour, circle, clear, colours, draw, elapsedTime, frame1,
          frame2, green, grey, hideOptionsBtn, image1, image2, line, linkVideos, markupOptions,
          markupView1, markupView2, mediaContainer1, mediaContainer2, more, moreActions,
          onlineLessonDone, onlineLessonExit, orange, preview, progressBar, progressBarCircular,
          purple, recordScreen, recordScreenContainer, rectangle, red, save, screenshot,
          screenshotContainer, select, uiOptions, undo, video1Play, video1Scrubber, video1SeekBar,
          video2Play, video2Scrubber, video2SeekBar, videoPlayer1, videoPlayer1Controls,
          videoPlayer2, videoPlayer2Controls, white, yellow, zoomSurface1, zoomSurface2);
    }
    // Turns the numeric ID into its full resource name in the form package:id/name, so the message
    // points at a named view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with empty fields;
    // for a missing undo button the message ends with the resource name ending in id/undo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
