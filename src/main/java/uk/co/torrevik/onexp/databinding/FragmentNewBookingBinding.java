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
import uk.co.torrevik.onexp.main.calendar.event.NewBookingViewModel;

/**
 * Data binding base for fragment_new_booking, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentNewBookingBindingImpl supplies the views and the setters.
 */
public abstract class FragmentNewBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addClientBtn;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout clientsLayout;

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
   * Holds the model given to setViewModel. It is null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected NewBookingViewModel mViewModel;

  /**
   * The views are passed in by position, so this order must match the argument list in
   * FragmentNewBookingBindingImpl. Several TextInputLayout and TextInputEditText pairs share
   * types, so swapping two of them still compiles but fills the wrong fields.
   */
  protected FragmentNewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addClientBtn, MaterialButton btnCancel, LinearLayout clientsLayout,
      TextInputLayout dateLayout, TextInputEditText dateText, LinearLayout dateTimeLinearLayout,
      TextInputLayout notesLayout, TextInputEditText notesTxt, TextInputLayout priceLayout,
      TextInputEditText priceTxt, Button saveBtn, TextView selectSessionBtn,
      SwitchCompat switchPaid, TextView textView64, TextView textView65, TextView textView66,
      TextInputLayout timeLayout, TextInputEditText timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClientBtn = addClientBtn;
    this.btnCancel = btnCancel;
    this.clientsLayout = clientsLayout;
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
   * Implemented by FragmentNewBookingBindingImpl. Null is accepted and leaves the binding without
   * a model.
   */
  public abstract void setViewModel(@Nullable NewBookingViewModel viewModel);

  @Nullable
  public NewBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_booking and builds the binding registered for that layout.
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params from a container.
    return ViewDataBinding.<FragmentNewBookingBinding>inflateInternal(inflater, R.layout.fragment_new_booking, null, false, component);
  }

  public static FragmentNewBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_new_booking. The cast assumes that layout's
    // binding is a FragmentNewBookingBinding.
    return (FragmentNewBookingBinding)bind(component, view, R.layout.fragment_new_booking);
  }
}
