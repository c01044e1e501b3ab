/*
 * Holds typed references to the views of the fragment_edit_session_type layout as public final
 * fields, alongside a bindable EditSessionViewModel. Instances come from the static inflate and
 * bind methods. These pass to ViewDataBinding's inflateInternal or bind with that layout id, and
 * supply DataBindingUtil's default component when the caller gives none. The class is abstract:
 * setVm is left to a concrete subclass, while getVm reads the mVm field that such a subclass
 * fills. Callers obtain an instance first and then call setVm to attach the view model.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.session.EditSessionViewModel;

/**
 * Abstract, so any instance is the concrete subclass that inflateInternal or bind returns; the
 * view fields below are final and so are set once, in the constructor.
 */
public abstract class FragmentEditSessionTypeBinding extends ViewDataBinding {

    /**
     * Each view field is filled exactly once, from the constructor argument of the same name.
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
    public final ImageView btnDiscount;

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
     * Unlike the TextInputEditText fields, this and editTextCancel72 are AutoCompleteTextView, so
     * code reading them must not cast them to TextInputEditText.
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
    public final TextView textDiscounts;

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

    @Bindable
    protected EditSessionViewModel mVm;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * copies each view argument into its field. Many neighbouring arguments share a type, such as
     * the runs of TextInputLayout and TextView. So a caller that swaps two of them still compiles
     * and attaches the wrong view to a field.
     */
    protected FragmentEditSessionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout appCurrencyLayout, AutoCompleteTextView appCurrencyTv, TextInputLayout appPaymentLayout,
            AutoCompleteTextView appPaymentTv, MaterialButton btnCancel, TextView btnDeleteLocation,
            ImageView btnDiscount, TextView btnLinkedEquipment, TextView btnLocation, MaterialButton btnSave,
            TextInputLayout bufferAfterTextLayout, TextInputLayout bufferBeforeTextLayout,
            TextInputLayout cancel24TextLayout, TextInputLayout cancel72TextLayout,
            TextInputLayout cancelDaysTextLayout, TextInputLayout durationTextLayout,
            TextInputEditText editTextBufferAfter, TextInputEditText editTextBufferBefore,
            AutoCompleteTextView editTextCancel24, AutoCompleteTextView editTextCancel72,
            TextInputEditText editTextCancelDays, TextInputEditText editTextDuration,
            TextInputEditText editTextName, TextInputEditText editTextPrice, TextInputEditText editTextSlots,
            ShapeableImageView imageColor, TextInputLayout nameTextLayout, TextInputLayout priceTextLayout,
            NestedScrollView scrollView, TextInputLayout slotsTextLayout, SwitchMaterial switchActive,
            SwitchMaterial switchCancellation, SwitchMaterial switchEquipment, SwitchMaterial switchLiveStream,
            TextView textDiscounts, TextView textLinkedEquipment, TextView textLocation, TextView textView46,
            TextView textView47, TextView textView48, TextView textView49, TextView textView50, TextView textView51,
            SwitchMaterial timeSlotSwitch) {
        // The super call must come first in Java; it records the root view in the base class
        // before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCurrencyLayout = appCurrencyLayout;
        this.appCurrencyTv = appCurrencyTv;
        this.appPaymentLayout = appPaymentLayout;
        this.appPaymentTv = appPaymentTv;
        this.btnCancel = btnCancel;
        this.btnDeleteLocation = btnDeleteLocation;
        this.btnDiscount = btnDiscount;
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
        this.textDiscounts = textDiscounts;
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

    /**
     * Abstract, so attaching vm, null included, is done by the concrete subclass; getVm only
     * reflects what ends up in mVm.
     */
    public abstract void setVm(@Nullable EditSessionViewModel vm);

    /**
     * Returns the view model last stored in mVm, or null if none has been set.
     */
    @Nullable
    public EditSessionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentEditSessionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditSessionTypeBinding>inflateInternal(inflater, R.layout.fragment_edit_session_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEditSessionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditSessionTypeBinding>inflateInternal(inflater, R.layout.fragment_edit_session_type, null, false, component);
    }

    /**
     * Binds an already inflated view, which must come from fragment_edit_session_type, since the
     * binding is chosen by that layout id.
     */
    public static FragmentEditSessionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditSessionTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentEditSessionTypeBinding)bind(component, view, R.layout.fragment_edit_session_type);
    }
}
