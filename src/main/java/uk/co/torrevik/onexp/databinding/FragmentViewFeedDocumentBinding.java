/*
 * Holds typed references to the views of the fragment_view_feed_document layout: close, document
 * and share images, a RelativeLayout, a progress bar and a nested binding for an included audio
 * item. inflate builds the view tree and hands it to bind. bind looks up every required child by
 * id and either returns a fully populated binding or throws, naming the first id it could not
 * find.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentViewFeedDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMessageAudioBinding audioContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind, which only calls it after every lookup has
   * succeeded.
   */
  private FragmentViewFeedDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMessageAudioBinding audioContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivDocument, @NonNull ImageView ivShare,
      @NonNull RelativeLayout linearLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.ivClose = ivClose;
    this.ivDocument = ivDocument;
    this.ivShare = ivShare;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewFeedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewFeedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent's layout params apply without adding the
    // view. It is added manually only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_view_feed_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewFeedDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. At the moment of
    // the break, id holds the id that was being looked up.
    missingId: {
      id = R.id.audio_container;
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the remaining lookups run.
      ItemMessageAudioBinding binding_audioContainer = ItemMessageAudioBinding.bind(audioContainer);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects the root of this layout rather than
      // an arbitrary container.
      return new FragmentViewFeedDocumentBinding((ConstraintLayout) rootView, binding_audioContainer,
          ivClose, ivDocument, ivShare, linearLayout, progressBar);
    }
    // Example: if iv_share is absent, id was last set to R.id.iv_share, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
