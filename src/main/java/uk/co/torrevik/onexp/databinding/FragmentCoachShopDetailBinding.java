/*
 * Gives typed access to the views of the fragment_coach_shop_detail layout: an ImageView, eight
 * TextViews, an edit Button, a delete MaterialButton and a ProgressBar. An instance comes from
 * inflating the layout or from binding a view already inflated from it. The non-deprecated
 * factories fill in the default binding component and forward to the deprecated overloads, which
 * call into ViewDataBinding.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOnlineLesson;

  @NonNull
  public final TextView textPostage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textShopDescription;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopOnlineLesson;

  @NonNull
  public final TextView textShopPostage;

  /**
   * Parameters come in alphabetical order of field name, so btnDelete is first and textShopPostage
   * last; the subclass passes its views in that same order.
   */
  protected FragmentCoachShopDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDelete, Button btnEdit, ProgressBar progressBar3,
      ImageView shopImage, TextView textDesc, TextView textOnlineLesson, TextView textPostage,
      TextView textPrice, TextView textShopDescription, TextView textShopName,
      TextView textShopOnlineLesson, TextView textShopPostage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.progressBar3 = progressBar3;
    this.shopImage = shopImage;
    this.textDesc = textDesc;
    this.textOnlineLesson = textOnlineLesson;
    this.textPostage = textPostage;
    this.textPrice = textPrice;
    this.textShopDescription = textShopDescription;
    this.textShopName = textShopName;
    this.textShopOnlineLesson = textShopOnlineLesson;
    this.textShopPostage = textShopPostage;
  }

  @NonNull
  public static FragmentCoachShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; DataBindingUtil returns null when none was set, and
    // that null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Example: with root a parent ViewGroup and attachToRoot false, the view takes that parent's
    // layout parameters but is not added to it.
    return ViewDataBinding.<FragmentCoachShopDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCoachShopDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_shop_detail, null, false, component);
  }

  public static FragmentCoachShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_coach_shop_detail layout for the cast to
    // succeed.
    return (FragmentCoachShopDetailBinding)bind(component, view, R.layout.fragment_coach_shop_detail);
  }
}
