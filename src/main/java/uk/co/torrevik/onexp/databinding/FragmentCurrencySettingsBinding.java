/*
 * Wraps the inflated currency settings layout in a holder with typed references to its save
 * button, currency input and label, plus a nested ItemLineBinding for the included line layout.
 * Both inflate overloads end in bind, which looks up each required child in a fixed order and
 * wraps the included view in its own binding. It then builds the holder around a ConstraintLayout
 * root. A missing view ends in a NullPointerException naming that view's resource, so a returned
 * instance never has a null field.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentCurrencySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout currencyTextLayout;

  @NonNull
  public final AutoCompleteTextView editTextCurrency;

  @NonNull
  public final ItemLineBinding include5;

  @NonNull
  public final TextView textView14;

  /**
   * Private, so every instance comes from bind, and only after each view below has been found.
   */
  private FragmentCurrencySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull TextInputLayout currencyTextLayout,
      @NonNull AutoCompleteTextView editTextCurrency, @NonNull ItemLineBinding include5,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.currencyTextLayout = currencyTextLayout;
    this.editTextCurrency = editTextCurrency;
    this.include5 = include5;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root receives no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params suited to the
    // parent, yet still returns the layout's own root, which bind needs; attaching is then done by
    // hand. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_currency_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.currencyTextLayout;
      TextInputLayout currencyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextLayout == null) {
        break missingId;
      }

      id = R.id.editTextCurrency;
      AutoCompleteTextView editTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrency == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The included view is handed to ItemLineBinding, so its children are resolved inside the
      // include rather than across this whole layout.
      ItemLineBinding binding_include5 = ItemLineBinding.bind(include5);

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCurrencySettingsBinding((ConstraintLayout) rootView, btnSave,
          currencyTextLayout, editTextCurrency, binding_include5, textView14);
    }
    // id still holds the last id tried, so the first missing view in lookup order is reported. For
    // example, if btnSave is found but currencyTextLayout is not, the message names
    // R.id.currencyTextLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
