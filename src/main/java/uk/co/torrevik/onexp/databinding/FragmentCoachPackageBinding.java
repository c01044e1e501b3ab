/*
 * Typed handle for the fragment_coach_package layout, exposing its views (a RecyclerView of
 * billing options, cancel and next buttons, a currency selector with its label, two text views and
 * a plain view) as final fields. Static inflate overloads create the views and the binding in one
 * step, and bind wraps a view already inflated from this layout. All of them resolve through
 * ViewDataBinding with R.layout.fragment_coach_package, and the forms without a component use
 * DataBindingUtil's default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billingOptions;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialButton selectCurrency;

  @NonNull
  public final TextView selectCurrencyLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view23;

  /**
   * Stores the views that the concrete subclass mapped from the layout; the fields are final, so
   * they are fixed for the binding's lifetime.
   */
  protected FragmentCoachPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billingOptions, Button btnCancel, Button btnNext,
      MaterialButton selectCurrency, TextView selectCurrencyLabel, TextView textView,
      TextView textView2, View view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingOptions = billingOptions;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.selectCurrency = selectCurrency;
    this.selectCurrencyLabel = selectCurrencyLabel;
    this.textView = textView;
    this.textView2 = textView2;
    this.view23 = view23;
  }

  /**
   * Default-component form; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static FragmentCoachPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachPackageBinding>inflateInternal(inflater, R.layout.fragment_coach_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the root view is returned detached.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachPackageBinding>inflateInternal(inflater, R.layout.fragment_coach_package, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_coach_package; the base result is cast to this type.
   */
  public static FragmentCoachPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachPackageBinding)bind(component, view, R.layout.fragment_coach_package);
  }
}
