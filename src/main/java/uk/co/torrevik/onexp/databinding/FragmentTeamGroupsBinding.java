/*
 * Declares the view references and the viewModel variable for the team-groups layout. The static
 * inflate and bind overloads pass DataBindingUtil's default component to ViewDataBinding, which
 * builds the concrete binding for fragment_team_groups. The subclass's setViewModel stores the
 * view model in the protected mViewModel, and getViewModel reads it back. The field is marked
 * Bindable so that the data-binding runtime can refer to it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.teams.TeamGroupsViewModel;

public abstract class FragmentTeamGroupsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView groupsRecycler;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected TeamGroupsViewModel mViewModel;

  /**
   * Subclasses supply the views found during mapping; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected FragmentTeamGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView groupsRecycler,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.groupsRecycler = groupsRecycler;
    this.searchView = searchView;
  }

  /**
   * Implemented by the concrete binding; setVariable also routes here when it receives the
   * viewModel id.
   */
  public abstract void setViewModel(@Nullable TeamGroupsViewModel viewModel);

  @Nullable
  public TeamGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamGroupsBinding>inflateInternal(inflater, R.layout.fragment_team_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root keeps no container layout params.
    return ViewDataBinding.<FragmentTeamGroupsBinding>inflateInternal(inflater, R.layout.fragment_team_groups, null, false, component);
  }

  public static FragmentTeamGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_groups.
    return (FragmentTeamGroupsBinding)bind(component, view, R.layout.fragment_team_groups);
  }
}
