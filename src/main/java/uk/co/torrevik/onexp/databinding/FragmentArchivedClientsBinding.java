/*
 * Declares the typed handle for the archived-clients screen under the data-binding library. It
 * holds six public final view references, which the constructor sets once, and static factories
 * that either inflate R.layout.fragment_archived_clients or wrap a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, so the concrete object comes from the library's mapping for the layout and not from this
 * abstract class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentArchivedClientsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView archivedClientRecyclerView;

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

  /**
   * Only subclasses call this, and they pass the six views already resolved so the fields can stay
   * final; the first three arguments go straight to the base class.
   */
  protected FragmentArchivedClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView archivedClientRecyclerView, EmptyListMessageBinding emptyViewLayout,
      TextView recentSearchText, SearchView searchView, LinearLayout searchViewContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivedClientRecyclerView = archivedClientRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.recentSearchText = recentSearchText;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentArchivedClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchivedClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root supplies layout parameters, and
    // attachToRoot decides whether the new tree is also added to it.
    return ViewDataBinding.<FragmentArchivedClientsBinding>inflateInternal(inflater, R.layout.fragment_archived_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchivedClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchivedClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters from a
    // parent and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentArchivedClientsBinding>inflateInternal(inflater, R.layout.fragment_archived_clients, null, false, component);
  }

  public static FragmentArchivedClientsBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchivedClientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_archived_clients, so the view passed in must be the root of
    // that layout for the cast to succeed.
    return (FragmentArchivedClientsBinding)bind(component, view, R.layout.fragment_archived_clients);
  }
}
