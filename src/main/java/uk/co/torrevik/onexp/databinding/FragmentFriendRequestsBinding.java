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

/**
 * Data binding base for fragment_friend_requests, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentFriendRequestsBindingImpl supplies the views and the setters.
 */
public abstract class FragmentFriendRequestsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included empty-list layout, not a View. Reach its views through its
   * own fields.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView requestsRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The Impl passes 0,
   * so nothing is observed for this layout.
   */
  protected FragmentFriendRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout, RecyclerView requestsRecycler,
      SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.requestsRecycler = requestsRecycler;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_friend_requests and returns the binding registered for
    // that layout, typed as this class.
    return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view takes no layout params from a parent.
    return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, null, false, component);
  }

  public static FragmentFriendRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_friend_requests. The result is cast to
    // this type.
    return (FragmentFriendRequestsBinding)bind(component, view, R.layout.fragment_friend_requests);
  }
}
