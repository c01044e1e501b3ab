/*
 * Gives typed access to the fragment_calling layout: a group-call RecyclerView, local and remote
 * QBRTCSurfaceView video surfaces, four ExtendedFloatingActionButton controls and a ProgressBar,
 * all under a ConstraintLayout root. Callers either use inflate, which creates the views and hands
 * off to bind, or call bind on a view that is already inflated. bind checks the eight children in
 * a fixed order and builds the holder only when all of them are present. The first absent child
 * ends the search and is reported by its resource name.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView;

import uk.co.torrevik.onexp.R;

public final class FragmentCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupCallRecycler;

  @NonNull
  public final QBRTCSurfaceView localVideoContainer;

  @NonNull
  public final ExtendedFloatingActionButton muteCameraBtn;

  @NonNull
  public final ExtendedFloatingActionButton phoneBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QBRTCSurfaceView remoteVideoContainer;

  @NonNull
  public final ExtendedFloatingActionButton speakerBtn;

  @NonNull
  public final ExtendedFloatingActionButton switchCameraBtn;

  /**
   * Each field is final and set once here, so the view references stay fixed for the life of the
   * holder; a re-inflated layout needs a new bind call.
   */
  private FragmentCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupCallRecycler, @NonNull QBRTCSurfaceView localVideoContainer,
      @NonNull ExtendedFloatingActionButton muteCameraBtn,
      @NonNull ExtendedFloatingActionButton phoneBtn, @NonNull ProgressBar progressBar,
      @NonNull QBRTCSurfaceView remoteVideoContainer,
      @NonNull ExtendedFloatingActionButton speakerBtn,
      @NonNull ExtendedFloatingActionButton switchCameraBtn) {
    this.rootView = rootView;
    this.groupCallRecycler = groupCallRecycler;
    this.localVideoContainer = localVideoContainer;
    this.muteCameraBtn = muteCameraBtn;
    this.phoneBtn = phoneBtn;
    this.progressBar = progressBar;
    this.remoteVideoContainer = remoteVideoContainer;
    this.speakerBtn = speakerBtn;
    this.switchCameraBtn = switchCameraBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and attaching is done only by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. The earliest in this
    // sequence wins: with both progressBar and speakerBtn absent, the message names progressBar.
    missingId: {
      id = R.id.groupCallRecycler;
      RecyclerView groupCallRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupCallRecycler == null) {
        break missingId;
      }

      id = R.id.localVideoContainer;
      QBRTCSurfaceView localVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoContainer == null) {
        break missingId;
      }

      id = R.id.muteCameraBtn;
      ExtendedFloatingActionButton muteCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteCameraBtn == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      ExtendedFloatingActionButton phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remoteVideoContainer;
      QBRTCSurfaceView remoteVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoContainer == null) {
        break missingId;
      }

      id = R.id.speakerBtn;
      ExtendedFloatingActionButton speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      id = R.id.switchCameraBtn;
      ExtendedFloatingActionButton switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentCallingBinding((ConstraintLayout) rootView, groupCallRecycler,
          localVideoContainer, muteCameraBtn, phoneBtn, progressBar, remoteVideoContainer,
          speakerBtn, switchCameraBtn);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable. The error is raised as a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
