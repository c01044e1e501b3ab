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

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionDiscount;

/**
 * Data binding base for item_session_discount, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemSessionDiscountBindingImpl supplies the views and the setters.
 */
public abstract class ItemSessionDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textTitle;

  /**
   * The last discount set. It is null until one is set.
   */
  @Bindable
  protected SessionDiscount mDiscount;

  /**
   * The value text shown for the discount, kept apart from mDiscount. Either one can be set alone.
   */
  @Bindable
  protected String mDiscountValue;

  /**
   * Three TextViews arrive as active, code, title. A subclass that passes them in another order
   * still compiles but fills the wrong fields.
   */
  protected ItemSessionDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, SwipeRevealLayout swipeRevealLayout, TextView textActive,
      TextView textCode, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.swipeRevealLayout = swipeRevealLayout;
    this.textActive = textActive;
    this.textCode = textCode;
    this.textTitle = textTitle;
  }

  public abstract void setDiscount(@Nullable SessionDiscount discount);

  @Nullable
  public SessionDiscount getDiscount() {
    return mDiscount;
  }

  public abstract void setDiscountValue(@Nullable String discountValue);

  @Nullable
  public String getDiscountValue() {
    return mDiscountValue;
  }

  @NonNull
  public static ItemSessionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to an ItemSessionDiscountBinding.
    return ViewDataBinding.<ItemSessionDiscountBinding>inflateInternal(inflater, R.layout.item_session_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSessionDiscountBinding>inflateInternal(inflater, R.layout.item_session_discount, null, false, component);
  }

  public static ItemSessionDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_session_discount layout, or the cast fails.
    return (ItemSessionDiscountBinding)bind(component, view, R.layout.item_session_discount);
  }
}
