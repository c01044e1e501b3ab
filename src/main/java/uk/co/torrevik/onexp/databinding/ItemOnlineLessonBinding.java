package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for item_online_lesson, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemOnlineLessonBindingImpl supplies the views and the setters.
 */
public abstract class ItemOnlineLessonBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids, capitalised CardBackgroundImage included; renaming an id
   * means renaming the field, the parameter and the Impl slot together.
   */
  @NonNull
  public final ImageView CardBackgroundImage;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final MaterialCardView lessonCardView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final CircleImageView userPic;

  /**
   * There is no bindable variable: this binding only exposes views, so it has no setter.
   */
  protected ItemOnlineLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CardBackgroundImage, MaterialCardView imageCard, MaterialCardView lessonCardView,
      TextView textDate, TextView textUserName, CircleImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardBackgroundImage = CardBackgroundImage;
    this.imageCard = imageCard;
    this.lessonCardView = lessonCardView;
    this.textDate = textDate;
    this.textUserName = textUserName;
    this.userPic = userPic;
  }

  @NonNull
  public static ItemOnlineLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineLessonBinding>inflateInternal(inflater, R.layout.item_online_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached; the caller adds it.
    return ViewDataBinding.<ItemOnlineLessonBinding>inflateInternal(inflater, R.layout.item_online_lesson, null, false, component);
  }

  public static ItemOnlineLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_online_lesson layout.
    return (ItemOnlineLessonBinding)bind(component, view, R.layout.item_online_lesson);
  }
}
