/*
 * Binds the item_message_audio layout: a ConstraintLayout root holding a Material slider, a play
 * image, a progress bar and a duration text. inflate creates the root view and hands it to bind.
 * bind resolves the four children by id in a fixed order and either returns a holder with all of
 * them or throws, naming the first one absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import uk.co.torrevik.onexp.R;

public final class ItemMessageAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields, so there
   * is no separate nested layout behind this name.
   */
  @NonNull
  public final ConstraintLayout audioRootLayout;

  @NonNull
  public final Slider audioSlider;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDuration;

  private ItemMessageAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioRootLayout, @NonNull Slider audioSlider,
      @NonNull ImageView ivPlay, @NonNull ProgressBar progressBar,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.audioRootLayout = audioRootLayout;
    this.audioSlider = audioSlider;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout params from the parent
    // while returning the item's own root. addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as audioRootLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout audioRootLayout = (ConstraintLayout) rootView;

      id = R.id.audio_slider;
      Slider audioSlider = ViewBindings.findChildViewById(rootView, id);
      if (audioSlider == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      return new ItemMessageAudioBinding((ConstraintLayout) rootView, audioRootLayout, audioSlider,
          ivPlay, progressBar, textDuration);
    }
    // id holds whichever lookup failed. For example, if the slider is found but iv_play is not,
    // the message names iv_play's resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
