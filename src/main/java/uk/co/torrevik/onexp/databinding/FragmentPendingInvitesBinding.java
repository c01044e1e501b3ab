/*
 * Declares the data-binding class for the pending invites layout: an optional empty-list
 * sub-binding, a RecyclerView of invites and a SwipeRefreshLayout. The inflate and bind entry
 * points all go through ViewDataBinding helpers keyed by the fragment_pending_invites layout.
 * Those helpers produce the concrete subclass that fills these fields. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the overloads that take one are
 * deprecated.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentPendingInvitesBinding extends ViewDataBinding {
  /**
   * Nullable because the included layout's view may not be found; callers must check it before
   * use.
   */
  @Nullable
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView invitesRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected FragmentPendingInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView invitesRecycler,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.invitesRecycler = invitesRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPendingInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPendingInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding mapped to it; the
    // unchecked cast relies on that layout belonging to this class.
    return ViewDataBinding.<FragmentPendingInvitesBinding>inflateInternal(inflater, R.layout.fragment_pending_invites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPendingInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with no parent and no attachment.
    return ViewDataBinding.<FragmentPendingInvitesBinding>inflateInternal(inflater, R.layout.fragment_pending_invites, null, false, component);
  }

  public static FragmentPendingInvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingInvitesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for the layout id and attaches it to
    // view; the cast assumes view was inflated from fragment_pending_invites.
    return (FragmentPendingInvitesBinding)bind(component, view, R.layout.fragment_pending_invites);
  }
}
