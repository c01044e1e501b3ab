/*
 * Declares typed fields for the select-coach bottom sheet: a recycler, two cards, image and text
 * views, and an optional empty-state sub-binding. It also provides the static factories that
 * create them. The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this sheet's layout id. Those without a component use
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

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public abstract class SelectCoachBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final MaterialCardView cardAcademy;

  @NonNull
  public final ImageView coachImage;

  @Nullable
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView selectSessionCardView;

  @NonNull
  public final TextView tvAcademy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txvMe;

  /**
   * Each field is assigned once from the arguments. The subclass passes 0 for _localFieldCount
   * because no field here is observed.
   */
  protected SelectCoachBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelBtn, MaterialCardView cardAcademy, ImageView coachImage,
      EmptyListMessageBinding emptyViewLayout, ProgressBar progressCircular, RecyclerView recycler,
      MaterialCardView selectSessionCardView, TextView tvAcademy, TextView tvTitle, TextView txvMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cardAcademy = cardAcademy;
    this.coachImage = coachImage;
    this.emptyViewLayout = emptyViewLayout;
    this.progressCircular = progressCircular;
    this.recycler = recycler;
    this.selectSessionCardView = selectSessionCardView;
    this.tvAcademy = tvAcademy;
    this.tvTitle = tvTitle;
    this.txvMe = txvMe;
  }

  @NonNull
  public static SelectCoachBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCoachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCoachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated sheet is added to root. root may be null, as in
    // the two-argument overload below.
    return ViewDataBinding.<SelectCoachBottomSheetBinding>inflateInternal(inflater, R.layout.select_coach_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCoachBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCoachBottomSheetBinding>inflateInternal(inflater, R.layout.select_coach_bottom_sheet, null, false, component);
  }

  public static SelectCoachBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCoachBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout and casts the base result to this type.
    return (SelectCoachBottomSheetBinding)bind(component, view, R.layout.select_coach_bottom_sheet);
  }
}
