package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_client_profile, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentClientProfileBindingImpl supplies the views and the setters.
 */
public abstract class FragmentClientProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCompleteProfile;

  @NonNull
  public final MaterialButton btnUploadPic;

  @NonNull
  public final CircleImageView clientImageView;

  @NonNull
  public final ImageView imagePicState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textPictureState;

  @NonNull
  public final TextView textUploadPicLater;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * cast, in this parameter order, not layout order.
   */
  protected FragmentClientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnCompleteProfile, MaterialButton btnUploadPic,
      CircleImageView clientImageView, ImageView imagePicState, ProgressBar progressBar,
      TextView textPictureState, TextView textUploadPicLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnUploadPic = btnUploadPic;
    this.clientImageView = clientImageView;
    this.imagePicState = imagePicState;
    this.progressBar = progressBar;
    this.textPictureState = textPictureState;
    this.textUploadPicLater = textUploadPicLater;
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_client_profile and builds the binding class registered for
    // that layout.
    return ViewDataBinding.<FragmentClientProfileBinding>inflateInternal(inflater, R.layout.fragment_client_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentClientProfileBinding>inflateInternal(inflater, R.layout.fragment_client_profile, null, false, component);
  }

  public static FragmentClientProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_client_profile, because the result is cast to this
    // type.
    return (FragmentClientProfileBinding)bind(component, view, R.layout.fragment_client_profile);
  }
}
