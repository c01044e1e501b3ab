/*
 * Abstract base holding typed references to the coach health-sharing screen's views (recycler,
 * empty-list message, search field, swipe refresh) and its bound CoachHealthSharingViewModel. The
 * static inflate helpers build an instance by inflating layout fragment_coach_health_sharing, and
 * the bind helpers wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
 * Subclasses implement setViewModel, which stores the model in mViewModel for getViewModel to
 * return.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.health.CoachHealthSharingViewModel;

public abstract class FragmentCoachHealthSharingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coachesRecycler;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final Button myHealthData;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected CoachHealthSharingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 1, for the query LiveData.
   */
  protected FragmentCoachHealthSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coachesRecycler, EmptyListMessageBinding emptyViewLayout,
      Button myHealthData, TextInputLayout searchLayout, TextInputEditText searchTxt,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachesRecycler = coachesRecycler;
    this.emptyViewLayout = emptyViewLayout;
    this.myHealthData = myHealthData;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CoachHealthSharingViewModel viewModel);

  @Nullable
  public CoachHealthSharingViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: with attachToRoot true the inflated tree is added to root,
    // and with false root only supplies layout params.
    return ViewDataBinding.<FragmentCoachHealthSharingBinding>inflateInternal(inflater, R.layout.fragment_coach_health_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachHealthSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params apply and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentCoachHealthSharingBinding>inflateInternal(inflater, R.layout.fragment_coach_health_sharing, null, false, component);
  }

  public static FragmentCoachHealthSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachHealthSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast holds only when view
    // is the root of fragment_coach_health_sharing.
    return (FragmentCoachHealthSharingBinding)bind(component, view, R.layout.fragment_coach_health_sharing);
  }
}
