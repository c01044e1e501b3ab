/*
 * Declares the view handles for the item_feed_livelesson layout and the feed value it shows, and
 * leaves setFeed to a subclass. One included layout, dateLayout, appears as its own binding object
 * among twelve plain views and containers. Every static inflate overload ends in inflateInternal
 * with R.layout.item_feed_livelesson. The bind overloads wrap a view that is already inflated, and
 * the forms without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemFeedLivelessonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final CircleImageView coachPic;

  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final RelativeLayout liveView;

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
  public final TextView textNotificationTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view12;

  @Bindable
  protected Feed mFeed;

  /**
   * The arguments are stored as given and each field is final, so the view references stay fixed
   * for the life of the binding. _localFieldCount goes to the base class untouched.
   */
  protected ItemFeedLivelessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackground, CircleImageView coachPic, ItemFeedDayBinding dateLayout,
      ImageView liveIcon, RelativeLayout liveView, MaterialCardView materialCardView2,
      TextView textBookDay, TextView textBookMonth, TextView textContent, TextView textHour,
      TextView textNotificationTitle, TextView textView, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.coachPic = coachPic;
    this.dateLayout = dateLayout;
    this.liveIcon = liveIcon;
    this.liveView = liveView;
    this.materialCardView2 = materialCardView2;
    this.textBookDay = textBookDay;
    this.textBookMonth = textBookMonth;
    this.textContent = textContent;
    this.textHour = textHour;
    this.textNotificationTitle = textNotificationTitle;
    this.textView = textView;
    this.view12 = view12;
  }

  /**
   * Implementations store the feed. The subclass in this package also marks it dirty, reports
   * property 15 and requests a rebind.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedLivelessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLivelessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedLivelessonBinding>inflateInternal(inflater, R.layout.item_feed_livelesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedLivelessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedLivelessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached for the caller to place.
    return ViewDataBinding.<ItemFeedLivelessonBinding>inflateInternal(inflater, R.layout.item_feed_livelesson, null, false, component);
  }

  public static ItemFeedLivelessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedLivelessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_feed_livelesson.
    return (ItemFeedLivelessonBinding)bind(component, view, R.layout.item_feed_livelesson);
  }
}
