/*
 * Defines a typed binding for the booking-payment layout: fifteen view fields plus three data
 * variables, a coaching practice, a session type and a BookingPaymentViewModel. Getters simply
 * return the stored fields. The setters are abstract so the implementing subclass can store the
 * value, mark it dirty and schedule a refresh of the views. Instances come from the static inflate
 * and bind methods, which route to ViewDataBinding with R.layout.fragment_booking_payment, using
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;
import uk.co.torrevik.onexp.api.apimodels.SessionType;
import uk.co.torrevik.onexp.main.bookings.BookingPaymentViewModel;

public abstract class FragmentBookingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBook;

  @NonNull
  public final CircleImageView coachImageview;

  @NonNull
  public final TextView coachTimeZoneTxt;

  @NonNull
  public final TextInputLayout discountCodeLayout;

  @NonNull
  public final TextInputEditText editTextDiscount;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stripe;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textPayCoachName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView78;

  /**
   * Variables are protected so the subclass setters can write them. Reading them back through the
   * getters gives the last value set, whether or not the views have been refreshed yet.
   */
  @Bindable
  protected CoachingPractice mCoach;

  @Bindable
  protected SessionType mSession;

  @Bindable
  protected BookingPaymentViewModel mViewModel;

  /**
   * The subclass passes fifteen views in exactly this order, so adding or reordering a view means
   * changing both the parameter list and that call.
   */
  protected FragmentBookingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBook, CircleImageView coachImageview,
      TextView coachTimeZoneTxt, TextInputLayout discountCodeLayout,
      TextInputEditText editTextDiscount, TextView privacy, ProgressBar progressBar, TextView stripe,
      TextView terms, TextView textCoachName, TextView textPayCoachName, TextView textPrice,
      TextView textSessionName, TextView textTime, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.coachImageview = coachImageview;
    this.coachTimeZoneTxt = coachTimeZoneTxt;
    this.discountCodeLayout = discountCodeLayout;
    this.editTextDiscount = editTextDiscount;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.stripe = stripe;
    this.terms = terms;
    this.textCoachName = textCoachName;
    this.textPayCoachName = textPayCoachName;
    this.textPrice = textPrice;
    this.textSessionName = textSessionName;
    this.textTime = textTime;
    this.textView78 = textView78;
  }

  /**
   * Accepts null, in which case the views that depend on the coach receive null values on the next
   * binding pass.
   */
  public abstract void setCoach(@Nullable CoachingPractice coach);

  @Nullable
  public CoachingPractice getCoach() {
    // Returns the stored reference without triggering a rebind.
    return mCoach;
  }

  /**
   * Accepts null, in which case the session name and price views receive null on the next pass.
   */
  public abstract void setSession(@Nullable SessionType session);

  @Nullable
  public SessionType getSession() {
    return mSession;
  }

  /**
   * Setting a new view model makes the next pass re-read its keyboard-visibility LiveData and
   * observe that instead of the previous one.
   */
  public abstract void setViewModel(@Nullable BookingPaymentViewModel viewModel);

  @Nullable
  public BookingPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater use it for layout parameters, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingPaymentBinding>inflateInternal(inflater, R.layout.fragment_booking_payment, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating a new one.
   */
  public static FragmentBookingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_booking_payment, the layout id used for the lookup.
    return (FragmentBookingPaymentBinding)bind(component, view, R.layout.fragment_booking_payment);
  }
}
