/*
 * Abstract base exposing the coach list screen's recycler view, its nested empty-list message
 * binding and its swipe refresh layout, with no bindable variables. The static inflate helpers
 * inflate layout fragment_coach_list, and the bind helpers wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding.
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

public abstract class FragmentCoachListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coachRecyclerView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected FragmentCoachListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coachRecyclerView, EmptyListMessageBinding emptyViewLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachRecyclerView = coachRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coach_list and returns its binding, typed through
    // the explicit generic argument.
    return ViewDataBinding.<FragmentCoachListBinding>inflateInternal(inflater, R.layout.fragment_coach_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the returned root view for the caller to attach.
    return ViewDataBinding.<FragmentCoachListBinding>inflateInternal(inflater, R.layout.fragment_coach_list, null, false, component);
  }

  public static FragmentCoachListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_coach_list.
    return (FragmentCoachListBinding)bind(component, view, R.layout.fragment_coach_list);
  }
}
