/*
 * Declares the data-binding contract for the fragment_client_booking_payment layout. It exposes
 * five views: a pay button, a progress bar and three text fields for booking name, coach name and
 * price. No bindable variables are declared. All inflate and bind overloads route through
 * ViewDataBinding's inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when the caller gives none.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public abstract class FragmentClientBookingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textBookingName;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textPrice;

  /**
   * _localFieldCount comes from the concrete subclass and tells the base class how many observable
   * fields it tracks.
   */
  protected FragmentClientBookingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPay, ProgressBar progressBar, TextView textBookingName,
      TextView textCoachName, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.progressBar = progressBar;
    this.textBookingName = textBookingName;
    this.textCoachName = textCoachName;
    this.textPrice = textPrice;
  }

  @NonNull
  public static FragmentClientBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClientBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_client_booking_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentClientBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_client_booking_payment, null, false, component);
  }

  public static FragmentClientBookingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientBookingPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that view came from fragment_client_booking_payment.
    return (FragmentClientBookingPaymentBinding)bind(component, view, R.layout.fragment_client_booking_payment);
  }
}
