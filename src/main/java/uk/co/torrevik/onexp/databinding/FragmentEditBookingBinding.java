/*
 * Declares the data-binding contract for the booking edit form: public view references for the
 * date, time, notes, price, paid switch and buttons, plus a bindable EditBookingViewModel.
 * Concrete construction and the syncing of view-model values into the views are left to a subclass
 * that implements setViewModel. The static inflate and bind overloads all route through
 * ViewDataBinding. Calls that take no component argument fill it in with DataBindingUtil's default
 * component, so the calls marked deprecated differ only in letting the caller pass one.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.calendar.EditBookingViewModel;

public abstract class FragmentEditBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout clientLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText dateText;

  @NonNull
  public final LinearLayout dateTimeLinearLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputEditText notesTxt;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputEditText priceTxt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView selectSessionBtn;

  @NonNull
  public final SwitchCompat switchPaid;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final TextInputEditText timeText;

  /**
   * Current view model, and null until setViewModel is called; subclasses read it when refreshing
   * the views and when writing user edits back.
   */
  @Bindable
  protected EditBookingViewModel mViewModel;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount tells the base class how
   * many observable fields it may register.
   */
  protected FragmentEditBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, LinearLayout clientLayout, TextInputLayout dateLayout,
      TextInputEditText dateText, LinearLayout dateTimeLinearLayout, TextInputLayout notesLayout,
      TextInputEditText notesTxt, TextInputLayout priceLayout, TextInputEditText priceTxt,
      Button saveBtn, TextView selectSessionBtn, SwitchCompat switchPaid, TextView textView64,
      TextView textView65, TextView textView66, TextInputLayout timeLayout,
      TextInputEditText timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clientLayout = clientLayout;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.dateTimeLinearLayout = dateTimeLinearLayout;
    this.notesLayout = notesLayout;
    this.notesTxt = notesTxt;
    this.priceLayout = priceLayout;
    this.priceTxt = priceTxt;
    this.saveBtn = saveBtn;
    this.selectSessionBtn = selectSessionBtn;
    this.switchPaid = switchPaid;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable EditBookingViewModel viewModel);

  @Nullable
  public EditBookingViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the booking layout and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentEditBookingBinding>inflateInternal(inflater, R.layout.fragment_edit_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBookingBinding>inflateInternal(inflater, R.layout.fragment_edit_booking, null, false, component);
  }

  public static FragmentEditBookingBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from the booking layout; the layout id tells
    // the base class which binding class to create.
    return (FragmentEditBookingBinding)bind(component, view, R.layout.fragment_edit_booking);
  }
}
