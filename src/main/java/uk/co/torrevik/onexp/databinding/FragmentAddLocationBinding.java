/*
 * Declares the typed view fields and view-model slot for the add-location form. The form holds
 * name and address inputs with their layouts, set-location, cancel and save buttons, and a
 * progress bar. The subclass supplies the views through the protected constructor and implements
 * setViewModel, which is how the form's text gets linked to the AddLocationViewModel. Factories
 * either inflate R.layout.fragment_add_location or attach to an existing view. Every overload
 * without a component uses DataBindingUtil's default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.availability.location.AddLocationViewModel;

public abstract class FragmentAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressTextLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSetLocation;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read back by getViewModel and by the subclass when it rebinds or writes user input back; null
   * means no model is attached.
   */
  @Bindable
  protected AddLocationViewModel mViewModel;

  protected FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressTextLayout, Button btnCancel, Button btnSave, Button btnSetLocation,
      TextInputEditText editTextAddress, TextInputEditText editTextName,
      TextInputLayout nameTextLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextLayout = addressTextLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSetLocation = btnSetLocation;
    this.editTextAddress = editTextAddress;
    this.editTextName = editTextName;
    this.nameTextLayout = nameTextLayout;
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so the text fields
   * pick up its values on the next pass.
   */
  public abstract void setViewModel(@Nullable AddLocationViewModel viewModel);

  @Nullable
  public AddLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned unattached, and callers add it themselves.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, null, false, component);
  }

  public static FragmentAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is what links it to this
    // binding type.
    return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
  }
}
