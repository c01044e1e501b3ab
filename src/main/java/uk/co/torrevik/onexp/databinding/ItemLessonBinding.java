/*
 * Declares the data-binding contract for the lesson card: final fields for the views of
 * R.layout.item_lesson, a bindable Lesson variable, and static factories. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the item_lesson layout ID. The
 * overloads without a component argument pass DataBindingUtil's default component. The class is
 * abstract, so a concrete subclass such as ItemLessonBindingImpl must implement setLesson and push
 * the Lesson's values into the views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Lesson;

public abstract class ItemLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CircleImageView coachPic;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageBookmark;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewLesson;

  @NonNull
  public final MaterialCardView lessonCardView;

  @NonNull
  public final TextView lessonDesc;

  @NonNull
  public final TextView photoLibraryCount;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textCoachName2;

  @NonNull
  public final TextView textLessonName;

  @NonNull
  public final TextView videoLibraryCount;

  @NonNull
  public final View view;

  /**
   * Protected so that the subclass can store the value in setLesson and read it when filling the
   * views. It stays null until a Lesson is set.
   */
  @Bindable
  protected Lesson mLesson;

  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, CircleImageView coachPic, Guideline guideline4, Guideline guideline5,
      ImageView imageBookmark, ProgressBar imageProgressBar, ImageView imageView3,
      ImageView imageView4, ImageView imageViewLesson, MaterialCardView lessonCardView,
      TextView lessonDesc, TextView photoLibraryCount, TextView tag1, TextView textCoachName,
      TextView textCoachName2, TextView textLessonName, TextView videoLibraryCount, View view) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    // ItemLessonBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.coachPic = coachPic;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageBookmark = imageBookmark;
    this.imageProgressBar = imageProgressBar;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageViewLesson = imageViewLesson;
    this.lessonCardView = lessonCardView;
    this.lessonDesc = lessonDesc;
    this.photoLibraryCount = photoLibraryCount;
    this.tag1 = tag1;
    this.textCoachName = textCoachName;
    this.textCoachName2 = textCoachName2;
    this.textLessonName = textLessonName;
    this.videoLibraryCount = videoLibraryCount;
    this.view = view;
  }

  /**
   * Left abstract so that the concrete binding decides how setting a Lesson marks it dirty and
   * schedules a rebind.
   */
  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    // Returns whatever was last stored in mLesson, including null, without triggering any binding.
    return mLesson;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component from
    // DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates item_lesson and creates the binding for it. When attachToRoot
    // is true, the new hierarchy is added to root.
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the card's root layout_* attributes are not
    // applied at inflation time.
    return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_lesson, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked to treat the view as an item_lesson hierarchy, and its result is cast
    // to this type. A view from another layout therefore does not yield a valid ItemLessonBinding.
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
