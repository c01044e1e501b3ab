/*
 * Holds typed references to the views of the create-discount layout plus the bindable view model,
 * and offers static inflate and bind factories. Each factory either inflates
 * R.layout.fragment_client_create_discount or attaches to an existing view, handing the work to
 * ViewDataBinding, which returns a concrete subclass such as
 * FragmentClientCreateDiscountBindingImpl. That subclass supplies setViewModel and the two-way
 * text updates.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.clients.detail.ClientCreateDiscountViewModel;

public abstract class FragmentClientCreateDiscountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout descriptionTextLayout;

  @NonNull
  public final TextInputLayout discountTextLayout;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextDiscount;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchActive;

  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textClient;

  @NonNull
  public final TextView textClientName;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextInputLayout titleTextLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set, and it may be set back to null.
   */
  @Bindable
  protected ClientCreateDiscountViewModel mViewModel;

  /**
   * The subclass passes views in this exact parameter order. Several parameters share a type
   * (three TextInputLayouts, three TextInputEditTexts, four TextViews), so swapping two of them
   * still compiles but wires the wrong view into a field.
   */
  protected FragmentClientCreateDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputLayout descriptionTextLayout,
      TextInputLayout discountTextLayout, TextInputEditText editTextDescription,
      TextInputEditText editTextDiscount, TextInputEditText editTextTitle,
      ProgressBar progressBar, SwitchCompat switchActive, TextView textActive, TextView textClient,
      TextView textClientName, TextView textView74, TextInputLayout titleTextLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
    // the Impl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.descriptionTextLayout = descriptionTextLayout;
    this.discountTextLayout = discountTextLayout;
    this.editTextDescription = editTextDescription;
    this.editTextDiscount = editTextDiscount;
    this.editTextTitle = editTextTitle;
    this.progressBar = progressBar;
    this.switchActive = switchActive;
    this.textActive = textActive;
    this.textClient = textClient;
    this.textClientName = textClientName;
    this.textView74 = textView74;
    this.titleTextLayout = titleTextLayout;
  }

  /**
   * The Impl stores the model, raises its view-model dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ClientCreateDiscountViewModel viewModel);

  @Nullable
  public ClientCreateDiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClientCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; when attachToRoot is
    // true the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClientCreateDiscountBinding>inflateInternal(inflater, R.layout.fragment_client_create_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller adds the returned root itself.
    return ViewDataBinding.<FragmentClientCreateDiscountBinding>inflateInternal(inflater, R.layout.fragment_client_create_discount, null, false, component);
  }

  @NonNull
  public static FragmentClientCreateDiscountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientCreateDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class; the cast holds only for
    // views of fragment_client_create_discount.
    return (FragmentClientCreateDiscountBinding)bind(component, view, R.layout.fragment_client_create_discount);
  }
}
