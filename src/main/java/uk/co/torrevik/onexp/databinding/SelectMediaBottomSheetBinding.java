/*
 * Declares the views of the select_media_bottom_sheet layout as public fields of a
 * ViewDataBinding, while a subclass supplies the rebinding logic. Every static factory funnels
 * into ViewDataBinding, which creates the binding registered for this layout id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public abstract class SelectMediaBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCardView selectMediaCardView;

  @NonNull
  public final TextView textView4;

  /**
   * Called by the subclass with views it has already located. _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected SelectMediaBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout, ImageView ivClose,
      RecyclerView mediaRecycler, SearchView searchView, MaterialCardView selectMediaCardView,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.ivClose = ivClose;
    this.mediaRecycler = mediaRecycler;
    this.searchView = searchView;
    this.selectMediaCardView = selectMediaCardView;
    this.textView4 = textView4;
  }

  @NonNull
  public static SelectMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honours root and attachToRoot, and returns the binding
    // for the new tree.
    return ViewDataBinding.<SelectMediaBottomSheetBinding>inflateInternal(inflater, R.layout.select_media_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<SelectMediaBottomSheetBinding>inflateInternal(inflater, R.layout.select_media_bottom_sheet, null, false, component);
  }

  public static SelectMediaBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMediaBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the given view, and the cast
    // narrows it to this type.
    return (SelectMediaBottomSheetBinding)bind(component, view, R.layout.select_media_bottom_sheet);
  }
}
