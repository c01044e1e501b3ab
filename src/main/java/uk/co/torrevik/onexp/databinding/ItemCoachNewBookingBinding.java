package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;

/**
 * Data binding base for item_coach_new_booking, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemCoachNewBookingBindingImpl supplies the views and the setters.
 */
public abstract class ItemCoachNewBookingBinding extends ViewDataBinding {
  /**
   * The logo is not bound to the coach here. Only the name text is, inside
   * ItemCoachNewBookingBindingImpl.
   */
  @NonNull
  public final CircleImageView coachImage;

  /**
   * Written only through setCoach. It stays null until a coach is set.
   */
  @Bindable
  protected CoachingPractice mCoach;

  /**
   * The single view passed is the logo, which the subclass takes from binding slot 1.
   */
  protected ItemCoachNewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView coachImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImage = coachImage;
  }

  public abstract void setCoach(@Nullable CoachingPractice coach);

  @Nullable
  public CoachingPractice getCoach() {
    return mCoach;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemCoachNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachNewBookingBinding>inflateInternal(inflater, R.layout.item_coach_new_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<ItemCoachNewBookingBinding>inflateInternal(inflater, R.layout.item_coach_new_booking, null, false, component);
  }

  public static ItemCoachNewBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoachNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_coach_new_booking. The cast assumes the binding found for
    // it is of this type.
    return (ItemCoachNewBookingBinding)bind(component, view, R.layout.item_coach_new_booking);
  }
}
