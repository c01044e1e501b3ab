/*
 * Declares the typed view fields and the view-model variable for a product detail layout, plus
 * factory methods that inflate or bind that layout through the data binding library. Mapping views
 * and pushing view-model values into them is left to a subclass that implements setViewModel. The
 * factories return whatever binding the library creates for this layout id. The view fields are
 * fixed once the constructor runs; only mViewModel changes afterwards.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.coach.CoachProductDetailViewModel;

public abstract class FragmentCoachProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCart;

  /**
   * The binding for an included empty-list layout, which the subclass builds from the included
   * root view.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final TextView onlineLessonText;

  @NonNull
  public final TextView onlineLessonTitle;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final RecyclerView productDetailRecyclerView;

  @NonNull
  public final ShapeableImageView productMainImage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textView16;

  @Bindable
  protected CoachProductDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may track at
   * once.
   */
  protected FragmentCoachProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCart, EmptyListMessageBinding emptyViewLayout,
      TextView onlineLessonText, TextView onlineLessonTitle, TextView productDesc,
      RecyclerView productDetailRecyclerView, ShapeableImageView productMainImage,
      TextView textPrice, TextView textProductName, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.emptyViewLayout = emptyViewLayout;
    this.onlineLessonText = onlineLessonText;
    this.onlineLessonTitle = onlineLessonTitle;
    this.productDesc = productDesc;
    this.productDetailRecyclerView = productDetailRecyclerView;
    this.productMainImage = productMainImage;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
    this.textView16 = textView16;
  }

  /**
   * Implementations must store the view model in mViewModel and schedule a rebind so the views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable CoachProductDetailViewModel viewModel);

  @Nullable
  public CoachProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Asks the library to inflate this layout by id and produce its binding, optionally attached
    // to root.
    return ViewDataBinding.<FragmentCoachProductDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentCoachProductDetailBinding>inflateInternal(inflater, R.layout.fragment_coach_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentCoachProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the library's bind call is cast to
    // this type.
    return (FragmentCoachProductDetailBinding)bind(component, view, R.layout.fragment_coach_product_detail);
  }
}
