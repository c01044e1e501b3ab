/*
 * Typed handle for the fragment_coach_notification_shop layout that exposes its TabLayout and
 * ViewPager2 as final fields. The inflate overloads create the view tree and the binding together,
 * while bind wraps a view already inflated from this layout. Every path goes to ViewDataBinding
 * with the same layout id, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachNotificationShopBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout shopTabLayout;

  @NonNull
  public final ViewPager2 shopViewPager;

  /**
   * The view references come from the subclass that mapped the layout, and _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentCoachNotificationShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout shopTabLayout, ViewPager2 shopViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopTabLayout = shopTabLayout;
    this.shopViewPager = shopViewPager;
  }

  /**
   * Convenience form that supplies the default binding component.
   */
  @NonNull
  public static FragmentCoachNotificationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoachNotificationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachNotificationShopBinding>inflateInternal(inflater, R.layout.fragment_coach_notification_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachNotificationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller must add the returned root view to
   * a hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachNotificationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachNotificationShopBinding>inflateInternal(inflater, R.layout.fragment_coach_notification_shop, null, false, component);
  }

  /**
   * The view must come from fragment_coach_notification_shop, because the result of the base bind
   * call is cast to this type.
   */
  public static FragmentCoachNotificationShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachNotificationShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCoachNotificationShopBinding)bind(component, view, R.layout.fragment_coach_notification_shop);
  }
}
