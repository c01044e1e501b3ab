/*
 * Binds the component_message_voice layout, a ConstraintLayout with four required children: an
 * audio Slider, a play ImageView, a ProgressBar and a duration TextView. The layout IDs use
 * underscores while the fields use camel case; for example, audio_slider becomes audioSlider. bind
 * resolves the four in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID. Both inflate methods finish by calling bind.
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

public final class ComponentMessageVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components Slider, so it must be a Slider in the layout for the lookup to
   * type-check at runtime.
   */
  @NonNull
  public final Slider audioSlider;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDuration;

  private ComponentMessageVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider audioSlider, @NonNull ImageView ivPlay, @NonNull ProgressBar progressBar,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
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
  public static ComponentMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMessageVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the ConstraintLayout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.component_message_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMessageVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is audio_slider, iv_play, progress_bar, text_duration. For example, a
    // layout lacking both iv_play and text_duration reports only iv_play.
    missingId: {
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

      // Every argument is non-null by this point, which matches the NonNull fields. A root of any
      // other type than ConstraintLayout throws ClassCastException.
      return new ComponentMessageVoiceBinding((ConstraintLayout) rootView, audioSlider, ivPlay,
          progressBar, textDuration);
    }
    // id still holds the failed lookup, so the name resolved here is the missing view's, such as
    // text_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
