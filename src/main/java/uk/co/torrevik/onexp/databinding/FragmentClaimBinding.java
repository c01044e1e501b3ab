/*
 * Declares the data-binding contract for the fragment_claim layout: ten view references and one
 * bindable ClaimViewModel variable. Subclasses supply setViewModel and the actual binding logic.
 * The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * this layout's id. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.onboarding.ClaimViewModel;

public abstract class FragmentClaimBinding extends ViewDataBinding {
  @NonNull
  public final Button claimLoginBtn;

  @NonNull
  public final ProgressBar claimProgress;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ClaimViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementation below passes 2, for the email and password LiveData.
   */
  protected FragmentClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button claimLoginBtn, ProgressBar claimProgress, TextInputEditText emailEditText,
      TextInputLayout emailInputLayout, Guideline guideline3, ImageView imageLogo,
      TextView loginError, TextInputEditText passwordEditText,
      TextInputLayout passwordInputLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimLoginBtn = claimLoginBtn;
    this.claimProgress = claimProgress;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.guideline3 = guideline3;
    this.imageLogo = imageLogo;
    this.loginError = loginError;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ClaimViewModel viewModel);

  @Nullable
  public ClaimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FragmentClaimBinding>inflateInternal(inflater, R.layout.fragment_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentClaimBinding>inflateInternal(inflater, R.layout.fragment_claim, null, false, component);
  }

  public static FragmentClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from fragment_claim; a view from another layout
    // fails the cast.
    return (FragmentClaimBinding)bind(component, view, R.layout.fragment_claim);
  }
}
