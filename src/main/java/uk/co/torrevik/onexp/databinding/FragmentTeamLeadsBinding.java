/*
 * Exposes the views of the team-leads layout: an included empty-list message, a RecyclerView, a
 * SearchView and a SwipeRefreshLayout. The static inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and forward to their twins. Those twins
 * call ViewDataBinding with R.layout.fragment_team_leads, which yields the concrete binding. All
 * four fields are final and are assigned once in the protected constructor.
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

public abstract class FragmentTeamLeadsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; the subclass passes
   * 0.
   */
  protected FragmentTeamLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView recycler, SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.recycler = recycler;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTeamLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root gives layout params, and the view is attached only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamLeadsBinding>inflateInternal(inflater, R.layout.fragment_team_leads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTeamLeadsBinding>inflateInternal(inflater, R.layout.fragment_team_leads, null, false, component);
  }

  public static FragmentTeamLeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamLeadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_leads.
    return (FragmentTeamLeadsBinding)bind(component, view, R.layout.fragment_team_leads);
  }
}
