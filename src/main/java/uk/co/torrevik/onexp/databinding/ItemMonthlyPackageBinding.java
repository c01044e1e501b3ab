/*
 * Declares the data-binding holder for the item_monthly_package layout: seven view fields and two
 * bindable variables, a BillingPlan and a currency code string. The setters are abstract, so the
 * concrete behaviour, including when the views refresh, lives in a subclass. This class stores the
 * variables and offers getters. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.BillingPlan;

public abstract class ItemMonthlyPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewMonthlyPackage;

  @NonNull
  public final RadioButton rbMonthlyPackage;

  @NonNull
  public final TextView textMonhtly;

  @NonNull
  public final TextView textMonthlyPrice;

  @NonNull
  public final TextView textPackageDesc;

  @NonNull
  public final TextView textPackageName;

  @NonNull
  public final TextView textTrialDay;

  /**
   * Written by the subclass's setPlan and returned as-is by getPlan. It stays null until a plan is
   * set.
   */
  @Bindable
  protected BillingPlan mPlan;

  /**
   * Written by setCurrencyCode and passed to the plan when the price text is built. It may be
   * null.
   */
  @Bindable
  protected String mCurrencyCode;

  protected ItemMonthlyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewMonthlyPackage, RadioButton rbMonthlyPackage, TextView textMonhtly,
      TextView textMonthlyPrice, TextView textPackageDesc, TextView textPackageName,
      TextView textTrialDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMonthlyPackage = cardViewMonthlyPackage;
    this.rbMonthlyPackage = rbMonthlyPackage;
    this.textMonhtly = textMonhtly;
    this.textMonthlyPrice = textMonthlyPrice;
    this.textPackageDesc = textPackageDesc;
    this.textPackageName = textPackageName;
    this.textTrialDay = textTrialDay;
  }

  /**
   * The implementation stores the plan, marks it dirty and requests a rebind. The views therefore
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setPlan(@Nullable BillingPlan plan);

  @Nullable
  public BillingPlan getPlan() {
    return mPlan;
  }

  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  @NonNull
  public static ItemMonthlyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemMonthlyPackageBinding>inflateInternal(inflater, R.layout.item_monthly_package, null, false, component);
  }

  @NonNull
  public static ItemMonthlyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so whether the view joins root is left to the
    // inflation call.
    return ViewDataBinding.<ItemMonthlyPackageBinding>inflateInternal(inflater, R.layout.item_monthly_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_monthly_package, since the binding
    // is looked up by this layout id.
    return (ItemMonthlyPackageBinding)bind(component, view, R.layout.item_monthly_package);
  }
}
