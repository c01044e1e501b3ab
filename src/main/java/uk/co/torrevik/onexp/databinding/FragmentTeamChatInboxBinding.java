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
 * Data binding base for fragment_team_chat_inbox, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentTeamChatInboxBindingImpl supplies the views and the setters.
 */
public abstract class FragmentTeamChatInboxBinding extends ViewDataBinding {
  /**
   * The included empty-list layout is exposed as its own binding.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView inboxRecyclerView;

  /**
   * This is the AppCompat SearchView, so the layout must use that class or the cast in the Impl
   * fails.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentTeamChatInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView inboxRecyclerView,
      SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.inboxRecyclerView = inboxRecyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentTeamChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any globally registered adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns whatever binding class the mapper registers for this layout id.
    return ViewDataBinding.<FragmentTeamChatInboxBinding>inflateInternal(inflater, R.layout.fragment_team_chat_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<FragmentTeamChatInboxBinding>inflateInternal(inflater, R.layout.fragment_team_chat_inbox, null, false, component);
  }

  public static FragmentTeamChatInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamChatInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_team_chat_inbox.
    return (FragmentTeamChatInboxBinding)bind(component, view, R.layout.fragment_team_chat_inbox);
  }
}
