package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Recommendation;

/**
 * Data binding base for item_coach_review, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemCoachReviewBindingImpl supplies the views and the setters.
 */
public abstract class ItemCoachReviewBinding extends ViewDataBinding {
  /**
   * The option button and picture are not bound to the review. The name and text are, inside
   * ItemCoachReviewBindingImpl.
   */
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final CircleImageView commentProfile;

  /**
   * Written only through setReview. It stays null until a review is set.
   */
  @Bindable
  protected Recommendation mReview;

  /**
   * The views arrive as option button, then picture, while their binding slots are 2 and 1.
   */
  protected ItemCoachReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOption, CircleImageView commentProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.commentProfile = commentProfile;
  }

  public abstract void setReview(@Nullable Recommendation review);

  @Nullable
  public Recommendation getReview() {
    return mReview;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemCoachReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachReviewBinding>inflateInternal(inflater, R.layout.item_coach_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<ItemCoachReviewBinding>inflateInternal(inflater, R.layout.item_coach_review, null, false, component);
  }

  public static ItemCoachReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoachReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_coach_review. The cast assumes the binding found for it is
    // of this type.
    return (ItemCoachReviewBinding)bind(component, view, R.layout.item_coach_review);
  }
}
