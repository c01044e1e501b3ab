/*
 * Gives typed access to the views of the create-discount layout and to the CreateDiscountViewModel
 * bound to it. The static inflate and bind methods pass the fragment_create_discount layout id to
 * the ViewDataBinding machinery. That machinery builds the concrete binding, whose protected
 * constructor fills the final view fields. setViewModel is abstract: a subclass stores mViewModel
 * and schedules a rebind. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.session.discounts.CreateDiscountViewModel;

public abstract class FragmentCreateDiscountBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TabItem amountTab;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TabLayout discountTabLayout;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextExpiry;

  @NonNull
  public final TextInputEditText editTextValue;

  @NonNull
  public final TextInputLayout expiryTextLayout;

  @NonNull
  public final TabItem percentageTab;

  @NonNull
  public final TextInputLayout valueInputLayout;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, so it is
   * null until a model has been set.
   */
  @Bindable
  protected CreateDiscountViewModel mViewModel;

  protected FragmentCreateDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabItem amountTab, Button btnSave, TextInputLayout codeInputLayout,
      TabLayout discountTabLayout, TextInputEditText editTextCode, TextInputEditText editTextExpiry,
      TextInputEditText editTextValue, TextInputLayout expiryTextLayout, TabItem percentageTab,
      TextInputLayout valueInputLayout) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per LiveData the
    // subclass registers with updateLiveDataRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTab = amountTab;
    this.btnSave = btnSave;
    this.codeInputLayout = codeInputLayout;
    this.discountTabLayout = discountTabLayout;
    this.editTextCode = editTextCode;
    this.editTextExpiry = editTextExpiry;
    this.editTextValue = editTextValue;
    this.expiryTextLayout = expiryTextLayout;
    this.percentageTab = percentageTab;
    this.valueInputLayout = valueInputLayout;
  }

  public abstract void setViewModel(@Nullable CreateDiscountViewModel viewModel);

  @Nullable
  public CreateDiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged: with attachToRoot true the inflated layout is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateDiscountBinding>inflateInternal(inflater, R.layout.fragment_create_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateDiscountBinding>inflateInternal(inflater, R.layout.fragment_create_discount, null, false, component);
  }

  @NonNull
  public static FragmentCreateDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the fragment_create_discount layout id and casts the result, so view must
    // be the root of that layout.
    return (FragmentCreateDiscountBinding)bind(component, view, R.layout.fragment_create_discount);
  }
}
