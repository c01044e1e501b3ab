/*
 * Gives typed access to the views of the fragment_create_package layout and to a
 * CreatePackageViewModel variable. It holds a save button, a progress bar, two plain text views,
 * and input layouts paired with edit fields for name, description, duration, price, quantity and a
 * currency autocomplete. The static inflate and bind overloads all resolve to ViewDataBinding
 * helpers called with the package layout id and return a concrete subclass. That subclass fills
 * the final view fields through the constructor and implements setViewModel.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.packages.CreatePackageViewModel;

public abstract class FragmentCreatePackageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout currencyTextLayout;

  @NonNull
  public final TextInputLayout descriptionTextLayout;

  @NonNull
  public final TextInputLayout durationTextLayout;

  @NonNull
  public final AutoCompleteTextView editTextCurrency;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextDuration;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final TextInputLayout priceTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout quantityTextLayout;

  @NonNull
  public final TextView textSessionType;

  @NonNull
  public final TextView textTypeResult;

  /**
   * Holds the view model last passed to the subclass's setViewModel; getViewModel returns this
   * reference, so it is null until a view model is set.
   */
  @Bindable
  protected CreatePackageViewModel mViewModel;

  /**
   * Stores each of the sixteen view arguments in the final field of the same name; the binding
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  protected FragmentCreatePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputLayout currencyTextLayout,
      TextInputLayout descriptionTextLayout, TextInputLayout durationTextLayout,
      AutoCompleteTextView editTextCurrency, TextInputEditText editTextDescription,
      TextInputEditText editTextDuration, TextInputEditText editTextName,
      TextInputEditText editTextPrice, TextInputEditText editTextQuantity,
      TextInputLayout nameTextLayout, TextInputLayout priceTextLayout, ProgressBar progressBar,
      TextInputLayout quantityTextLayout, TextView textSessionType, TextView textTypeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.currencyTextLayout = currencyTextLayout;
    this.descriptionTextLayout = descriptionTextLayout;
    this.durationTextLayout = durationTextLayout;
    this.editTextCurrency = editTextCurrency;
    this.editTextDescription = editTextDescription;
    this.editTextDuration = editTextDuration;
    this.editTextName = editTextName;
    this.editTextPrice = editTextPrice;
    this.editTextQuantity = editTextQuantity;
    this.nameTextLayout = nameTextLayout;
    this.priceTextLayout = priceTextLayout;
    this.progressBar = progressBar;
    this.quantityTextLayout = quantityTextLayout;
    this.textSessionType = textSessionType;
    this.textTypeResult = textTypeResult;
  }

  /**
   * Abstract here, so how a new view model reaches the views depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CreatePackageViewModel viewModel);

  @Nullable
  public CreatePackageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload. When attachToRoot
   * is false, root only shapes the layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the package layout id to inflateInternal is what ties the inflated view tree to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePackageBinding>inflateInternal(inflater, R.layout.fragment_create_package, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent: it defers to the component overload, which always passes null
   * and false.
   */
  @NonNull
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null here, so the inflated view has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentCreatePackageBinding>inflateInternal(inflater, R.layout.fragment_create_package, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating a new one, using the default binding
   * component.
   */
  public static FragmentCreatePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass match the existing view to the package layout, and the
    // result is cast back to this binding type.
    return (FragmentCreatePackageBinding)bind(component, view, R.layout.fragment_create_package);
  }
}
