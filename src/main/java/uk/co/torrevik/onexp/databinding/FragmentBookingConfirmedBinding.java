/*
 * Exposes the seven views of the booking-confirmed layout as public final fields of a typed
 * binding with no data variables. There are two buttons, an image and four text views. Instances
 * come only from the static inflate and bind methods, each of which ends in ViewDataBinding using
 * R.layout.fragment_booking_confirmed. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public abstract class FragmentBookingConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddDiary;

  @NonNull
  public final MaterialButton btnBackCalendar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textBookingDate;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final TextView textView24;

  /**
   * Subclasses supply views they have already located. This base class only keeps them and never
   * looks them up itself.
   */
  protected FragmentBookingConfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddDiary, MaterialButton btnBackCalendar,
      ImageView imageView, TextView textBookingDate, TextView textCoachName, TextView textSessionName,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDiary = btnAddDiary;
    this.btnBackCalendar = btnBackCalendar;
    this.imageView = imageView;
    this.textBookingDate = textBookingDate;
    this.textCoachName = textCoachName;
    this.textSessionName = textSessionName;
    this.textView24 = textView24;
  }

  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater use it for layout parameters, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingConfirmedBinding>inflateInternal(inflater, R.layout.fragment_booking_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentBookingConfirmedBinding>inflateInternal(inflater, R.layout.fragment_booking_confirmed, null, false, component);
  }

  /**
   * Works on a view that is already inflated instead of creating one.
   */
  public static FragmentBookingConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingConfirmedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_booking_confirmed, since the base class looks the
    // binding up by that layout id and the result is cast to this type.
    return (FragmentBookingConfirmedBinding)bind(component, view, R.layout.fragment_booking_confirmed);
  }
}
