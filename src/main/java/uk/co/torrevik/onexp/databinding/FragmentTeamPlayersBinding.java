/*
 * Declares the typed view fields for the fragment_team_players data-binding layout, along with the
 * static entry points that create it. The concrete FragmentTeamPlayersBindingImpl fills these
 * fields, while inflateInternal and bind in ViewDataBinding select that class from the layout id.
 * Each non-deprecated inflate or bind overload forwards to a deprecated one that takes an explicit
 * binding component, supplying DataBindingUtil.getDefaultComponent() when the caller gives none.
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

public abstract class FragmentTeamPlayersBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView friendsRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses must pass the views in the declared order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentTeamPlayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView friendsRecycler,
      SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.friendsRecycler = friendsRecycler;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentTeamPlayersBinding>inflateInternal(inflater, R.layout.fragment_team_players, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamPlayersBinding>inflateInternal(inflater, R.layout.fragment_team_players, null, false, component);
  }

  @NonNull
  public static FragmentTeamPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class registered for fragment_team_players; the cast
    // holds because that class extends this one.
    return (FragmentTeamPlayersBinding)bind(component, view, R.layout.fragment_team_players);
  }
}
