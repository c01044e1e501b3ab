package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.social.posts.NewSocialPostViewModel;

/**
 * Data binding base for fragment_new_social_post, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentNewSocialPostBindingImpl supplies the views and the setters.
 */
public abstract class FragmentNewSocialPostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPhotoBtn;

  @NonNull
  public final MaterialButton addVideoBtn;

  @NonNull
  public final MaterialButton draftsBtn;

  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final TextView postDateTxt;

  @NonNull
  public final TextView postTimeTxt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialButton saveToDraftsBtn;

  @NonNull
  public final TextView titleLengthTxt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final MaterialButton visibilitySpinner;

  /**
   * Set only through setViewModel in FragmentNewSocialPostBindingImpl. It stays null until then,
   * and while it is null the binding reads no content.
   */
  @Bindable
  protected NewSocialPostViewModel mViewModel;

  protected FragmentNewSocialPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPhotoBtn, MaterialButton addVideoBtn, MaterialButton draftsBtn,
      RecyclerView mediaRecycler, TextView postDateTxt, TextView postTimeTxt,
      CircleImageView profileImg, MaterialButton saveBtn, MaterialButton saveToDraftsBtn,
      TextView titleLengthTxt, MaterialToolbar toolbar, TextView usernameTxt,
      MaterialButton visibilitySpinner) {
    // The view fields are final and filled once here. The subclass passes them in the order of
    // this parameter list, not by slot number.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoBtn = addPhotoBtn;
    this.addVideoBtn = addVideoBtn;
    this.draftsBtn = draftsBtn;
    this.mediaRecycler = mediaRecycler;
    this.postDateTxt = postDateTxt;
    this.postTimeTxt = postTimeTxt;
    this.profileImg = profileImg;
    this.saveBtn = saveBtn;
    this.saveToDraftsBtn = saveToDraftsBtn;
    this.titleLengthTxt = titleLengthTxt;
    this.toolbar = toolbar;
    this.usernameTxt = usernameTxt;
    this.visibilitySpinner = visibilitySpinner;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed and leaves the bound
   * text empty.
   */
  public abstract void setViewModel(@Nullable NewSocialPostViewModel viewModel);

  @Nullable
  public NewSocialPostViewModel getViewModel() {
    // Returns null before setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params shape the inflated root even if attachToRoot is false.
    return ViewDataBinding.<FragmentNewSocialPostBinding>inflateInternal(inflater, R.layout.fragment_new_social_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root view are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSocialPostBinding>inflateInternal(inflater, R.layout.fragment_new_social_post, null, false, component);
  }

  public static FragmentNewSocialPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSocialPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data binding registry, so view must be the root of fragment_new_social_post
    // for the cast to hold.
    return (FragmentNewSocialPostBinding)bind(component, view, R.layout.fragment_new_social_post);
  }
}
