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

/**
 * Data binding base for fragment_clients, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentClientsBindingImpl supplies the views and the setters.
 */
public abstract class FragmentClientsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout clientTabLayout;

  @NonNull
  public final ViewPager2 clientsViewPager;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentClientsBindingImpl passes 0.
   */
  protected FragmentClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout clientTabLayout, ViewPager2 clientsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientTabLayout = clientTabLayout;
    this.clientsViewPager = clientsViewPager;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_clients and builds the binding class registered for that
    // layout.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, null, false, component);
  }

  public static FragmentClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_clients, because the result is cast to this type.
    return (FragmentClientsBinding)bind(component, view, R.layout.fragment_clients);
  }
}
