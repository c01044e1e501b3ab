/*
 * Declares the typed view fields and the view-model slot for the accountant detail layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its sibling. The sibling hands R.layout.fragment_accountant_detail to the library, so every
 * inflate and bind path targets the same layout. The constructor only stores the views it is
 * given, while the subclass decides which views arrive and implements setViewModel.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.settings.accountant.AccountantDetailViewModel;

public abstract class FragmentAccountantDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputLayout emailTextLayout;

  /**
   * Holds a binding for a nested layout rather than a plain view, so the nested layout's own
   * fields reach its inner views.
   */
  @NonNull
  public final ItemLineBinding include5;

  @NonNull
  public final SwitchMaterial switchAutoEmail;

  @NonNull
  public final TextView textView14;

  /**
   * Backs getViewModel and keeps whatever was last passed to the subclass's setViewModel,
   * including null.
   */
  @Bindable
  protected AccountantDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the accountant detail
   * subclass passes 0 because it observes nothing.
   */
  protected FragmentAccountantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputEditText editTextEmail, TextInputLayout emailTextLayout,
      ItemLineBinding include5, SwitchMaterial switchAutoEmail, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editTextEmail = editTextEmail;
    this.emailTextLayout = emailTextLayout;
    this.include5 = include5;
    this.switchAutoEmail = switchAutoEmail;
    this.textView14 = textView14;
  }

  public abstract void setViewModel(@Nullable AccountantDetailViewModel viewModel);

  @Nullable
  public AccountantDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountantDetailBinding>inflateInternal(inflater, R.layout.fragment_accountant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentAccountantDetailBinding>inflateInternal(inflater, R.layout.fragment_accountant_detail, null, false, component);
  }

  public static FragmentAccountantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountantDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id passed here is what
    // ties the result to this binding type.
    return (FragmentAccountantDetailBinding)bind(component, view, R.layout.fragment_accountant_detail);
  }
}
