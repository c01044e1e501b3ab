package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.ClientDiscount;

/**
 * Data binding base for item_client_discount, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemClientDiscountBindingImpl supplies the views and the setters.
 */
public abstract class ItemClientDiscountBinding extends ViewDataBinding {
  /**
   * The three texts are filled by ItemClientDiscountBindingImpl from the discount. They are public
   * so callers can reach them directly.
   */
  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only through setDiscount. It stays null until a discount is set.
   */
  @Bindable
  protected ClientDiscount mDiscount;

  /**
   * The views arrive in the order active, amount, title, which is not the order of their binding
   * slots.
   */
  protected ItemClientDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textActive, TextView textAmount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textActive = textActive;
    this.textAmount = textAmount;
    this.textTitle = textTitle;
  }

  public abstract void setDiscount(@Nullable ClientDiscount discount);

  @Nullable
  public ClientDiscount getDiscount() {
    return mDiscount;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemClientDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientDiscountBinding>inflateInternal(inflater, R.layout.item_client_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and the view is not attached.
    return ViewDataBinding.<ItemClientDiscountBinding>inflateInternal(inflater, R.layout.item_client_discount, null, false, component);
  }

  public static ItemClientDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_client_discount. The cast assumes the binding found for it
    // is of this type.
    return (ItemClientDiscountBinding)bind(component, view, R.layout.item_client_discount);
  }
}
