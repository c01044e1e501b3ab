/*
 * Gives typed access to the views of the coach shop orders layout (fragment_coach_shop_orders):
 * the included empty-list message binding, the order RecyclerView and a progress bar. It declares
 * no binding variables, so callers drive these views directly after creating the binding with the
 * static inflate or bind methods. The overloads that take a component argument are deprecated.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachShopOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive already found in the inflated layout, and the constructor only stores them.
   * emptyViewLayout is the nested binding of an included layout.
   */
  protected FragmentCoachShopOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView orderRecyclerView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.orderRecyclerView = orderRecyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCoachShopOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachShopOrdersBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachShopOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachShopOrdersBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_orders, null, false, component);
  }

  /**
   * The view must be the root of a fragment_coach_shop_orders layout, and the data binding library
   * builds the binding from it.
   */
  public static FragmentCoachShopOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachShopOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachShopOrdersBinding)bind(component, view, R.layout.fragment_coach_shop_orders);
  }
}
