/*
 * Unlike the plain view bindings beside it, this data-binding class for R.layout.item_product
 * extends ViewDataBinding. It also carries a bindable StoreItem variable. The constructor only
 * stores the four child views, while setStore is abstract and left to the concrete class that
 * inflate and bind produce. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited static bind with R.layout.item_product. The
 * short forms supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.StoreItem;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  /**
   * Read back by getStore. It is null until a value is assigned, and setStore also accepts null.
   */
  @Bindable
  protected StoreItem mStore;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOption, ShapeableImageView productImage, TextView textProductName,
      TextView textProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.productImage = productImage;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
  }

  /**
   * Abstract, so how a new StoreItem is stored in mStore and reflected in the views depends on the
   * concrete subclass.
   */
  public abstract void setStore(@Nullable StoreItem store);

  @Nullable
  public StoreItem getStore() {
    return mStore;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calls the deprecated overload with the default component, so both paths inflate the same
    // layout the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view bindings beside it, attachToParent is handed to the library instead of being
    // applied here with addView.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, hence the cast to
    // ItemProductBinding.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
