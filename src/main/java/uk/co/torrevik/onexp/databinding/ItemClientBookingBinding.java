package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Booking;

/**
 * Data binding base for item_client_booking, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemClientBookingBindingImpl supplies the views and the setters.
 */
public abstract class ItemClientBookingBinding extends ViewDataBinding {
  /**
   * Holds the Booking bound into item_client_booking. It is null until setBooking assigns it, and
   * getBooking returns it.
   */
  @Bindable
  protected Booking mBooking;

  /**
   * This base declares no view fields, so callers reach its views only through getRoot().
   */
  protected ItemClientBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass supplies this setter. getBooking reads only mBooking.
   */
  public abstract void setBooking(@Nullable Booking booking);

  @Nullable
  public Booking getBooking() {
    return mBooking;
  }

  @NonNull
  public static ItemClientBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientBookingBinding>inflateInternal(inflater, R.layout.item_client_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientBookingBinding>inflateInternal(inflater, R.layout.item_client_booking, null, false, component);
  }

  public static ItemClientBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by item_client_booking's layout id, so the view must come from
    // that layout for this cast to hold.
    return (ItemClientBookingBinding)bind(component, view, R.layout.item_client_booking);
  }
}
