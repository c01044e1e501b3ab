/*
 * Holds typed references to the views of the team-coaches layout and provides static factories
 * that either inflate that layout or bind to a view that already exists. The overloads that take
 * no component pass DataBindingUtil's default component to their component-taking twins. Those
 * twins hand the layout resource to ViewDataBinding, and the data-binding runtime builds the
 * concrete binding for fragment_team_coaches. Every view field is final and is set once by the
 * protected constructor, so callers read the fields directly after inflation.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentTeamCoachesBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentTeamCoachesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView recycler, SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.recycler = recycler;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTeamCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamCoachesBinding>inflateInternal(inflater, R.layout.fragment_team_coaches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamCoachesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamCoachesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return ViewDataBinding.<FragmentTeamCoachesBinding>inflateInternal(inflater, R.layout.fragment_team_coaches, null, false, component);
  }

  public static FragmentTeamCoachesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamCoachesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_coaches, because that is the
    // layout id handed to the runtime lookup.
    return (FragmentTeamCoachesBinding)bind(component, view, R.layout.fragment_team_coaches);
  }
}
