/*
 * Holds typed references to the views of the fragment_register layout, namely text inputs with
 * their layouts, checkboxes, buttons, text views and a progress bar, plus a bindable
 * RegisterViewModel. Static inflate and bind overloads go through the data binding library: the
 * ones without a component argument forward to their twins with
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.fragment_register. The class is
 * abstract; a concrete subclass supplies the views through the protected constructor and
 * implements setViewModel, while getViewModel returns the stored field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.onboarding.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthDateTextLayout;

  @NonNull
  public final TextInputEditText birthDateTxt;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialCheckBox checkboxTerm;

  @NonNull
  public final MaterialButton coachClientSpinner;

  @NonNull
  public final TextInputLayout confirmPassLayout;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextPass1;

  @NonNull
  public final TextInputEditText editTextPass2;

  @NonNull
  public final MaterialCheckBox emailOptIn;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final TextInputLayout firstNameTextLayout;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextInputLayout secondNameTextLayout;

  @NonNull
  public final TextView textEmailOptIn;

  @NonNull
  public final TextView textPassWarning;

  @NonNull
  public final TextView textPassWarning2;

  @NonNull
  public final TextView textTermCondition;

  @NonNull
  public final TextView textTermsError;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Each view field is assigned once and is final; _localFieldCount is the number of observable
   * fields the base class tracks for the subclass.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout birthDateTextLayout, TextInputEditText birthDateTxt, Button btnCancel,
      Button btnNext, MaterialCheckBox checkboxTerm, MaterialButton coachClientSpinner,
      TextInputLayout confirmPassLayout, TextInputEditText editTextEmail,
      TextInputEditText editTextFirstName, TextInputEditText editTextLastName,
      TextInputEditText editTextPass1, TextInputEditText editTextPass2,
      MaterialCheckBox emailOptIn, TextInputLayout emailTextLayout,
      TextInputLayout firstNameTextLayout, TextInputLayout passwordTextLayout,
      ProgressBar progressBar4, TextInputLayout secondNameTextLayout, TextView textEmailOptIn,
      TextView textPassWarning, TextView textPassWarning2, TextView textTermCondition,
      TextView textTermsError, TextView textView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateTextLayout = birthDateTextLayout;
    this.birthDateTxt = birthDateTxt;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.checkboxTerm = checkboxTerm;
    this.coachClientSpinner = coachClientSpinner;
    this.confirmPassLayout = confirmPassLayout;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPass1 = editTextPass1;
    this.editTextPass2 = editTextPass2;
    this.emailOptIn = emailOptIn;
    this.emailTextLayout = emailTextLayout;
    this.firstNameTextLayout = firstNameTextLayout;
    this.passwordTextLayout = passwordTextLayout;
    this.progressBar4 = progressBar4;
    this.secondNameTextLayout = secondNameTextLayout;
    this.textEmailOptIn = textEmailOptIn;
    this.textPassWarning = textPassWarning;
    this.textPassWarning2 = textPassWarning2;
    this.textTermCondition = textTermCondition;
    this.textTermsError = textTermsError;
    this.textView = textView;
    this.textView1 = textView1;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, in which case getViewModel
   * can then return null.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component obtained from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_register into root, attaching only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's XML layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; the view must be the root of a
    // fragment_register layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for R.layout.fragment_register; the
    // component argument is passed through unchanged.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
