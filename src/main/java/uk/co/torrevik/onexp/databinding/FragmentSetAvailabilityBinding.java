/*
 * Declares the views of the fragment_set_availability layout, a slot for a
 * SetAvailabilityViewModel, and the static inflate and bind methods for that layout. Every view
 * comes in through the constructor and is stored in a final field, so the view set is fixed once
 * an instance exists. The model is held in mBViewModel and is set through setBViewModel, which a
 * subclass must supply. The one- and three-argument inflate overloads and the one-argument bind
 * use the default binding component and defer to overloads that take an explicit component; those
 * reach ViewDataBinding's inflateInternal or bind with this layout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.availability.SetAvailabilityViewModel;

 /**
  * Abstract with a protected constructor, so callers obtain instances from the inflate and bind
  * methods below rather than constructing them.
  */
 public abstract class FragmentSetAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendeesTxt;

  @NonNull
  public final TextInputLayout availabilityTextLayout;

  @NonNull
  public final TextView btnAttendees;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ShapeableImageView btnColour;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final TextView btnRecurring;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView btnSessionType;

  @NonNull
  public final TextInputEditText edRecurringEndDate;

  @NonNull
  public final AutoCompleteTextView editTextAvailability;

  @NonNull
  public final TextInputEditText editTextEndDate;

  @NonNull
  public final TextInputEditText editTextStartDate;

  @NonNull
  public final AutoCompleteTextView editTextUnavailableType;

  @NonNull
  public final TextInputLayout endDateTextLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputEditText notesTxt;

  @NonNull
  public final TextInputLayout recurringEndDateLayout;

  @NonNull
  public final TextInputLayout startDateTextLayout;

  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final TextView teamTxt;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textViewSessionType;

  @NonNull
  public final EditText titleEditTxt;

  @NonNull
  public final TextView titleHeaderTxt;

  @NonNull
  public final TextInputLayout unavailableTypeTextLayout;

  @NonNull
  public final SwitchMaterial visibleToTeamSwitch;

  @Bindable
  protected SetAvailabilityViewModel mBViewModel;

  /**
   * Each parameter is assigned to the field of the same name. Many parameters share a type such as
   * TextView or TextInputLayout, so swapping two of them would still compile but would store the
   * wrong view.
   */
  protected FragmentSetAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attendeesTxt, TextInputLayout availabilityTextLayout,
      TextView btnAttendees, MaterialButton btnCancel, ShapeableImageView btnColour,
      TextView btnLocation, TextView btnRecurring, MaterialButton btnSave, TextView btnSessionType,
      TextInputEditText edRecurringEndDate, AutoCompleteTextView editTextAvailability,
      TextInputEditText editTextEndDate, TextInputEditText editTextStartDate,
      AutoCompleteTextView editTextUnavailableType, TextInputLayout endDateTextLayout,
      TextInputLayout notesLayout, TextInputEditText notesTxt,
      TextInputLayout recurringEndDateLayout, TextInputLayout startDateTextLayout,
      ConstraintLayout teamLayout, TextView teamTxt, TextView textView40, TextView textView41,
      TextView textView42, TextView textViewSessionType, EditText titleEditTxt,
      TextView titleHeaderTxt, TextInputLayout unavailableTypeTextLayout,
      SwitchMaterial visibleToTeamSwitch) {
    // _localFieldCount is forwarded unchanged and sets how many observable fields ViewDataBinding
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeesTxt = attendeesTxt;
    this.availabilityTextLayout = availabilityTextLayout;
    this.btnAttendees = btnAttendees;
    this.btnCancel = btnCancel;
    this.btnColour = btnColour;
    this.btnLocation = btnLocation;
    this.btnRecurring = btnRecurring;
    this.btnSave = btnSave;
    this.btnSessionType = btnSessionType;
    this.edRecurringEndDate = edRecurringEndDate;
    this.editTextAvailability = editTextAvailability;
    this.editTextEndDate = editTextEndDate;
    this.editTextStartDate = editTextStartDate;
    this.editTextUnavailableType = editTextUnavailableType;
    this.endDateTextLayout = endDateTextLayout;
    this.notesLayout = notesLayout;
    this.notesTxt = notesTxt;
    this.recurringEndDateLayout = recurringEndDateLayout;
    this.startDateTextLayout = startDateTextLayout;
    this.teamLayout = teamLayout;
    this.teamTxt = teamTxt;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textViewSessionType = textViewSessionType;
    this.titleEditTxt = titleEditTxt;
    this.titleHeaderTxt = titleHeaderTxt;
    this.unavailableTypeTextLayout = unavailableTypeTextLayout;
    this.visibleToTeamSwitch = visibleToTeamSwitch;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound; null is an
   * accepted value.
   */
  public abstract void setBViewModel(@Nullable SetAvailabilityViewModel bViewModel);

  @Nullable
  public SetAvailabilityViewModel getBViewModel() {
    return mBViewModel;
  }

  @NonNull
  public static FragmentSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it there when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentSetAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_set_availability, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and any parent-dependent layout attributes of
    // its root are ignored.
    return ViewDataBinding.<FragmentSetAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_set_availability, null, false, component);
  }

  public static FragmentSetAvailabilityBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating one, for views that were inflated by
    // other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, hence the cast to this type.
    return (FragmentSetAvailabilityBinding)bind(component, view, R.layout.fragment_set_availability);
  }
}
