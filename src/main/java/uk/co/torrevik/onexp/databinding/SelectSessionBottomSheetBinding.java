/*
 * Declares the views of the select_session_bottom_sheet layout, including a progress indicator and
 * a swipe-to-refresh container around the list, as fields of a ViewDataBinding. The rebinding
 * logic is left to a subclass. Every factory method ends in ViewDataBinding, which creates the
 * binding registered for this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public abstract class SelectSessionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final MaterialCardView selectSessionCardView;

  @NonNull
  public final RecyclerView sessionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView4;

  /**
   * The subclass passes in views it has already found; these fields never change after
   * construction.
   */
  protected SelectSessionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout, ImageView ivClose,
      ProgressBar progressCircular, MaterialCardView selectSessionCardView,
      RecyclerView sessionRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.ivClose = ivClose;
    this.progressCircular = progressCircular;
    this.selectSessionCardView = selectSessionCardView;
    this.sessionRecyclerView = sessionRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView4 = textView4;
  }

  @NonNull
  public static SelectSessionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSessionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attachment both follow root and attachToRoot, so with attachToRoot false the
    // caller adds getRoot() itself.
    return ViewDataBinding.<SelectSessionBottomSheetBinding>inflateInternal(inflater, R.layout.select_session_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSessionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSessionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters of the root are not resolved against any container.
    return ViewDataBinding.<SelectSessionBottomSheetBinding>inflateInternal(inflater, R.layout.select_session_bottom_sheet, null, false, component);
  }

  public static SelectSessionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSessionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the cast narrows it to this class.
    return (SelectSessionBottomSheetBinding)bind(component, view, R.layout.select_session_bottom_sheet);
  }
}
