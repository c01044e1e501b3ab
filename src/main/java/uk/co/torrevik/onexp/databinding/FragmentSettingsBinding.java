/*
 * Holds typed references to the views of the fragment_settings layout, and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_settings. The
 * object returned is whatever the data binding library creates for that layout ID, cast to this
 * abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * All fields are final and set once in the protected constructor, so callers read them but never
 * reassign them.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.co.torrevik.onexp.R;

/**
 * Abstract, so it is never built directly: the factories obtain an instance from the data binding
 * library. FragmentSettingsBindingImpl is a subclass that resolves each of these views from the
 * inflated tree and passes them to the constructor below.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView academyIcon;

  @NonNull
  public final TextView academyTitle;

  /**
   * Each cardView field is filled by the subclass from a fixed slot of its bindings array. For
   * example, cardViewAcademy comes from slot 4, and its icon and title come from slots 5 and 6.
   */
  @NonNull
  public final MaterialCardView cardViewAcademy;

  @NonNull
  public final MaterialCardView cardViewAccount;

  @NonNull
  public final MaterialCardView cardViewAccountDetails;

  @NonNull
  public final MaterialCardView cardViewCurrency;

  @NonNull
  public final MaterialCardView cardViewDiary;

  @NonNull
  public final MaterialCardView cardViewGoogleCalendar;

  @NonNull
  public final MaterialCardView cardViewHealth;

  @NonNull
  public final MaterialCardView cardViewHelp;

  @NonNull
  public final MaterialCardView cardViewLiveChat;

  @NonNull
  public final MaterialCardView cardViewMailchimp;

  @NonNull
  public final MaterialCardView cardViewMicrosoftCalendar;

  @NonNull
  public final MaterialCardView cardViewNotification;

  @NonNull
  public final MaterialCardView cardViewPaymentMethods;

  @NonNull
  public final MaterialCardView cardViewPaymenthistory;

  @NonNull
  public final MaterialCardView cardViewPrivacy;

  @NonNull
  public final MaterialCardView cardViewSaveMedia;

  @NonNull
  public final MaterialCardView cardViewStripeAccount;

  @NonNull
  public final MaterialCardView cardViewSubscription;

  @NonNull
  public final MaterialCardView cardViewTimezone;

  @NonNull
  public final MaterialCardView cardViewiCal;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final TextView healthTitle;

  /**
   * The numeric suffixes of prefIconN and prefTitleN do not follow slot order. In the subclass
   * table, prefIcon4 and prefTitle4 sit at 14 and 15 next to cardViewDiary at 13, while prefIcon15
   * and prefTitle15 sit at 17 and 18 next to cardViewCurrency at 16. Match a field to its card by
   * slot, not by suffix.
   */
  @NonNull
  public final ImageView prefIcon;

  @NonNull
  public final ImageView prefIcon10;

  @NonNull
  public final ImageView prefIcon11;

  @NonNull
  public final ImageView prefIcon12;

  @NonNull
  public final ImageView prefIcon13;

  @NonNull
  public final ImageView prefIcon14;

  @NonNull
  public final ImageView prefIcon15;

  @NonNull
  public final ImageView prefIcon16;

  @NonNull
  public final ImageView prefIcon17;

  @NonNull
  public final ImageView prefIcon2;

  @NonNull
  public final ImageView prefIcon3;

  @NonNull
  public final ImageView prefIcon4;

  @NonNull
  public final ImageView prefIcon5;

  @NonNull
  public final ImageView prefIcon6;

  @NonNull
  public final ImageView prefIcon7;

  @NonNull
  public final ImageView prefIcon8;

  @NonNull
  public final ImageView prefIcon9;

  /**
   * Belongs with cardViewTimezone: the card, this icon and prefTitleTz occupy slots 10, 11 and 12.
   */
  @NonNull
  public final ImageView prefIconTz;

  /**
   * The unsuffixed prefIcon and prefTitle belong to the first card, cardViewAccount, which the
   * subclass table places at slots 1 to 3.
   */
  @NonNull
  public final TextView prefTitle;

  @NonNull
  public final TextView prefTitle10;

  @NonNull
  public final TextView prefTitle11;

  @NonNull
  public final TextView prefTitle12;

  @NonNull
  public final TextView prefTitle13;

  @NonNull
  public final TextView prefTitle14;

  @NonNull
  public final TextView prefTitle15;

  @NonNull
  public final TextView prefTitle16;

  @NonNull
  public final TextView prefTitle17;

  @NonNull
  public final TextView prefTitle2;

  @NonNull
  public final TextView prefTitle3;

  @NonNull
  public final TextView prefTitle4;

  @NonNull
  public final TextView prefTitle5;

  @NonNull
  public final TextView prefTitle6;

  @NonNull
  public final TextView prefTitle7;

  @NonNull
  public final TextView prefTitle8;

  @NonNull
  public final TextView prefTitle9;

  @NonNull
  public final TextView prefTitleTz;

  /**
   * The layout's root view: the subclass passes bindings[0] here, and it is the only view whose
   * state that subclass's executeBindings changes.
   */
  @NonNull
  public final ScrollView scrollView88;

  /**
   * Four SwitchMaterial fields are exposed. Neither this class nor its subclass attaches listeners
   * or sets a checked state on them, so any such behaviour must be added by the code that holds
   * the binding.
   */
  @NonNull
  public final SwitchMaterial switchGoogleCal;

  @NonNull
  public final SwitchMaterial switchMicrosoftCal;

  @NonNull
  public final SwitchMaterial switchPushNotification;

  @NonNull
  public final SwitchMaterial switchSaveMedia;

  /**
   * Takes the binding component, the root view, the count of locally observed fields, and then one
   * view per field, ordered like the field declarations. Many neighbouring parameters share a
   * type, so swapping two arguments would still compile but wire the wrong view to a field;
   * callers must keep this exact order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView academyIcon, TextView academyTitle, MaterialCardView cardViewAcademy,
      MaterialCardView cardViewAccount, MaterialCardView cardViewAccountDetails,
      MaterialCardView cardViewCurrency, MaterialCardView cardViewDiary,
      MaterialCardView cardViewGoogleCalendar, MaterialCardView cardViewHealth,
      MaterialCardView cardViewHelp, MaterialCardView cardViewLiveChat,
      MaterialCardView cardViewMailchimp, MaterialCardView cardViewMicrosoftCalendar,
      MaterialCardView cardViewNotification, MaterialCardView cardViewPaymentMethods,
      MaterialCardView cardViewPaymenthistory, MaterialCardView cardViewPrivacy,
      MaterialCardView cardViewSaveMedia, MaterialCardView cardViewStripeAccount,
      MaterialCardView cardViewSubscription, MaterialCardView cardViewTimezone,
      MaterialCardView cardViewiCal, ImageView healthIcon, TextView healthTitle,
      ImageView prefIcon, ImageView prefIcon10, ImageView prefIcon11, ImageView prefIcon12,
      ImageView prefIcon13, ImageView prefIcon14, ImageView prefIcon15, ImageView prefIcon16,
      ImageView prefIcon17, ImageView prefIcon2, ImageView prefIcon3, ImageView prefIcon4,
      ImageView prefIcon5, ImageView prefIcon6, ImageView prefIcon7, ImageView prefIcon8,
      ImageView prefIcon9, ImageView prefIconTz, TextView prefTitle, TextView prefTitle10,
      TextView prefTitle11, TextView prefTitle12, TextView prefTitle13, TextView prefTitle14,
      TextView prefTitle15, TextView prefTitle16, TextView prefTitle17, TextView prefTitle2,
      TextView prefTitle3, TextView prefTitle4, TextView prefTitle5, TextView prefTitle6,
      TextView prefTitle7, TextView prefTitle8, TextView prefTitle9, TextView prefTitleTz,
      ScrollView scrollView88, SwitchMaterial switchGoogleCal, SwitchMaterial switchMicrosoftCal,
      SwitchMaterial switchPushNotification, SwitchMaterial switchSaveMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies of the arguments with no null checks, despite the @NonNull annotations. The
    // caller is responsible for supplying every view.
    this.academyIcon = academyIcon;
    this.academyTitle = academyTitle;
    this.cardViewAcademy = cardViewAcademy;
    this.cardViewAccount = cardViewAccount;
    this.cardViewAccountDetails = cardViewAccountDetails;
    this.cardViewCurrency = cardViewCurrency;
    this.cardViewDiary = cardViewDiary;
    this.cardViewGoogleCalendar = cardViewGoogleCalendar;
    this.cardViewHealth = cardViewHealth;
    this.cardViewHelp = cardViewHelp;
    this.cardViewLiveChat = cardViewLiveChat;
    this.cardViewMailchimp = cardViewMailchimp;
    this.cardViewMicrosoftCalendar = cardViewMicrosoftCalendar;
    this.cardViewNotification = cardViewNotification;
    this.cardViewPaymentMethods = cardViewPaymentMethods;
    this.cardViewPaymenthistory = cardViewPaymenthistory;
    this.cardViewPrivacy = cardViewPrivacy;
    this.cardViewSaveMedia = cardViewSaveMedia;
    this.cardViewStripeAccount = cardViewStripeAccount;
    this.cardViewSubscription = cardViewSubscription;
    this.cardViewTimezone = cardViewTimezone;
    this.cardViewiCal = cardViewiCal;
    this.healthIcon = healthIcon;
    this.healthTitle = healthTitle;
    this.prefIcon = prefIcon;
    this.prefIcon10 = prefIcon10;
    this.prefIcon11 = prefIcon11;
    this.prefIcon12 = prefIcon12;
    this.prefIcon13 = prefIcon13;
    this.prefIcon14 = prefIcon14;
    this.prefIcon15 = prefIcon15;
    this.prefIcon16 = prefIcon16;
    this.prefIcon17 = prefIcon17;
    this.prefIcon2 = prefIcon2;
    this.prefIcon3 = prefIcon3;
    this.prefIcon4 = prefIcon4;
    this.prefIcon5 = prefIcon5;
    this.prefIcon6 = prefIcon6;
    this.prefIcon7 = prefIcon7;
    this.prefIcon8 = prefIcon8;
    this.prefIcon9 = prefIcon9;
    this.prefIconTz = prefIconTz;
    this.prefTitle = prefTitle;
    this.prefTitle10 = prefTitle10;
    this.prefTitle11 = prefTitle11;
    this.prefTitle12 = prefTitle12;
    this.prefTitle13 = prefTitle13;
    this.prefTitle14 = prefTitle14;
    this.prefTitle15 = prefTitle15;
    this.prefTitle16 = prefTitle16;
    this.prefTitle17 = prefTitle17;
    this.prefTitle2 = prefTitle2;
    this.prefTitle3 = prefTitle3;
    this.prefTitle4 = prefTitle4;
    this.prefTitle5 = prefTitle5;
    this.prefTitle6 = prefTitle6;
    this.prefTitle7 = prefTitle7;
    this.prefTitle8 = prefTitle8;
    this.prefTitle9 = prefTitle9;
    this.prefTitleTz = prefTitleTz;
    this.scrollView88 = scrollView88;
    this.switchGoogleCal = switchGoogleCal;
    this.switchMicrosoftCal = switchMicrosoftCal;
    this.switchPushNotification = switchPushNotification;
    this.switchSaveMedia = switchSaveMedia;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, so the result matches the
   * four-argument overload called with that component.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true the
   * inflated tree is added to root. When root is non-null it also supplies layout params, even if
   * attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the result needs no cast.
    // inflateInternal both inflates the layout and creates its binding.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Parentless variant: since no parent is given, the root-level layout params in
   * fragment_settings are not applied until the view is added to a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated fragment_settings tree. The binding is looked up
   * by R.layout.fragment_settings, so a view from another layout does not yield this class.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Given these argument types (Object, View, int), this unqualified call resolves to the
    // inherited ViewDataBinding.bind, not to the static overloads in this class. Its
    // ViewDataBinding result is then cast down to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
