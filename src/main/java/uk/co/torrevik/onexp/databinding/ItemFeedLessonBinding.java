/*
 * Declares the view handles for the item_feed_lesson layout and the lesson value it shows, and
 * leaves setLesson to a subclass. The two included layouts, dateLayout and lessonLayout, appear as
 * their own binding objects next to four plain views. Every static inflate overload ends in
 * inflateInternal with R.layout.item_feed_lesson. The bind overloads wrap a view that is already
 * inflated, and the shorter forms of each just supply DataBindingUtil's default component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Feed;

public abstract class ItemFeedLessonBinding extends ViewDataBinding {
  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final ItemLessonBinding lessonLayout;

  @NonNull
  public final TextView textBookTime;

  @NonNull
  public final TextView textBooking;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final CircleImageView userPic;

  @Bindable
  protected Feed mLesson;

  protected ItemFeedLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFeedDayBinding dateLayout, ItemLessonBinding lessonLayout, TextView textBookTime,
      TextView textBooking, TextView textUserName, CircleImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.lessonLayout = lessonLayout;
    this.textBookTime = textBookTime;
    this.textBooking = textBooking;
    this.textUserName = textUserName;
    this.userPic = userPic;
  }

  public abstract void setLesson(@Nullable Feed lesson);

  @Nullable
  public Feed getLesson() {
    return mLesson;
  }

  @NonNull
  public static ItemFeedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so the caller decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedLessonBinding>inflateInternal(inflater, R.layout.item_feed_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemFeedLessonBinding>inflateInternal(inflater, R.layout.item_feed_lesson, null, false, component);
  }

  public static ItemFeedLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_feed_lesson.
    return (ItemFeedLessonBinding)bind(component, view, R.layout.item_feed_lesson);
  }
}
