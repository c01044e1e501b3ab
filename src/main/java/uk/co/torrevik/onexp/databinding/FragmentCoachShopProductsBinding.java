/*
 * Exposes the coach shop products layout as an included empty-list binding and a product
 * RecyclerView, both fixed at construction by a subclass. The static inflate and bind overloads
 * all target the same layout resource. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which call into ViewDataBinding.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachShopProductsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentCoachShopProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout,
      RecyclerView productsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.productsRecyclerView = productsRecyclerView;
  }

  @NonNull
  public static FragmentCoachShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<FragmentCoachShopProductsBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<FragmentCoachShopProductsBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_products, null, false, component);
  }

  public static FragmentCoachShopProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachShopProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_coach_shop_products, the layout id
    // passed here.
    return (FragmentCoachShopProductsBinding)bind(component, view, R.layout.fragment_coach_shop_products);
  }
}
