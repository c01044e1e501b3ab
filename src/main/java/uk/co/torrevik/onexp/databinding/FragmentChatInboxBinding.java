/*
 * Abstract data-binding base for the fragment_chat_inbox layout, holding an included empty-list
 * layout, the inbox RecyclerView, a LinearLayout, a recent-search label, a SearchView and the
 * SwipeRefreshLayout. Unlike plain view-binding holders, it extends ViewDataBinding. Inflating and
 * binding therefore go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with a
 * binding component, and the results are cast to this type. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones let the caller supply the component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentChatInboxBinding extends ViewDataBinding {
  /**
   * Set through the constructor by FragmentChatInboxBindingImpl, which passes null when the
   * included view was not found.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView inboxRecyclerView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView recentSearchText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view fields
   * are then assigned once and never change.
   */
  protected FragmentChatInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView inboxRecyclerView,
      LinearLayout linearLayout2, TextView recentSearchText, SearchView searchView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.inboxRecyclerView = inboxRecyclerView;
    this.linearLayout2 = linearLayout2;
    this.recentSearchText = recentSearchText;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_chat_inbox layout ID; root and attachToRoot keep their usual meaning of
    // layout-parameter source and whether to attach.
    return ViewDataBinding.<FragmentChatInboxBinding>inflateInternal(inflater, R.layout.fragment_chat_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is not attached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatInboxBinding>inflateInternal(inflater, R.layout.fragment_chat_inbox, null, false, component);
  }

  @NonNull
  public static FragmentChatInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed along with the view, and the result is cast to this abstract type.
    return (FragmentChatInboxBinding)bind(component, view, R.layout.fragment_chat_inbox);
  }
}
