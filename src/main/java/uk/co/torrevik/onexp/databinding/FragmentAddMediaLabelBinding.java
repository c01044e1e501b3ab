/*
 * Declares the data-binding base for the add-media-label screen: public fields for its views and a
 * bindable AddMediaLabelViewModel, which a subclass stores through the abstract setViewModel.
 * Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with the
 * fragment_add_media_label layout. When the caller gives no DataBindingComponent, the default one
 * is used. This class only keeps the views handed to its constructor, and the concrete subclass
 * supplies all binding behaviour.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.media.labels.AddMediaLabelViewModel;

public abstract class FragmentAddMediaLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final ShapeableImageView imageColor;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView46;

  @Bindable
  protected AddMediaLabelViewModel mViewModel;

  protected FragmentAddMediaLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, TextInputEditText editTextName,
      ShapeableImageView imageColor, TextInputLayout nameTextLayout, ProgressBar progressBar,
      TextView textView46) {
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ViewDataBinding sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editTextName = editTextName;
    this.imageColor = imageColor;
    this.nameTextLayout = nameTextLayout;
    this.progressBar = progressBar;
    this.textView46 = textView46;
  }

  /**
   * Abstract so the implementation can mark its dirty state and schedule a rebind whenever the
   * model changes.
   */
  public abstract void setViewModel(@Nullable AddMediaLabelViewModel viewModel);

  @Nullable
  public AddMediaLabelViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddMediaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddMediaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it; the generic call casts the result to this type.
    return ViewDataBinding.<FragmentAddMediaLabelBinding>inflateInternal(inflater, R.layout.fragment_add_media_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMediaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddMediaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned binding's root is free for the
    // caller to place.
    return ViewDataBinding.<FragmentAddMediaLabelBinding>inflateInternal(inflater, R.layout.fragment_add_media_label, null, false, component);
  }

  public static FragmentAddMediaLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddMediaLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes that
    // binding is of this type.
    return (FragmentAddMediaLabelBinding)bind(component, view, R.layout.fragment_add_media_label);
  }
}
