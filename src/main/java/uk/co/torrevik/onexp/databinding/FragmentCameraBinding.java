/*
 * Binds the fragment_camera layout, rooted in a LinearLayoutCompat, to typed fields for a
 * CameraView, an included bottom settings layout, cancel and live buttons, a loading label, a
 * ProgressBar, and a RadioGroup with normal and slow-motion RadioButtons. inflate creates the view
 * tree and delegates to bind, which resolves each child by ID in turn. The included layout is
 * wrapped by CameraBottomLayoutBinding.bind, so callers reach its views through
 * cameraSettingLayout. An absent ID stops binding with an exception that names it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import uk.co.torrevik.onexp.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CameraView camera;

  /**
   * Holds a nested binding object rather than a plain View; it is built from the included view
   * during bind.
   */
  @NonNull
  public final CameraBottomLayoutBinding cameraSettingLayout;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ImageView liveBtn;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RadioButton normalVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton slowMotionVideo;

  private FragmentCameraBinding(@NonNull LinearLayoutCompat rootView, @NonNull CameraView camera,
      @NonNull CameraBottomLayoutBinding cameraSettingLayout, @NonNull ImageButton cancelBtn,
      @NonNull ImageView liveBtn, @NonNull TextView loadingText, @NonNull RadioButton normalVideo,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton slowMotionVideo) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraSettingLayout = cameraSettingLayout;
    this.cancelBtn = cancelBtn;
    this.liveBtn = liveBtn;
    this.loadingText = loadingText;
    this.normalVideo = normalVideo;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.slowMotionVideo = slowMotionVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraSettingLayout;
      // The include is first found as a plain View and checked for null. A missing include is
      // therefore reported under this ID before any nested binding is attempted.
      View cameraSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It still executes even when a later
      // child turns out to be missing and this method then throws.
      CameraBottomLayoutBinding binding_cameraSettingLayout = CameraBottomLayoutBinding.bind(cameraSettingLayout);

      id = R.id.cancelBtn;
      ImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.liveBtn;
      ImageView liveBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveBtn == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.normalVideo;
      RadioButton normalVideo = ViewBindings.findChildViewById(rootView, id);
      if (normalVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.slowMotionVideo;
      RadioButton slowMotionVideo = ViewBindings.findChildViewById(rootView, id);
      if (slowMotionVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentCameraBinding((LinearLayoutCompat) rootView, camera,
          binding_cameraSettingLayout, cancelBtn, liveBtn, loadingText, normalVideo, progressBar,
          radioGroup, slowMotionVideo);
    }
    // id still holds the first ID that was not found, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
