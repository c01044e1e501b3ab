/*
 * Declares the views and a bindable Feed, here called Booking, for the item_feed_new_booking
 * layout, plus static entry points to inflate or bind it. The constructor only stores views that
 * ItemFeedNewBookingBindingImpl resolves from the tree, and that subclass implements setBooking.
 * Overloads without a component fall through to those taking
 * DataBindingUtil.getDefaultComponent(), which hand R.layout.item_feed_new_booking to the
 * ViewDataBinding helpers.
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

import uk.co.torrevik.onexp.R;

public abstract class ItemFeedNewBookingBinding extends ViewDataBinding {


    /**
     * Holds the current item; getBooking returns it, and the subclass's setBooking assigns it and
     * raises id 5 through notifyPropertyChanged.
     */
    @Bindable
    protected uk.co.torrevik.onexp.api.apimodels.Feed mBooking;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView coachPic;
  /**
   * A nested binding for the included day layout rather than a plain view.
   */
  @NonNull
  public final ItemFeedDayBinding dateLayout;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final com.google.android.material.card.MaterialCardView materialCardView2;
  @NonNull
  public final TextView textBookDay;
  @NonNull
  public final TextView textBookMonth;
  @NonNull
  public final TextView textBookTime;
  @NonNull
  public final TextView textCoachName;
  @NonNull
  public final TextView textHour;
  @NonNull
  public final TextView textNewBook;
  @NonNull
  public final TextView textSessionName;
  @NonNull
  public final View view12;

  /**
   * _localFieldCount counts observed fields; ItemFeedNewBookingBindingImpl passes 1, for
   * dateLayout.
   */
  protected ItemFeedNewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView coachPic
        , ItemFeedDayBinding dateLayout
        , ImageView imageView9
        , com.google.android.material.card.MaterialCardView materialCardView2
        , TextView textBookDay
        , TextView textBookMonth
        , TextView textBookTime
        , TextView textCoachName
        , TextView textHour
        , TextView textNewBook
        , TextView textSessionName
        , View view12
    ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.coachPic = coachPic;
      this.dateLayout = dateLayout;
      this.imageView9 = imageView9;
      this.materialCardView2 = materialCardView2;
      this.textBookDay = textBookDay;
      this.textBookMonth = textBookMonth;
      this.textBookTime = textBookTime;
      this.textCoachName = textCoachName;
      this.textHour = textHour;
      this.textNewBook = textNewBook;
      this.textSessionName = textSessionName;
      this.view12 = view12;
  }
    /**
     * Implementations must store the value in mBooking, which getBooking reads.
     */
    public abstract void setBooking(@Nullable uk.co.torrevik.onexp.api.apimodels.Feed Booking);
    @Nullable
    public uk.co.torrevik.onexp.api.apimodels.Feed getBooking() {
        return mBooking;
    }

    @NonNull
    public static ItemFeedNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding.<ItemFeedNewBookingBinding>inflateInternal(inflater, R.layout.item_feed_new_booking, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ItemFeedNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFeedNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedNewBookingBinding>inflateInternal(inflater, R.layout.item_feed_new_booking, null, false, component);
    }
    /**
     * Wraps an already inflated item_feed_new_booking view instead of inflating one.
     */
    public static ItemFeedNewBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeedNewBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedNewBookingBinding)bind(component, view, R.layout.item_feed_new_booking);
  }
}
