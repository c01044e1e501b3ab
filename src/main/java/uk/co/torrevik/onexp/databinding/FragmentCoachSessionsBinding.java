/*
 * Gives typed access to the views of the fragment_coach_sessions layout: a child binding for the
 * included empty-list message, the sessions RecyclerView and a SwipeRefreshLayout. Instances come
 * from inflating that layout or from binding a view already inflated from it. The non-deprecated
 * factories add the default binding component and forward to the deprecated overloads, which call
 * into ViewDataBinding.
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

public abstract class FragmentCoachSessionsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView sessionsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Keeps the three references as given; parameters follow alphabetical order of field name, which
   * the subclass must match position for position.
   */
  protected FragmentCoachSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView sessionsRecycler,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.sessionsRecycler = sessionsRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCoachSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), where the default component is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachSessionsBinding>inflateInternal(inflater, R.layout.fragment_coach_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachSessionsBinding>inflateInternal(inflater, R.layout.fragment_coach_sessions, null, false, component);
  }

  public static FragmentCoachSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoachSessionsBinding)bind(component, view, R.layout.fragment_coach_sessions);
  }
}
