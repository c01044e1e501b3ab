/*
 * Declares the typed view fields of the fragment_academy_clients layout and the static entry
 * points that create a binding for it. Each inflate overload either supplies the default
 * DataBindingComponent or passes a given one on, ending in ViewDataBinding.inflateInternal with
 * this layout id. bind reaches the same library through ViewDataBinding.bind and casts the result.
 * The concrete subclass fills the four final fields once in its constructor, so they never change
 * afterwards.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentAcademyClientsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activeClientRecyclerView;

  /**
   * Holds the included empty-message layout as its own binding, so its children are reached
   * through this object; the subclass leaves it null when no view fills that slot.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentAcademyClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activeClientRecyclerView, EmptyListMessageBinding emptyViewLayout,
      SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeClientRecyclerView = activeClientRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAcademyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding made for the layout's own root.
    return ViewDataBinding.<FragmentAcademyClientsBinding>inflateInternal(inflater, R.layout.fragment_academy_clients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcademyClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademyClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentAcademyClientsBinding>inflateInternal(inflater, R.layout.fragment_academy_clients, null, false, component);
  }

  public static FragmentAcademyClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcademyClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (FragmentAcademyClientsBinding)bind(component, view, R.layout.fragment_academy_clients);
  }
}
