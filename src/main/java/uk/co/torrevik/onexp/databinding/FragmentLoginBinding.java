package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.onboarding.LoginViewModel;

/**
 * Data binding base for fragment_login, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentLoginBindingImpl supplies the views and the setters.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnForgotPass;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView welcomeBack;

  /**
   * This is set only through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Seven views come in alphabetical field order. Two TextInputLayouts and two TextViews share a
   * type, so a swapped slot in the subclass still compiles but binds the wrong view.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnForgotPass, MaterialButton btnLogin, TextInputLayout emailInputLayout,
      TextView loginError, ProgressBar loginProgress, TextInputLayout passwordInputLayout,
      TextView welcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPass = btnForgotPass;
    this.btnLogin = btnLogin;
    this.emailInputLayout = emailInputLayout;
    this.loginError = loginError;
    this.loginProgress = loginProgress;
    this.passwordInputLayout = passwordInputLayout;
    this.welcomeBack = welcomeBack;
  }

  /**
   * Abstract here, with null allowed by the signature, so callers can clear the view model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The deprecated overloads matter only for a
    // caller-supplied component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with no parent for the root's layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the cast to FragmentLoginBinding holds.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
