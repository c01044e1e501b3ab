/*
 * Abstract base for the coach new-product form, holding typed references to its inputs (product
 * name, description, price, postage, currency), buttons, online-lesson switch, progress bar, shop
 * image, labels and two nested item-line bindings, plus a @Bindable NewProductViewModel. The
 * static inflate helpers inflate layout fragment_coach_new_product, and the bind helpers wrap a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding. setViewModel is
 * abstract, so a subclass must store the model in mViewModel for getViewModel to return it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.shop.NewProductViewModel;

public abstract class FragmentCoachNewProductBinding extends ViewDataBinding {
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

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, so the field can offer a dropdown of
   * suggestions as well as free text.
   */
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

  @NonNull
  public final Guideline guideline2;

  /**
   * Both includes share the type ItemLineBinding, and each instance exposes the views of its own
   * include.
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
  protected NewProductViewModel mViewModel;

  /**
   * Stores each reference exactly as passed; a subclass must pass the views in this parameter
   * order or the fields end up pointing at the wrong views.
   */
  protected FragmentCoachNewProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnAddProduct, MaterialButton btnCancel, Button btnSave,
      TextView btnTutorial, TextInputLayout currencyTextLayout,
      AutoCompleteTextView editTextCurrency, TextInputEditText editTextPostage,
      TextInputEditText editTextPrice, TextInputEditText editTextProductDesc,
      TextInputEditText editTextProductName, Guideline guideline2, ItemLineBinding include10,
      ItemLineBinding include11, TextView onlineLessonLearnMore, SwitchMaterial onlineLessonSwitch,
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
    this.guideline2 = guideline2;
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
   * Abstract here, and getViewModel only reads mViewModel, so an implementation has to assign that
   * field for the getter to see the model.
   */
  public abstract void setViewModel(@Nullable NewProductViewModel viewModel);

  @Nullable
  public NewProductViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_coach_new_product and returns the binding, typed
    // through the explicit generic argument.
    return ViewDataBinding.<FragmentCoachNewProductBinding>inflateInternal(inflater, R.layout.fragment_coach_new_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it ends in the overload that inflates without one and leaves attaching
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean no parent layout params are applied to the returned
    // root.
    return ViewDataBinding.<FragmentCoachNewProductBinding>inflateInternal(inflater, R.layout.fragment_coach_new_product, null, false, component);
  }

  public static FragmentCoachNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachNewProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so the cast holds only when view is
    // the root of fragment_coach_new_product.
    return (FragmentCoachNewProductBinding)bind(component, view, R.layout.fragment_coach_new_product);
  }
}
