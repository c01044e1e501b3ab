/*
 * Declares typed fields for the views of fragment_academy_settings, two of which hold bindings of
 * included layouts, plus static factories that inflate or bind that layout. The overloads without
 * a component pass the one from DataBindingUtil.getDefaultComponent, and every inflate ends in
 * ViewDataBinding.inflateInternal with this layout id. bind uses ViewDataBinding.bind and casts
 * the result. A subclass supplies every view to the single constructor, which stores each in a
 * final field, so the set of views is fixed from creation.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.co.torrevik.onexp.R;

public abstract class FragmentAcademySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding for the layout included as convert_to_academy_layout; the subclass leaves it null when
   * no view fills that slot.
   */
  @NonNull
  public final ConvertToAcademyBinding convertToAcademyLayout;

  /**
   * Same empty-message binding type as the clients screen, and likewise null when its slot is
   * empty.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView rvCoach;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchMaterial switchProcessPayment;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAcademyName;

  @NonNull
  public final TextView tvHint;

  /**
   * Several parameters share a type, such as the three TextViews, so a subclass that passes its
   * slots in the wrong order still compiles but binds the wrong view.
   */
  protected FragmentAcademySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ConstraintLayout contentLayout,
      ConvertToAcademyBinding convertToAcademyLayout, EmptyListMessageBinding emptyViewLayout,
      RecyclerView rvCoach, SwipeRefreshLayout swipeRefreshLayout,
      SwitchMaterial switchProcessPayment, TextView textView4, TextView tvAcademyName,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.contentLayout = contentLayout;
    this.convertToAcademyLayout = convertToAcademyLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.rvCoach = rvCoach;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchProcessPayment = switchProcessPayment;
    this.textView4 = textView4;
    this.tvAcademyName = tvAcademyName;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentAcademySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding made for the layout's own root.
    return ViewDataBinding.<FragmentAcademySettingsBinding>inflateInternal(inflater, R.layout.fragment_academy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcademySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcademySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentAcademySettingsBinding>inflateInternal(inflater, R.layout.fragment_academy_settings, null, false, component);
  }

  public static FragmentAcademySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcademySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (FragmentAcademySettingsBinding)bind(component, view, R.layout.fragment_academy_settings);
  }
}
