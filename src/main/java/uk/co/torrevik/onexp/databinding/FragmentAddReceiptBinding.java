/*
 * Declares the data-binding base for the add-receipt layout: a public field for each bound view,
 * four ItemLineBinding fields for included layouts, and a bindable SettingsViewModel. The inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * fragment_add_receipt. They fill in the default DataBindingComponent when the caller gives none.
 * setViewModel is abstract, so a subclass does the actual binding, and this class only stores the
 * views given to its constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.settings.SettingsViewModel;

public abstract class FragmentAddReceiptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnAddReceiptPhoto;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout businessTextLayout;

  @NonNull
  public final TextInputLayout currencyTextLayout;

  @NonNull
  public final TextInputLayout dateOfExpenseTextLayout;

  @NonNull
  public final TextInputLayout descriptionTextLayout;

  @NonNull
  public final TextInputEditText editTextBusinessname;

  /**
   * Unlike the other inputs this is an AutoCompleteTextView, so callers can give it an adapter
   * directly through this field.
   */
  @NonNull
  public final AutoCompleteTextView editTextCurrency;

  @NonNull
  public final TextInputEditText editTextDateExpense;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextPrice;

  /**
   * Holds a nested binding object for an included layout instead of a View; that layout's root and
   * fields are reached through it.
   */
  @NonNull
  public final ItemLineBinding include;

  @NonNull
  public final ItemLineBinding include2;

  @NonNull
  public final ItemLineBinding include3;

  @NonNull
  public final ItemLineBinding include5;

  @NonNull
  public final TextInputLayout priceTextLayout;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textExpenseDate;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textViewReceipt;

  /**
   * Typed as SettingsViewModel, so setViewModel on this screen accepts that class; null until it
   * is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order, since each is assigned to the
   * field of the same position.
   */
  protected FragmentAddReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnAddReceiptPhoto, Button btnSave, TextInputLayout businessTextLayout,
      TextInputLayout currencyTextLayout, TextInputLayout dateOfExpenseTextLayout,
      TextInputLayout descriptionTextLayout, TextInputEditText editTextBusinessname,
      AutoCompleteTextView editTextCurrency, TextInputEditText editTextDateExpense,
      TextInputEditText editTextDescription, TextInputEditText editTextPrice, ItemLineBinding include,
      ItemLineBinding include2, ItemLineBinding include3, ItemLineBinding include5,
      TextInputLayout priceTextLayout, ImageView receiptImage, TextView textDetail,
      TextView textExpenseDate, TextView textView45, TextView textViewReceipt) {
    // _localFieldCount tells ViewDataBinding how many observer slots to keep for watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReceiptPhoto = btnAddReceiptPhoto;
    this.btnSave = btnSave;
    this.businessTextLayout = businessTextLayout;
    this.currencyTextLayout = currencyTextLayout;
    this.dateOfExpenseTextLayout = dateOfExpenseTextLayout;
    this.descriptionTextLayout = descriptionTextLayout;
    this.editTextBusinessname = editTextBusinessname;
    this.editTextCurrency = editTextCurrency;
    this.editTextDateExpense = editTextDateExpense;
    this.editTextDescription = editTextDescription;
    this.editTextPrice = editTextPrice;
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.include5 = include5;
    this.priceTextLayout = priceTextLayout;
    this.receiptImage = receiptImage;
    this.textDetail = textDetail;
    this.textExpenseDate = textExpenseDate;
    this.textView45 = textView45;
    this.textViewReceipt = textViewReceipt;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns the last model set, or null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters set up as the global default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root also supplies its layout
    // params.
    return ViewDataBinding.<FragmentAddReceiptBinding>inflateInternal(inflater, R.layout.fragment_add_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view for the caller to place.
    return ViewDataBinding.<FragmentAddReceiptBinding>inflateInternal(inflater, R.layout.fragment_add_receipt, null, false, component);
  }

  public static FragmentAddReceiptBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes view came from
    // fragment_add_receipt.
    return (FragmentAddReceiptBinding)bind(component, view, R.layout.fragment_add_receipt);
  }
}
