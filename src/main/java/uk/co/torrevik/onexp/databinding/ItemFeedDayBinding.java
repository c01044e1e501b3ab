/*
 * Holds the single text view of item_feed_day and the Feed shown in it, for use with the data
 * binding library. Every static inflate and bind method reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_feed_day and returns the concrete subclass for that
 * layout. Callers then pass the data to that subclass through setFeed.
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

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Feed;

public abstract class ItemFeedDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDay;

  /**
   * Last value passed to setFeed; it is null until then, and getFeed returns it as is.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Only subclasses call this, passing the text view from the inflated layout.
   */
  protected ItemFeedDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDay = textDay;
  }

  /**
   * The subclass supplies the body that stores the feed.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ItemFeedDayBinding>inflateInternal(inflater, R.layout.item_feed_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedDayBinding>inflateInternal(inflater, R.layout.item_feed_day, null, false, component);
  }

  @NonNull
  public static ItemFeedDayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_feed_day.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_feed_day, because the base bind chooses the
    // binding class by that layout id.
    return (ItemFeedDayBinding)bind(component, view, R.layout.item_feed_day);
  }
}
