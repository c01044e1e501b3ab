/*
 * Exposes the views of the fragment_session_detail layout and a nullable CalendarViewModel, and
 * offers static inflate and bind methods that all lead to ViewDataBinding's inflateInternal or
 * bind for that same layout. The constructor only stores the views it is given. setViewModel is
 * left to a subclass such as FragmentSessionDetailBindingImpl, which writes session text into
 * seven of the TextViews whenever the model changes. The view fields are usable as soon as inflate
 * or bind returns, and the text appears once a view model is set and the pending rebind runs.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.calendar.CalendarViewModel;

 /**
  * Abstract with a protected constructor, so callers obtain instances through the static inflate
  * and bind methods below.
  */
 public abstract class FragmentSessionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendeeRecyclerView;

  /**
   * Binding for the included empty-list view; the implementation passes null here when no view was
   * found at that include's slot.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final MaterialCardView materialCardView5;

  /**
   * textDay and the next six fields up to textSessionPrice are the views the implementation fills
   * from the view model's session; the other view fields are only located by id and are never
   * written by this binding.
   */
  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textSessionDesc;

  @NonNull
  public final TextView textSessionDuration;

  @NonNull
  public final TextView textSessionMonth;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final TextView textSessionPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final View view10;

  /**
   * Last model passed to setViewModel; it is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * Stores the views resolved by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the implementation passes 0.
   */
  protected FragmentSessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendeeRecyclerView, EmptyListMessageBinding emptyViewLayout,
      MaterialCardView materialCardView5, TextView textDay, TextView textHour,
      TextView textSessionDesc, TextView textSessionDuration, TextView textSessionMonth,
      TextView textSessionName, TextView textSessionPrice, TextView textTime, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeeRecyclerView = attendeeRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.materialCardView5 = materialCardView5;
    this.textDay = textDay;
    this.textHour = textHour;
    this.textSessionDesc = textSessionDesc;
    this.textSessionDuration = textSessionDuration;
    this.textSessionMonth = textSessionMonth;
    this.textSessionName = textSessionName;
    this.textSessionPrice = textSessionPrice;
    this.textTime = textTime;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.view10 = view10;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which may be null, on to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionDetailBinding>inflateInternal(inflater, R.layout.fragment_session_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and any of its layout attributes that
    // need a parent are not applied.
    return ViewDataBinding.<FragmentSessionDetailBinding>inflateInternal(inflater, R.layout.fragment_session_detail, null, false, component);
  }

  public static FragmentSessionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated hierarchy instead of inflating a new one; the static
    // ViewDataBinding.bind returns a general binding, hence the cast.
    return (FragmentSessionDetailBinding)bind(component, view, R.layout.fragment_session_detail);
  }
}
