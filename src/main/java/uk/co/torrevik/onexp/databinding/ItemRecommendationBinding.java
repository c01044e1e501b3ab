package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Recommendation;

/**
 * Data binding base for item_recommendation, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemRecommendationBindingImpl supplies the views and the setters.
 */
public abstract class ItemRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final CircleImageView userImage;

  /**
   * The last recommendation set. It is null until one is set.
   */
  @Bindable
  protected Recommendation mRecommendation;

  /**
   * Four TextViews arrive in a row (content, date, name, publish). A subclass that passes them in
   * another order still compiles but fills the wrong fields.
   */
  protected ItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOptions, TextView textContent, TextView textDate, TextView textName,
      TextView textPublish, CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOptions = btnOptions;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textName = textName;
    this.textPublish = textPublish;
    this.userImage = userImage;
  }

  public abstract void setRecommendation(@Nullable Recommendation recommendation);

  @Nullable
  public Recommendation getRecommendation() {
    return mRecommendation;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to an ItemRecommendationBinding.
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendationBinding>inflateInternal(inflater, R.layout.item_recommendation, null, false, component);
  }

  public static ItemRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recommendation layout, or the cast fails.
    return (ItemRecommendationBinding)bind(component, view, R.layout.item_recommendation);
  }
}
