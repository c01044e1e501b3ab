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

import com.google.android.material.textfield.TextInputEditText;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_historical_calendar, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentHistoricalCalendarBindingImpl supplies the views and the setters.
 */
public abstract class FragmentHistoricalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView historicalRecyclerView;

  @NonNull
  public final TextInputEditText startDateTxt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already looked up, so this class only stores them.
   */
  protected FragmentHistoricalCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout,
      RecyclerView historicalRecyclerView, TextInputEditText startDateTxt,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.historicalRecyclerView = historicalRecyclerView;
    this.startDateTxt = startDateTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_historical_calendar and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<FragmentHistoricalCalendarBinding>inflateInternal(inflater, R.layout.fragment_historical_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root are ignored until the view is added to a
    // parent.
    return ViewDataBinding.<FragmentHistoricalCalendarBinding>inflateInternal(inflater, R.layout.fragment_historical_calendar, null, false, component);
  }

  public static FragmentHistoricalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_historical_calendar, because the lookup is
    // keyed on that layout id.
    return (FragmentHistoricalCalendarBinding)bind(component, view, R.layout.fragment_historical_calendar);
  }
}
