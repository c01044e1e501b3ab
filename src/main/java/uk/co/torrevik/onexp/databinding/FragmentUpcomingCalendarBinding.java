/*
 * Declares the typed view references of the fragment_upcoming_calendar layout: an included
 * empty-list message binding, a SwipeRefreshLayout and a RecyclerView, plus the static entry
 * points that create them. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * when none is given. The object returned is the data-binding subclass that fills these fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentUpcomingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView upcomingCalendarRecyclerView;

  /**
   * The fields are final and set once here from the views the subclass has located. The local
   * field count is passed through for observable tracking.
   */
  protected FragmentUpcomingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView upcomingCalendarRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingCalendarRecyclerView = upcomingCalendarRecyclerView;
  }

  @NonNull
  public static FragmentUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component is set as the default on DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpcomingCalendarBinding>inflateInternal(inflater, R.layout.fragment_upcoming_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<FragmentUpcomingCalendarBinding>inflateInternal(inflater, R.layout.fragment_upcoming_calendar, null, false, component);
  }

  public static FragmentUpcomingCalendarBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpcomingCalendarBinding)bind(component, view, R.layout.fragment_upcoming_calendar);
  }
}
