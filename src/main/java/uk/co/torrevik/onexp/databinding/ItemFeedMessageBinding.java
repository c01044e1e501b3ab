/*
 * Declares the views and the bindable Feed for the item_feed_message layout, plus static entry
 * points that inflate or bind it. The constructor only stores the views it receives;
 * ItemFeedMessageBindingImpl resolves them from the view tree and implements setFeed. Each inflate
 * or bind overload without a component falls through to the overload that takes
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.item_feed_message to the
 * ViewDataBinding helpers.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public abstract class ItemFeedMessageBinding extends ViewDataBinding {


    /**
     * Holds the current feed; getFeed returns it, and the subclass's setFeed assigns it and raises
     * id 15 through notifyPropertyChanged.
     */
    @Bindable
    protected uk.co.torrevik.onexp.api.apimodels.Feed mFeed;
  @NonNull
  public final ImageView btnReply;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewMediaContent;
  /**
   * A nested binding for the included day layout, not a plain view.
   */
  @NonNull
  public final ItemFeedDayBinding dateLayout;
  @NonNull
  public final ImageView imageMediaThumbnail;
  @NonNull
  public final ImageView ivVideo;
  /**
   * ItemFeedMessageBindingImpl passes null for this and messageDocumentLayout when their view
   * slots are empty, so check them before use.
   */
  @NonNull
  public final ItemMessageAudioBinding messageAudioLayout;
  @NonNull
  public final ItemMessageDocumentBinding messageDocumentLayout;
  @NonNull
  public final TextView textBookTime;
  @NonNull
  public final TextView textBooking;
  @NonNull
  public final TextView textMessage;
  @NonNull
  public final TextView textReadMore;
  @NonNull
  public final TextView textReplies;
  @NonNull
  public final TextView textUserName;
  @NonNull
  public final LinearLayout typeLayout;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView userPic;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * ItemFeedMessageBindingImpl passes 1, for dateLayout.
   */
  protected ItemFeedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnReply
        , com.google.android.material.card.MaterialCardView cardViewMediaContent
        , ItemFeedDayBinding dateLayout
        , ImageView imageMediaThumbnail
        , ImageView ivVideo
        , ItemMessageAudioBinding messageAudioLayout
        , ItemMessageDocumentBinding messageDocumentLayout
        , TextView textBookTime
        , TextView textBooking
        , TextView textMessage
        , TextView textReadMore
        , TextView textReplies
        , TextView textUserName
        , LinearLayout typeLayout
        , de.hdodenhof.circleimageview.CircleImageView userPic
    ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnReply = btnReply;
      this.cardViewMediaContent = cardViewMediaContent;
      this.dateLayout = dateLayout;
      this.imageMediaThumbnail = imageMediaThumbnail;
      this.ivVideo = ivVideo;
      this.messageAudioLayout = messageAudioLayout;
      this.messageDocumentLayout = messageDocumentLayout;
      this.textBookTime = textBookTime;
      this.textBooking = textBooking;
      this.textMessage = textMessage;
      this.textReadMore = textReadMore;
      this.textReplies = textReplies;
      this.textUserName = textUserName;
      this.typeLayout = typeLayout;
      this.userPic = userPic;
  }
    /**
     * Implementations must store the feed in mFeed, since getFeed reads that field.
     */
    public abstract void setFeed(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Feed);
    @Nullable
    public uk.co.torrevik.onexp.api.apimodels.Feed getFeed() {
        return mFeed;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root; root can be null.
     */
    @NonNull
    public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding.<ItemFeedMessageBinding>inflateInternal(inflater, R.layout.item_feed_message, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedMessageBinding>inflateInternal(inflater, R.layout.item_feed_message, null, false, component);
    }
    /**
     * Wraps an already inflated item_feed_message view instead of inflating a new one.
     */
    public static ItemFeedMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedMessageBinding)bind(component, view, R.layout.item_feed_message);
  }
}
