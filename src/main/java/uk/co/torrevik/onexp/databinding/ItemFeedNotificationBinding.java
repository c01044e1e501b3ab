/*
 * Declares the typed binding for the item_feed_notification layout. It holds public final
 * references to fifteen of the layout's views, one of which is the binding of an included day
 * layout, and a bindable Feed variable. The static inflate and bind factories go through the data
 * binding library, which returns the concrete subclass that fills these fields from the view tree.
 * Callers set a Feed through setFeed, which that subclass implements, and read it back through
 * getFeed.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Feed;

public abstract class ItemFeedNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callingIcon;

  @NonNull
  public final RelativeLayout callingView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final CircleImageView coachPic;

  /**
   * Binding of the included item_feed_day layout; that layout's own views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView textBookDay;

  @NonNull
  public final TextView textBookMonth;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textNewBook;

  @NonNull
  public final TextView textNotificationTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view12;

  /**
   * Last Feed passed to setFeed, null until one is set; only the subclass writes it, and getFeed
   * returns it unchanged.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Receives views the subclass has already located in the view tree; _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes 1 for the included
   * layout.
   */
  protected ItemFeedNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callingIcon, RelativeLayout callingView, ConstraintLayout cardBackground,
      CircleImageView coachPic, ItemFeedDayBinding dateLayout, ImageView imageView9,
      MaterialCardView materialCardView2, TextView textBookDay, TextView textBookMonth,
      TextView textContent, TextView textHour, TextView textNewBook, TextView textNotificationTitle,
      TextView textView, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callingIcon = callingIcon;
    this.callingView = callingView;
    this.cardBackground = cardBackground;
    this.coachPic = coachPic;
    this.dateLayout = dateLayout;
    this.imageView9 = imageView9;
    this.materialCardView2 = materialCardView2;
    this.textBookDay = textBookDay;
    this.textBookMonth = textBookMonth;
    this.textContent = textContent;
    this.textHour = textHour;
    this.textNewBook = textNewBook;
    this.textNotificationTitle = textNotificationTitle;
    this.textView = textView;
    this.view12 = view12;
  }

  /**
   * Stores the Feed and schedules a rebind; its values reach the views only when pending bindings
   * run.
   */
  public abstract void setFeed(@Nullable Feed Feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * Inflates item_feed_notification with the app-wide default component; root supplies layout
   * params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit binding component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ItemFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedNotificationBinding>inflateInternal(inflater, R.layout.item_feed_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ItemFeedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedNotificationBinding>inflateInternal(inflater, R.layout.item_feed_notification, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the view must be the root of
   * item_feed_notification.
   */
  @NonNull
  public static ItemFeedNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedNotificationBinding)bind(component, view, R.layout.item_feed_notification);
  }
}
