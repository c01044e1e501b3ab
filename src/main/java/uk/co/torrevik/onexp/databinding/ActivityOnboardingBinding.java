/*
 * Gives typed access to six views of the activity_onboarding layout: the app bar, the constraint
 * bar, the login-or-sign-up tabs, the logo, the onboarding fragment container and the toolbar. The
 * class is abstract and extends ViewDataBinding, so a subclass supplies the found views through
 * the protected constructor. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds that subclass. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final TabLayout loginOrSignUp;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FragmentContainerView navHostFragmentOnboarding;

  @NonNull
  public final MaterialToolbar onboardingToolbar;

  /**
   * Passes _bindingComponent, _root and _localFieldCount unchanged to ViewDataBinding before
   * storing the views, so the base state exists before any field is set.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bar, TabLayout loginOrSignUp, ImageView logo,
      FragmentContainerView navHostFragmentOnboarding, MaterialToolbar onboardingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bar = bar;
    this.loginOrSignUp = loginOrSignUp;
    this.logo = logo;
    this.navHostFragmentOnboarding = navHostFragmentOnboarding;
    this.onboardingToolbar = onboardingToolbar;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives callers an entry point without a component argument by using the default component,
    // then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs inside ViewDataBinding.inflateInternal. When attachToRoot is false, root only
    // supplies layout parameters and the new tree stays detached.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the tree gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must be the root of an
    // activity_onboarding layout.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
