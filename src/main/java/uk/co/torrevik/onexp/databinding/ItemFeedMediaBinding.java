/*
 * Declares the view handles for the item_feed_media layout and the feed value it shows, and leaves
 * setFeed to a subclass. dateLayout is an included layout held as its own binding object. The
 * other nine fields are plain views such as the user picture, the media thumbnail and the reply
 * button. Every static inflate overload ends in inflateInternal with R.layout.item_feed_media,
 * while the bind overloads attach this type to a view that is already inflated.
 */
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

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Feed;

public abstract class ItemFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReply;

  @NonNull
  public final MaterialCardView cardViewMediaContent;

  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final ImageView imageMediaThumbnail;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView textBookTime;

  @NonNull
  public final TextView textBooking;

  @NonNull
  public final TextView textReplies;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final CircleImageView userPic;

  @Bindable
  protected Feed mFeed;

  /**
   * Each view argument is stored as given in a final field, while _bindingComponent and
   * _localFieldCount go straight to the base class.
   */
  protected ItemFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReply, MaterialCardView cardViewMediaContent, ItemFeedDayBinding dateLayout,
      ImageView imageMediaThumbnail, ImageView ivVideo, TextView textBookTime, TextView textBooking,
      TextView textReplies, TextView textUserName, CircleImageView userPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.cardViewMediaContent = cardViewMediaContent;
    this.dateLayout = dateLayout;
    this.imageMediaThumbnail = imageMediaThumbnail;
    this.ivVideo = ivVideo;
    this.textBookTime = textBookTime;
    this.textBooking = textBooking;
    this.textReplies = textReplies;
    this.textUserName = textUserName;
    this.userPic = userPic;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is filled in, with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedMediaBinding>inflateInternal(inflater, R.layout.item_feed_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not yet in any hierarchy.
    return ViewDataBinding.<ItemFeedMediaBinding>inflateInternal(inflater, R.layout.item_feed_media, null, false, component);
  }

  public static ItemFeedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_feed_media.
    return (ItemFeedMediaBinding)bind(component, view, R.layout.item_feed_media);
  }
}
