/*
 * Gives typed access to the views of the shop product edit layout (fragment_coach_shop_edit) and
 * holds the ShopDetailViewModel variable that its expressions read. The static inflate and bind
 * methods create instances through the data binding library, which builds a subclass that fills in
 * the view fields from the layout and implements setViewModel. Callers usually inflate once, then
 * call setViewModel, and read the public fields to attach click handlers. The overloads without a
 * component argument pass DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.shop.ShopDetailViewModel;

/**
 * Every view field is final and assigned once by the constructor, so a binding stays tied to the
 * single view hierarchy it was created for.
 */
public abstract class FragmentCoachShopEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnAddProduct;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView btnTutorial;

  @NonNull
  public final TextInputLayout currencyTextLayout;

  @NonNull
  public final AutoCompleteTextView editTextCurrency;

  @NonNull
  public final TextInputEditText editTextPostage;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputEditText editTextProductDesc;

  @NonNull
  public final TextInputEditText editTextProductName;

  /**
   * Binding for an included ItemLineBinding layout, built around that include's root view.
   */
  @NonNull
  public final ItemLineBinding include10;

  @NonNull
  public final ItemLineBinding include11;

  @NonNull
  public final TextView onlineLessonLearnMore;

  @NonNull
  public final SwitchMaterial onlineLessonSwitch;

  @NonNull
  public final TextInputLayout postageInputLayout;

  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final TextInputLayout productDescTextLayout;

  @NonNull
  public final TextInputLayout productNameTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTutorial;

  @Bindable
  protected ShopDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is 7 in
   * FragmentCoachShopEditBindingImpl. The views arrive already found in the inflated layout, and
   * the constructor only stores them.
   */
  protected FragmentCoachShopEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnAddProduct, MaterialButton btnCancel, Button btnSave,
      TextView btnTutorial, TextInputLayout currencyTextLayout,
      AutoCompleteTextView editTextCurrency, TextInputEditText editTextPostage,
      TextInputEditText editTextPrice, TextInputEditText editTextProductDesc,
      TextInputEditText editTextProductName, ItemLineBinding include10, ItemLineBinding include11,
      TextView onlineLessonLearnMore, SwitchMaterial onlineLessonSwitch,
      TextInputLayout postageInputLayout, TextInputLayout priceInputLayout,
      TextInputLayout productDescTextLayout, TextInputLayout productNameTextLayout,
      ProgressBar progressBar, ImageView shopImage, TextView textView19, TextView textViewPrice,
      TextView textViewTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnTutorial = btnTutorial;
    this.currencyTextLayout = currencyTextLayout;
    this.editTextCurrency = editTextCurrency;
    this.editTextPostage = editTextPostage;
    this.editTextPrice = editTextPrice;
    this.editTextProductDesc = editTextProductDesc;
    this.editTextProductName = editTextProductName;
    this.include10 = include10;
    this.include11 = include11;
    this.onlineLessonLearnMore = onlineLessonLearnMore;
    this.onlineLessonSwitch = onlineLessonSwitch;
    this.postageInputLayout = postageInputLayout;
    this.priceInputLayout = priceInputLayout;
    this.productDescTextLayout = productDescTextLayout;
    this.productNameTextLayout = productNameTextLayout;
    this.progressBar = progressBar;
    this.shopImage = shopImage;
    this.textView19 = textView19;
    this.textViewPrice = textViewPrice;
    this.textViewTutorial = textViewTutorial;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than right away.
   */
  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachShopEditBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachShopEditBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a fragment_coach_shop_edit
   * layout.
   */
  public static FragmentCoachShopEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachShopEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The cast holds
    // because that class extends FragmentCoachShopEditBinding.
    return (FragmentCoachShopEditBinding)bind(component, view, R.layout.fragment_coach_shop_edit);
  }
}
