/*
 * Binds the camera_bottom_layout layout, whose root must be a ConstraintLayout, to ten required
 * child views. These are seven ImageView buttons, a stop-video AppCompatImageView, a practice-mode
 * SwitchCompat, a TabLayout and a TextView. Both inflate overloads funnel into bind. bind looks
 * each view up in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. On success every field is non-null and refers to a view
 * inside getRoot().
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class CameraBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnOpenGallery;

  @NonNull
  public final ImageView btnSlowMotion;

  /**
   * Unlike the other buttons, this field is typed as AppCompatImageView, so the view in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnStopVideo;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final SwitchCompat switchPracticeMode;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final TextView textView11;

  /**
   * The parameters are positional, so bind must pass them in exactly this order. Two ImageViews
   * passed in swapped order would compile but bind to the wrong buttons.
   */
  private CameraBottomLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGallery,
      @NonNull ImageView btnOpenGallery, @NonNull ImageView btnSlowMotion,
      @NonNull AppCompatImageView btnStopVideo, @NonNull ImageView btnTakePhoto,
      @NonNull SwitchCompat switchPracticeMode, @NonNull TabLayout tabLayout2,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnOpenGallery = btnOpenGallery;
    this.btnSlowMotion = btnSlowMotion;
    this.btnStopVideo = btnStopVideo;
    this.btnTakePhoto = btnTakePhoto;
    this.switchPracticeMode = switchPracticeMode;
    this.tabLayout2 = tabLayout2;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and then added by hand when attachToParent is true.
    // That path throws if parent is null.
    View root = inflater.inflate(R.layout.camera_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBottomLayoutBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress. It is the only state that survives a break out of
    // the block.
    int id;
    missingId: {
      // The lookup order is btnClose through textView11. For example, if btnFlash and textView11
      // are both missing, the exception names btnFlash only, and later views are not searched.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ImageView btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnSlowMotion;
      ImageView btnSlowMotion = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowMotion == null) {
        break missingId;
      }

      id = R.id.btnStopVideo;
      // The generic lookup returns whatever view has this id. If that view is not an
      // AppCompatImageView, the assignment throws ClassCastException, not the missing-view
      // exception.
      AppCompatImageView btnStopVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnStopVideo == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.switchPracticeMode;
      SwitchCompat switchPracticeMode = ViewBindings.findChildViewById(rootView, id);
      if (switchPracticeMode == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast throws if the root is
      // not a ConstraintLayout.
      return new CameraBottomLayoutBinding((ConstraintLayout) rootView, btnClose, btnFlash,
          btnGallery, btnOpenGallery, btnSlowMotion, btnStopVideo, btnTakePhoto, switchPracticeMode,
          tabLayout2, textView11);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    // The method never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
