/*
 * Declares typed references to the views of the fragment_upcoming_booking_detail data-binding
 * layout, plus a bindable UpcomingBookingDetailViewModel property, for a concrete subclass to fill
 * and implement. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding, which picks the concrete class registered for this layout id. Each
 * non-deprecated overload forwards to a deprecated one with DataBindingUtil.getDefaultComponent()
 * as the component. Callers set the view model through setViewmodel, and the subclass carries the
 * binding logic that reads it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel;

public abstract class FragmentUpcomingBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alternateTimeZoneTxt;

  @NonNull
  public final MaterialButton btnCancelSession;

  @NonNull
  public final Button btnClientCancelSession;

  @NonNull
  public final MaterialButton btnJoinSession;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPaymentOptions;

  @NonNull
  public final LinearLayout coachBookingSection;

  @NonNull
  public final MaterialCardView coachCardView;

  @NonNull
  public final CircleImageView imageCoach;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sessionAddressBody;

  @NonNull
  public final TextView sessionAddressTitle;

  @NonNull
  public final TextView textBooking;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSessionDesc;

  @NonNull
  public final TextView textSessionHours;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final TextView textUserType;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final View view19;

  @NonNull
  public final View view21;

  @Bindable
  protected UpcomingBookingDetailViewModel mViewmodel;

  /**
   * Parameters follow the fields' alphabetical order, and many share the TextView type. A subclass
   * that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentUpcomingBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alternateTimeZoneTxt, MaterialButton btnCancelSession,
      Button btnClientCancelSession, MaterialButton btnJoinSession, Button btnPay,
      Button btnPaymentOptions, LinearLayout coachBookingSection,
      MaterialCardView coachCardView, CircleImageView imageCoach, ImageView imageView13,
      ImageView locationIcon, MaterialCardView materialCardView4, TextView notes,
      TextView notesTitle, ProgressBar progressBar, TextView sessionAddressBody,
      TextView sessionAddressTitle, TextView textBooking, TextView textCoachName, TextView textDay,
      TextView textDuration, TextView textHour, TextView textMonth, TextView textPrice,
      TextView textSessionDesc, TextView textSessionHours, TextView textSessionName,
      TextView textUserType, TextView textView22, TextView textView23, TextView textView59,
      TextView textView72, View view19, View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateTimeZoneTxt = alternateTimeZoneTxt;
    this.btnCancelSession = btnCancelSession;
    this.btnClientCancelSession = btnClientCancelSession;
    this.btnJoinSession = btnJoinSession;
    this.btnPay = btnPay;
    this.btnPaymentOptions = btnPaymentOptions;
    this.coachBookingSection = coachBookingSection;
    this.coachCardView = coachCardView;
    this.imageCoach = imageCoach;
    this.imageView13 = imageView13;
    this.locationIcon = locationIcon;
    this.materialCardView4 = materialCardView4;
    this.notes = notes;
    this.notesTitle = notesTitle;
    this.progressBar = progressBar;
    this.sessionAddressBody = sessionAddressBody;
    this.sessionAddressTitle = sessionAddressTitle;
    this.textBooking = textBooking;
    this.textCoachName = textCoachName;
    this.textDay = textDay;
    this.textDuration = textDuration;
    this.textHour = textHour;
    this.textMonth = textMonth;
    this.textPrice = textPrice;
    this.textSessionDesc = textSessionDesc;
    this.textSessionHours = textSessionHours;
    this.textSessionName = textSessionName;
    this.textUserType = textUserType;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView59 = textView59;
    this.textView72 = textView72;
    this.view19 = view19;
    this.view21 = view21;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and when views are rebound;
   * the annotation allows null.
   */
  public abstract void setViewmodel(@Nullable UpcomingBookingDetailViewModel viewmodel);

  @Nullable
  public UpcomingBookingDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUpcomingBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to whatever DataBindingUtil has registered, which is null when
    // nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding built for the inflated view.
    return ViewDataBinding.<FragmentUpcomingBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_upcoming_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent-derived layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentUpcomingBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_upcoming_booking_detail, null, false, component);
  }

  @NonNull
  public static FragmentUpcomingBookingDetailBinding bind(@NonNull View view) {
    // Use this to bind a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the class registered for fragment_upcoming_booking_detail; the cast
    // holds because that class extends this one.
    return (FragmentUpcomingBookingDetailBinding)bind(component, view, R.layout.fragment_upcoming_booking_detail);
  }
}
