/*
 * Declares typed handles for every view in the weekly availability layout, plus the static entry
 * points that create the binding. Each inflate and bind overload fills in the default component
 * when none is given and delegates to the deprecated variant. That variant loads
 * R.layout.fragment_set_weekly_availability through ViewDataBinding, and the result is cast to
 * this type. The constructor only stores the views it receives, setViewModel is left abstract, and
 * getViewModel returns whatever mViewModel holds.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.availability.SetWeeklyAvailabilityViewModel;

public abstract class FragmentSetWeeklyAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox FriCheck;

  @NonNull
  public final CheckBox MonCheck;

  @NonNull
  public final CheckBox SatCheck;

  @NonNull
  public final CheckBox SunCheck;

  @NonNull
  public final CheckBox ThuCheck;

  @NonNull
  public final CheckBox TueCheck;

  @NonNull
  public final CheckBox WedCheck;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton friLocation;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Barrier locationButtonBarrier;

  @NonNull
  public final ImageButton monLocation;

  @NonNull
  public final ImageButton satLocation;

  @NonNull
  public final ImageButton sunLocation;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final ImageButton thuLocation;

  @NonNull
  public final ImageButton tueLocation;

  @NonNull
  public final TextView tvFriEnd;

  @NonNull
  public final TextView tvFriStart;

  @NonNull
  public final TextView tvMonEnd;

  @NonNull
  public final TextView tvMonStart;

  @NonNull
  public final TextView tvSatEnd;

  @NonNull
  public final TextView tvSatStart;

  @NonNull
  public final TextView tvSunEnd;

  @NonNull
  public final TextView tvSunStart;

  @NonNull
  public final TextView tvThuEnd;

  @NonNull
  public final TextView tvThuStart;

  @NonNull
  public final TextView tvTueEnd;

  @NonNull
  public final TextView tvTueStart;

  @NonNull
  public final TextView tvWedEnd;

  @NonNull
  public final TextView tvWedStart;

  @NonNull
  public final ImageButton wedLocation;

  @Bindable
  protected SetWeeklyAvailabilityViewModel mViewModel;

  protected FragmentSetWeeklyAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox FriCheck, CheckBox MonCheck, CheckBox SatCheck,
      CheckBox SunCheck, CheckBox ThuCheck, CheckBox TueCheck, CheckBox WedCheck, Button btnSave,
      ImageButton friLocation, Guideline guideline7, Barrier locationButtonBarrier,
      ImageButton monLocation, ImageButton satLocation, ImageButton sunLocation,
      TextView textView56, TextView textView57, TextView textView58, ImageButton thuLocation,
      ImageButton tueLocation, TextView tvFriEnd, TextView tvFriStart, TextView tvMonEnd,
      TextView tvMonStart, TextView tvSatEnd, TextView tvSatStart, TextView tvSunEnd,
      TextView tvSunStart, TextView tvThuEnd, TextView tvThuStart, TextView tvTueEnd,
      TextView tvTueStart, TextView tvWedEnd, TextView tvWedStart, ImageButton wedLocation) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.FriCheck = FriCheck;
    this.MonCheck = MonCheck;
    this.SatCheck = SatCheck;
    this.SunCheck = SunCheck;
    this.ThuCheck = ThuCheck;
    this.TueCheck = TueCheck;
    this.WedCheck = WedCheck;
    this.btnSave = btnSave;
    this.friLocation = friLocation;
    this.guideline7 = guideline7;
    this.locationButtonBarrier = locationButtonBarrier;
    this.monLocation = monLocation;
    this.satLocation = satLocation;
    this.sunLocation = sunLocation;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.thuLocation = thuLocation;
    this.tueLocation = tueLocation;
    this.tvFriEnd = tvFriEnd;
    this.tvFriStart = tvFriStart;
    this.tvMonEnd = tvMonEnd;
    this.tvMonStart = tvMonStart;
    this.tvSatEnd = tvSatEnd;
    this.tvSatStart = tvSatStart;
    this.tvSunEnd = tvSunEnd;
    this.tvSunStart = tvSunStart;
    this.tvThuEnd = tvThuEnd;
    this.tvThuStart = tvThuStart;
    this.tvTueEnd = tvTueEnd;
    this.tvTueStart = tvTueStart;
    this.tvWedEnd = tvWedEnd;
    this.tvWedStart = tvWedStart;
    this.wedLocation = wedLocation;
  }

  /**
   * Subclasses decide how a new view model is stored and when views refresh; null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable SetWeeklyAvailabilityViewModel viewModel);

  @Nullable
  public SetWeeklyAvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that has not set one passes null through to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_weekly_availability, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is also added to root.
    return ViewDataBinding.<FragmentSetWeeklyAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_set_weekly_availability, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_weekly_availability, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetWeeklyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSetWeeklyAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_set_weekly_availability, null, false, component);
  }

  public static FragmentSetWeeklyAvailabilityBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSetWeeklyAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding; view is expected to be
    // the root of the fragment_set_weekly_availability layout.
    return (FragmentSetWeeklyAvailabilityBinding)bind(component, view, R.layout.fragment_set_weekly_availability);
  }
}
