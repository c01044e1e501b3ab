/*
 * Holds a reference to each view of the coach edit-business screen layout, plus a bindable view
 * model, and offers static factories that either inflate that layout or attach to an already
 * inflated view. Every factory overload that omits a component passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. Those siblings hand
 * R.layout.fragment_coach_edit_business to the ViewDataBinding helpers, which build the concrete
 * subclass. That subclass must implement setViewModel, while getViewModel only reads the protected
 * mViewModel field.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryPickerView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.coach.CoachEditBusinessViewModel;

/**
 * Abstract because setViewModel has no body here, so instances come only from the inflate and bind
 * factories below, never from direct construction.
 */
public abstract class FragmentCoachEditBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MaterialButton btnUploadLogo;

  @NonNull
  public final MaterialButton btnUploadPic;

  @NonNull
  public final TextInputLayout businessAdressLayout;

  @NonNull
  public final TextInputLayout businessDescTextLayout;

  @NonNull
  public final TextInputLayout businessNameTextLayout;

  @NonNull
  public final TextInputLayout businessPostCodeLayout;

  @NonNull
  public final MaterialCardView cardViewLogo;

  @NonNull
  public final MaterialCardView cardViewPic;

  @NonNull
  public final CountryPickerView countryLayout;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextBusinessDesc;

  @NonNull
  public final TextInputEditText editTextBusinessName;

  @NonNull
  public final TextInputEditText editTextFacebook;

  @NonNull
  public final TextInputEditText editTextInstagram;

  @NonNull
  public final TextInputEditText editTextLinkedin;

  @NonNull
  public final TextInputEditText editTextPostCode;

  @NonNull
  public final AutoCompleteTextView editTextSport;

  @NonNull
  public final TextInputEditText editTextTiktok;

  @NonNull
  public final TextInputEditText editTextTwitter;

  @NonNull
  public final TextInputLayout facebookLayout;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewPic;

  @NonNull
  public final TextInputLayout instagramLayout;

  @NonNull
  public final TextInputLayout linkedinLayout;

  @NonNull
  public final TextInputLayout sportLayout;

  @NonNull
  public final SwitchMaterial switchAutoAcceptClients;

  @NonNull
  public final SwitchMaterial switchDiscoverable;

  @NonNull
  public final SwitchMaterial switchEnablePaymentReminders;

  @NonNull
  public final TextView textBusinessAdress;

  @NonNull
  public final TextView textBusinessDesc;

  @NonNull
  public final TextView textBusinessName;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textFacebook;

  @NonNull
  public final TextView textImageWarning;

  @NonNull
  public final TextView textInstagram;

  @NonNull
  public final TextView textLinkedin;

  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView textPoscode;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final TextView textSocialMedia;

  @NonNull
  public final TextView textSport;

  @NonNull
  public final TextView textTiktok;

  @NonNull
  public final TextView textTwitter;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewLogo;

  @NonNull
  public final TextInputLayout tiktokLayout;

  @NonNull
  public final TextInputLayout twitterLayout;

  @Bindable
  protected CoachEditBusinessViewModel mViewModel;

  /**
   * Parameters arrive as a long positional list, so a caller must pass the views in exactly this
   * order; two views of the same type swapped by position would compile and be silently stored in
   * the wrong fields.
   */
  protected FragmentCoachEditBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, MaterialButton btnUploadLogo,
      MaterialButton btnUploadPic, TextInputLayout businessAdressLayout,
      TextInputLayout businessDescTextLayout, TextInputLayout businessNameTextLayout,
      TextInputLayout businessPostCodeLayout, MaterialCardView cardViewLogo,
      MaterialCardView cardViewPic, CountryPickerView countryLayout,
      TextInputEditText editTextAddress, TextInputEditText editTextBusinessDesc,
      TextInputEditText editTextBusinessName, TextInputEditText editTextFacebook,
      TextInputEditText editTextInstagram, TextInputEditText editTextLinkedin,
      TextInputEditText editTextPostCode, AutoCompleteTextView editTextSport,
      TextInputEditText editTextTiktok, TextInputEditText editTextTwitter,
      TextInputLayout facebookLayout, ImageView imageViewLogo, ImageView imageViewPic,
      TextInputLayout instagramLayout, TextInputLayout linkedinLayout,
      TextInputLayout sportLayout, SwitchMaterial switchAutoAcceptClients,
      SwitchMaterial switchDiscoverable, SwitchMaterial switchEnablePaymentReminders,
      TextView textBusinessAdress, TextView textBusinessDesc, TextView textBusinessName,
      TextView textCountry, TextView textFacebook, TextView textImageWarning,
      TextView textInstagram, TextView textLinkedin, TextView textLogo, TextView textPoscode,
      TextView textProfile, TextView textSocialMedia, TextView textSport, TextView textTiktok,
      TextView textTwitter, TextView textView2, TextView textViewLogo,
      TextInputLayout tiktokLayout, TextInputLayout twitterLayout) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding,
    // which owns root tracking; the view fields are filled only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnUploadLogo = btnUploadLogo;
    this.btnUploadPic = btnUploadPic;
    this.businessAdressLayout = businessAdressLayout;
    this.businessDescTextLayout = businessDescTextLayout;
    this.businessNameTextLayout = businessNameTextLayout;
    this.businessPostCodeLayout = businessPostCodeLayout;
    this.cardViewLogo = cardViewLogo;
    this.cardViewPic = cardViewPic;
    this.countryLayout = countryLayout;
    this.editTextAddress = editTextAddress;
    this.editTextBusinessDesc = editTextBusinessDesc;
    this.editTextBusinessName = editTextBusinessName;
    this.editTextFacebook = editTextFacebook;
    this.editTextInstagram = editTextInstagram;
    this.editTextLinkedin = editTextLinkedin;
    this.editTextPostCode = editTextPostCode;
    this.editTextSport = editTextSport;
    this.editTextTiktok = editTextTiktok;
    this.editTextTwitter = editTextTwitter;
    this.facebookLayout = facebookLayout;
    this.imageViewLogo = imageViewLogo;
    this.imageViewPic = imageViewPic;
    this.instagramLayout = instagramLayout;
    this.linkedinLayout = linkedinLayout;
    this.sportLayout = sportLayout;
    this.switchAutoAcceptClients = switchAutoAcceptClients;
    this.switchDiscoverable = switchDiscoverable;
    this.switchEnablePaymentReminders = switchEnablePaymentReminders;
    this.textBusinessAdress = textBusinessAdress;
    this.textBusinessDesc = textBusinessDesc;
    this.textBusinessName = textBusinessName;
    this.textCountry = textCountry;
    this.textFacebook = textFacebook;
    this.textImageWarning = textImageWarning;
    this.textInstagram = textInstagram;
    this.textLinkedin = textLinkedin;
    this.textLogo = textLogo;
    this.textPoscode = textPoscode;
    this.textProfile = textProfile;
    this.textSocialMedia = textSocialMedia;
    this.textSport = textSport;
    this.textTiktok = textTiktok;
    this.textTwitter = textTwitter;
    this.textView2 = textView2;
    this.textViewLogo = textViewLogo;
    this.tiktokLayout = tiktokLayout;
    this.twitterLayout = twitterLayout;
  }

  /**
   * Has no body here, so how the model is stored and whether it triggers a rebind is left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable CoachEditBusinessViewModel viewModel);

  /**
   * Returns whatever is currently in mViewModel, so it yields null before any model has been set.
   */
  @Nullable
  public CoachEditBusinessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root right away; with false, root only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentCoachEditBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, fixing the component to the library default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachEditBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly; the
    // layout id fixes which XML is inflated, so a different layout cannot come back from this
    // path.
    return ViewDataBinding.<FragmentCoachEditBusinessBinding>inflateInternal(inflater, R.layout.fragment_coach_edit_business, root, attachToRoot, component);
  }

  /**
   * Shortcut for screens that have no parent at inflation time.
   */
  @NonNull
  public static FragmentCoachEditBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCoachEditBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the new view has no parent and no parent
    // layout parameters until the caller places binding.getRoot() in a container.
    return ViewDataBinding.<FragmentCoachEditBusinessBinding>inflateInternal(inflater, R.layout.fragment_coach_edit_business, null, false, component);
  }

  /**
   * Attaches to a view that has already been inflated, for example by a fragment, instead of
   * inflating a new one.
   */
  public static FragmentCoachEditBusinessBinding bind(@NonNull View view) {
    // Uses the default component, as the other shortcut overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCoachEditBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view should come from; the cast narrows the
    // general ViewDataBinding result to this class.
    return (FragmentCoachEditBusinessBinding)bind(component, view, R.layout.fragment_coach_edit_business);
  }
}
