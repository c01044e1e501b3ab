/*
 * Declares the view handles and the bindable order for the item_shop_purchase layout, and provides
 * static inflate and bind entry points that hand construction to ViewDataBinding using that layout
 * id. The concrete subclass implements setOrder to store the order and refresh the coach name,
 * date, price and product views. View fields are set once in the constructor, and mOrder is the
 * only state that changes afterwards.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase;

public abstract class ItemShopPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOrderDetail;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textView25;

  /**
   * Set only through the subclass's setOrder. It is null until then, and getOrder reports exactly
   * that.
   */
  @Bindable
  protected StoreItemPurchase mOrder;

  /**
   * Stores views already resolved by the subclass. Their order here must match the subclass's
   * argument list, because several share the TextView type and a swap would go unnoticed.
   */
  protected ItemShopPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOrderDetail, CircleImageView coachImage, TextView textAddress,
      TextView textCoachName, TextView textDate, TextView textPrice, TextView textProductName,
      TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderDetail = btnOrderDetail;
    this.coachImage = coachImage;
    this.textAddress = textAddress;
    this.textCoachName = textCoachName;
    this.textDate = textDate;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
    this.textView25 = textView25;
  }

  public abstract void setOrder(@Nullable StoreItemPurchase order);

  @Nullable
  public StoreItemPurchase getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemShopPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here, and the layout id picks the binding class that
    // ViewDataBinding instantiates.
    return ViewDataBinding.<ItemShopPurchaseBinding>inflateInternal(inflater, R.layout.item_shop_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no parent-derived layout
    // params.
    return ViewDataBinding.<ItemShopPurchaseBinding>inflateInternal(inflater, R.layout.item_shop_purchase, null, false, component);
  }

  public static ItemShopPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_shop_purchase, since the layout id decides which
    // binding is built.
    return (ItemShopPurchaseBinding)bind(component, view, R.layout.item_shop_purchase);
  }
}
