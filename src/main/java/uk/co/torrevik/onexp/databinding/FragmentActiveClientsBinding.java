/*
 * Declares the typed view fields for the active clients layout and provides factories to inflate
 * or bind it. The layout holds a refreshable list, a search box inside a container, a
 * recent-search label and a nested empty-list message. It has no bindable variable, so a caller
 * gets the binding and works with the views directly. Overloads without a component forward
 * DataBindingUtil's default one. The overloads that take a component pass
 * R.layout.fragment_active_clients to the library, and the views reach this class through the
 * protected constructor.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentActiveClientsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activeClientRecyclerView;

  /**
   * A binding for a nested layout rather than a view, so its own fields reach the views of the
   * empty-list message.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final TextView recentSearchText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentActiveClientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activeClientRecyclerView,
      EmptyListMessageBinding emptyViewLayout, TextView recentSearchText, SearchView searchView,
      LinearLayout searchViewContainer, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeClientRecyclerView = activeClientRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.recentSearchText = recentSearchText;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentActiveClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveClientsBinding>inflateInternal(inflater, R.layout.fragment_active_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and the caller must place it.
    return ViewDataBinding.<FragmentActiveClientsBinding>inflateInternal(inflater, R.layout.fragment_active_clients, null, false, component);
  }

  public static FragmentActiveClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id passed here ties the
    // result to this binding type.
    return (FragmentActiveClientsBinding)bind(component, view, R.layout.fragment_active_clients);
  }
}
