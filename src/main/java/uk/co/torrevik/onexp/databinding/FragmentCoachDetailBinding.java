/*
 * Declares typed references to every view of the fragment_coach_detail data-binding layout, plus a
 * bindable CoachDetailViewModel, and the static inflate and bind entry points that create the
 * binding. All four inflate overloads and both bind overloads end in ViewDataBinding's
 * inflateInternal or bind with this layout id. They pass the default binding component unless a
 * caller gives one. The class is abstract, so the instance returned is a subclass that implements
 * setViewModel. Callers set the view model after creating the binding, then read or change the
 * views through the public final fields.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryPickerView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.onboarding.coach.CoachDetailViewModel;

/**
 * Fields are public and final, so code holding the binding reads each view directly and cannot
 * swap it for another after construction.
 */
public abstract class FragmentCoachDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  /**
   * A ProgressBar kept separate from btnNext; nothing in this class changes its visibility, so
   * that is left to callers.
   */
  @NonNull
  public final ProgressBar btnNextProgressBar;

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

  /**
   * A CountryPickerView from the com.hbb20 library rather than a TextInputLayout or EditText, so
   * code reading the form must handle it apart from the text inputs.
   */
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

  /**
   * An AutoCompleteTextView, unlike the TextInputEditText fields beside it, so it can be given an
   * adapter of suggestions.
   */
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
  public final CircularProgressIndicator logoUploadProgressBar;

  @NonNull
  public final CircularProgressIndicator profilePicUploadProgressBar;

  @NonNull
  public final TextInputLayout sportLayout;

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
  protected CoachDetailViewModel mViewModel;

  /**
   * Parameters are positional and many share a type: seventeen TextView, ten TextInputLayout and
   * nine TextInputEditText arguments. Swapping two of the same type compiles without error and
   * binds the wrong view to a field.
   */
  protected FragmentCoachDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnNext, ProgressBar btnNextProgressBar,
      MaterialButton btnUploadLogo, MaterialButton btnUploadPic,
      TextInputLayout businessAdressLayout, TextInputLayout businessDescTextLayout,
      TextInputLayout businessNameTextLayout, TextInputLayout businessPostCodeLayout,
      MaterialCardView cardViewLogo, MaterialCardView cardViewPic,
      CountryPickerView countryLayout, TextInputEditText editTextAddress,
      TextInputEditText editTextBusinessDesc, TextInputEditText editTextBusinessName,
      TextInputEditText editTextFacebook, TextInputEditText editTextInstagram,
      TextInputEditText editTextLinkedin, TextInputEditText editTextPostCode,
      AutoCompleteTextView editTextSport, TextInputEditText editTextTiktok,
      TextInputEditText editTextTwitter, TextInputLayout facebookLayout, ImageView imageViewLogo,
      ImageView imageViewPic, TextInputLayout instagramLayout, TextInputLayout linkedinLayout,
      CircularProgressIndicator logoUploadProgressBar,
      CircularProgressIndicator profilePicUploadProgressBar, TextInputLayout sportLayout,
      TextView textBusinessAdress, TextView textBusinessDesc, TextView textBusinessName,
      TextView textCountry, TextView textFacebook, TextView textImageWarning,
      TextView textInstagram, TextView textLinkedin, TextView textLogo, TextView textPoscode,
      TextView textProfile, TextView textSocialMedia, TextView textSport, TextView textTiktok,
      TextView textTwitter, TextView textView2, TextView textViewLogo,
      TextInputLayout tiktokLayout, TextInputLayout twitterLayout) {
    // _localFieldCount is handed to ViewDataBinding unchanged; this class does not use it itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnNextProgressBar = btnNextProgressBar;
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
    this.logoUploadProgressBar = logoUploadProgressBar;
    this.profilePicUploadProgressBar = profilePicUploadProgressBar;
    this.sportLayout = sportLayout;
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

  public abstract void setViewModel(@Nullable CoachDetailViewModel viewModel);

  @Nullable
  public CoachDetailViewModel getViewModel() {
    // Returns mViewModel directly; it is null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set; it is passed on without
    // checks.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coach_detail and binds it, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentCoachDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentCoachDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_detail, null, false, component);
  }

  public static FragmentCoachDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_coach_detail, since that layout id
    // decides which binding the lookup returns.
    return (FragmentCoachDetailBinding)bind(component, view, R.layout.fragment_coach_detail);
  }
}
