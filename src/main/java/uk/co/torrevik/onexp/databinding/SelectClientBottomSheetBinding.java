/*
 * Declares the typed view fields for the select-client bottom sheet, plus the static entry points
 * that create or attach them. The binding work itself is done by
 * SelectClientBottomSheetBindingImpl. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this sheet's layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public abstract class SelectClientBottomSheetBinding extends ViewDataBinding {
  /**
   * containerLayout is itself a binding for an included layout, not a plain view, so callers reach
   * those views through it.
   */
  @NonNull
  public final FragmentActiveClientsBinding containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final MaterialCardView selectSessionCardView;

  @NonNull
  public final TextView textView4;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, for
   * the included containerLayout binding.
   */
  protected SelectClientBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentActiveClientsBinding containerLayout, ImageView ivClose,
      ProgressBar progressCircular, MaterialCardView selectSessionCardView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.progressCircular = progressCircular;
    this.selectSessionCardView = selectSessionCardView;
    this.textView4 = textView4;
  }

  @NonNull
  public static SelectClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sheet layout into root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<SelectClientBottomSheetBinding>inflateInternal(inflater, R.layout.select_client_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectClientBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectClientBottomSheetBinding>inflateInternal(inflater, R.layout.select_client_bottom_sheet, null, false, component);
  }

  public static SelectClientBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectClientBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths, bind carries no @NonNull marker. Its result is cast from the base
    // bind call, which maps an existing view to the binding for this layout id.
    return (SelectClientBottomSheetBinding)bind(component, view, R.layout.select_client_bottom_sheet);
  }
}
