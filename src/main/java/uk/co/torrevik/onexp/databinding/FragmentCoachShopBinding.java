/*
 * Gives typed access to the views of the fragment_coach_shop layout: an empty-list child binding,
 * a MaterialCardView, an image plus name and price views for one product, an option button and a
 * products RecyclerView. An instance comes from inflating the layout or from binding a view
 * already inflated from it. The non-deprecated factories fill in the default binding component and
 * forward to the deprecated overloads, which call into ViewDataBinding.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final MaterialCardView firstItemCardView;

  @NonNull
  public final ImageView imageProduct1;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView textProductName1;

  @NonNull
  public final TextView textProductPrice1;

  /**
   * Takes the seven views in alphabetical order of field name, not layout order; a subclass
   * passing them by position must keep that order or the fields receive the wrong views.
   */
  protected FragmentCoachShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOption, EmptyListMessageBinding emptyViewLayout,
      MaterialCardView firstItemCardView, ImageView imageProduct1, RecyclerView productsRecyclerView,
      TextView textProductName1, TextView textProductPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.emptyViewLayout = emptyViewLayout;
    this.firstItemCardView = firstItemCardView;
    this.imageProduct1 = imageProduct1;
    this.productsRecyclerView = productsRecyclerView;
    this.textProductName1 = textProductName1;
    this.textProductPrice1 = textProductPrice1;
  }

  @NonNull
  public static FragmentCoachShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates fragment_coach_shop and returns the binding
    // created for it; attachToRoot true also adds the new view to root.
    return ViewDataBinding.<FragmentCoachShopBinding>inflateInternal(inflater, R.layout.fragment_coach_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the layout parameters declared on the layout's root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentCoachShopBinding>inflateInternal(inflater, R.layout.fragment_coach_shop, null, false, component);
  }

  public static FragmentCoachShopBinding bind(@NonNull View view) {
    // The view should be one inflated from fragment_coach_shop; the cast in the overload below
    // relies on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachShopBinding)bind(component, view, R.layout.fragment_coach_shop);
  }
}
