/*
 * Typed handle for the fragment_coach_payment layout. It exposes its buttons, progress indicators,
 * discount-code field, images and text views as final fields, and holds two bindable variables: a
 * currency code and a BillingPlan. Callers give these variables values through the abstract
 * setters, which a concrete subclass implements, and the getters return the stored fields. The
 * static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_coach_payment; the forms without a component use DataBindingUtil's default
 * component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.BillingPlan;

public abstract class FragmentCoachPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApplyCode;

  @NonNull
  public final MaterialButton btnPayWithCard;

  @NonNull
  public final CircleImageView coachImageview;

  @NonNull
  public final CircularProgressIndicator codeProgressBar;

  @NonNull
  public final TextInputLayout discountCodeLayout;

  @NonNull
  public final TextInputEditText editTextDiscount;

  @NonNull
  public final CircularProgressIndicator payProgressBar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ImageView stripe;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textPackageName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTrialInfo;

  @NonNull
  public final TextView textTrialTime;

  @NonNull
  public final TextView textView78;

  /**
   * Read by getCurrencyCode; it stays null until a subclass assigns it.
   */
  @Bindable
  protected String mCurrencyCode;

  /**
   * Read by getPlan; it stays null until a subclass assigns it.
   */
  @Bindable
  protected BillingPlan mPlan;

  /**
   * Stores the views that the concrete subclass mapped from the layout; the base call receives the
   * component, the root and the local field count.
   */
  protected FragmentCoachPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApplyCode, MaterialButton btnPayWithCard, CircleImageView coachImageview,
      CircularProgressIndicator codeProgressBar, TextInputLayout discountCodeLayout,
      TextInputEditText editTextDiscount, CircularProgressIndicator payProgressBar,
      TextView privacy, ImageView stripe, TextView terms, TextView textCoachName,
      TextView textPackageName, TextView textPrice, TextView textTrialInfo,
      TextView textTrialTime, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCode = btnApplyCode;
    this.btnPayWithCard = btnPayWithCard;
    this.coachImageview = coachImageview;
    this.codeProgressBar = codeProgressBar;
    this.discountCodeLayout = discountCodeLayout;
    this.editTextDiscount = editTextDiscount;
    this.payProgressBar = payProgressBar;
    this.privacy = privacy;
    this.stripe = stripe;
    this.terms = terms;
    this.textCoachName = textCoachName;
    this.textPackageName = textPackageName;
    this.textPrice = textPrice;
    this.textTrialInfo = textTrialInfo;
    this.textTrialTime = textTrialTime;
    this.textView78 = textView78;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views. getCurrencyCode
   * only returns mCurrencyCode.
   */
  public abstract void setCurrencyCode(@Nullable String currencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  /**
   * Abstract like setCurrencyCode. getPlan returns whatever the subclass stored in mPlan, and null
   * before any assignment.
   */
  public abstract void setPlan(@Nullable BillingPlan plan);

  @Nullable
  public BillingPlan getPlan() {
    return mPlan;
  }

  /**
   * Default-component form; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static FragmentCoachPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachPaymentBinding>inflateInternal(inflater, R.layout.fragment_coach_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller attaches the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachPaymentBinding>inflateInternal(inflater, R.layout.fragment_coach_payment, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_coach_payment; the base result is cast to this type.
   */
  public static FragmentCoachPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachPaymentBinding)bind(component, view, R.layout.fragment_coach_payment);
  }
}
