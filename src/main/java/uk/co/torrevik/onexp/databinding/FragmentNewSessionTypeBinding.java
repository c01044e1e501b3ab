/*
 * Declares an abstract ViewDataBinding that holds final, non-null references to the views of the
 * session-type form. It offers static factories that create one from
 * R.layout.fragment_new_session_type. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly. Those pass the layout ID to the library's inflateInternal or bind, and the object
 * returned is whatever binding the library creates for that layout. The view references are handed
 * in once, through the protected constructor.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

public abstract class FragmentNewSessionTypeBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so the references cannot be swapped after
   * binding. Each declared type must match the view in the layout, or the subclass's casts fail.
   */
  @NonNull
  public final TextInputLayout appCurrencyLayout;

  @NonNull
  public final AutoCompleteTextView appCurrencyTv;

  @NonNull
  public final TextInputLayout appPaymentLayout;

  @NonNull
  public final AutoCompleteTextView appPaymentTv;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView btnDeleteLocation;

  @NonNull
  public final TextView btnLinkedEquipment;

  @NonNull
  public final TextView btnLocation;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputLayout bufferAfterTextLayout;

  @NonNull
  public final TextInputLayout bufferBeforeTextLayout;

  @NonNull
  public final TextInputLayout cancel24TextLayout;

  @NonNull
  public final TextInputLayout cancel72TextLayout;

  @NonNull
  public final TextInputLayout cancelDaysTextLayout;

  @NonNull
  public final TextInputLayout durationTextLayout;

  @NonNull
  public final TextInputEditText editTextBufferAfter;

  @NonNull
  public final TextInputEditText editTextBufferBefore;

  /**
   * editTextCancel24 and editTextCancel72 are AutoCompleteTextView, unlike the other editText
   * fields, so code reading them must treat them as that type.
   */
  @NonNull
  public final AutoCompleteTextView editTextCancel24;

  @NonNull
  public final AutoCompleteTextView editTextCancel72;

  @NonNull
  public final TextInputEditText editTextCancelDays;

  @NonNull
  public final TextInputEditText editTextDuration;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputEditText editTextSlots;

  @NonNull
  public final ShapeableImageView imageColor;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final TextInputLayout priceTextLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout slotsTextLayout;

  @NonNull
  public final SwitchMaterial switchActive;

  @NonNull
  public final SwitchMaterial switchCancellation;

  @NonNull
  public final SwitchMaterial switchEquipment;

  @NonNull
  public final SwitchMaterial switchLiveStream;

  @NonNull
  public final TextView textLinkedEquipment;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final SwitchMaterial timeSlotSwitch;

  /**
   * Protected, so only subclasses create instances. Many neighbouring parameters share a type,
   * such as the runs of TextInputLayout, TextInputEditText, SwitchMaterial and TextView. A swapped
   * argument would still compile but bind the wrong view, so callers must keep this exact order.
   */
  protected FragmentNewSessionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout appCurrencyLayout, AutoCompleteTextView appCurrencyTv,
      TextInputLayout appPaymentLayout, AutoCompleteTextView appPaymentTv, MaterialButton btnCancel,
      TextView btnDeleteLocation, TextView btnLinkedEquipment, TextView btnLocation,
      MaterialButton btnSave, TextInputLayout bufferAfterTextLayout,
      TextInputLayout bufferBeforeTextLayout, TextInputLayout cancel24TextLayout,
      TextInputLayout cancel72TextLayout, TextInputLayout cancelDaysTextLayout,
      TextInputLayout durationTextLayout, TextInputEditText editTextBufferAfter,
      TextInputEditText editTextBufferBefore, AutoCompleteTextView editTextCancel24,
      AutoCompleteTextView editTextCancel72, TextInputEditText editTextCancelDays,
      TextInputEditText editTextDuration, TextInputEditText editTextName,
      TextInputEditText editTextPrice, TextInputEditText editTextSlots,
      ShapeableImageView imageColor, TextInputLayout nameTextLayout,
      TextInputLayout priceTextLayout, NestedScrollView scrollView,
      TextInputLayout slotsTextLayout, SwitchMaterial switchActive,
      SwitchMaterial switchCancellation, SwitchMaterial switchEquipment,
      SwitchMaterial switchLiveStream, TextView textLinkedEquipment, TextView textLocation,
      TextView textView46, TextView textView47, TextView textView48, TextView textView49,
      TextView textView50, TextView textView51, SwitchMaterial timeSlotSwitch) {
    // _localFieldCount is passed through unchanged; it sets how many observer slots the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCurrencyLayout = appCurrencyLayout;
    this.appCurrencyTv = appCurrencyTv;
    this.appPaymentLayout = appPaymentLayout;
    this.appPaymentTv = appPaymentTv;
    this.btnCancel = btnCancel;
    this.btnDeleteLocation = btnDeleteLocation;
    this.btnLinkedEquipment = btnLinkedEquipment;
    this.btnLocation = btnLocation;
    this.btnSave = btnSave;
    this.bufferAfterTextLayout = bufferAfterTextLayout;
    this.bufferBeforeTextLayout = bufferBeforeTextLayout;
    this.cancel24TextLayout = cancel24TextLayout;
    this.cancel72TextLayout = cancel72TextLayout;
    this.cancelDaysTextLayout = cancelDaysTextLayout;
    this.durationTextLayout = durationTextLayout;
    this.editTextBufferAfter = editTextBufferAfter;
    this.editTextBufferBefore = editTextBufferBefore;
    this.editTextCancel24 = editTextCancel24;
    this.editTextCancel72 = editTextCancel72;
    this.editTextCancelDays = editTextCancelDays;
    this.editTextDuration = editTextDuration;
    this.editTextName = editTextName;
    this.editTextPrice = editTextPrice;
    this.editTextSlots = editTextSlots;
    this.imageColor = imageColor;
    this.nameTextLayout = nameTextLayout;
    this.priceTextLayout = priceTextLayout;
    this.scrollView = scrollView;
    this.slotsTextLayout = slotsTextLayout;
    this.switchActive = switchActive;
    this.switchCancellation = switchCancellation;
    this.switchEquipment = switchEquipment;
    this.switchLiveStream = switchLiveStream;
    this.textLinkedEquipment = textLinkedEquipment;
    this.textLocation = textLocation;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.timeSlotSwitch = timeSlotSwitch;
  }

  @NonNull
  public static FragmentNewSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewSessionTypeBinding>inflateInternal(inflater, R.layout.fragment_new_session_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent's layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentNewSessionTypeBinding>inflateInternal(inflater, R.layout.fragment_new_session_type, null, false, component);
  }

  @NonNull
  public static FragmentNewSessionTypeBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSessionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must come from fragment_new_session_type for
    // the result to be of this type.
    return (FragmentNewSessionTypeBinding)bind(component, view, R.layout.fragment_new_session_type);
  }
}
