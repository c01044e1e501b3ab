/*
 * Holds typed references to the views of the order detail layout and the order shown in it. Static
 * factories either inflate that layout or attach to an already inflated view, and return the
 * concrete binding. Callers then assign an order through setOrder, which the concrete subclass
 * implements to store it and schedule a rebind.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase;

public abstract class FragmentShopOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChatClient;

  @NonNull
  public final Button btnGoToOnlineLesson;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final SwitchCompat switchSent;

  @NonNull
  public final TextView textSent;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order currently bound, or null before one is set; setOrder in the subclass writes it and
   * getOrder returns it unchanged.
   */
  @Bindable
  protected StoreItemPurchase mOrder;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable fields this binding tracks, which sizes its listener bookkeeping.
   */
  protected FragmentShopOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChatClient, Button btnGoToOnlineLesson, ImageView ivOrder,
      SwitchCompat switchSent, TextView textSent, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView tvAddress, TextView tvCoachName,
      TextView tvDate, TextView tvPrice, TextView tvQuantity, TextView tvShippingPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatClient = btnChatClient;
    this.btnGoToOnlineLesson = btnGoToOnlineLesson;
    this.ivOrder = ivOrder;
    this.switchSent = switchSent;
    this.textSent = textSent;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvAddress = tvAddress;
    this.tvCoachName = tvCoachName;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvShippingPrice = tvShippingPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the order in mOrder and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setOrder(@Nullable StoreItemPurchase order);

  @Nullable
  public StoreItemPurchase getOrder() {
    return mOrder;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop_order_detail under root, adding it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentShopOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentShopOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShopOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id, so the view must come from
    // fragment_shop_order_detail.
    return (FragmentShopOrderDetailBinding)bind(component, view, R.layout.fragment_shop_order_detail);
  }
}
