/*
 * Declares the typed binding for the item_feed_payment_request layout. It holds public final
 * references to fifteen views, among them the binding of an included day layout, and a bindable
 * variable named payment that holds a Feed. The static inflate and bind factories go through the
 * data binding library. The library returns the concrete subclass that fills these fields from the
 * view tree and implements setPayment.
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

public abstract class ItemFeedPaymentRequestBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView coachPic;

  /**
   * Binding of the included item_feed_day layout; that layout's own views are reached through it.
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
  public final TextView textBookTime;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textNewBook;

  @NonNull
  public final TextView textPaymentDesc;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final CircleImageView userPic;

  @NonNull
  public final View view12;

  /**
   * Holds the Feed last given to setPayment, null until then; getPayment returns it as is.
   */
  @Bindable
  protected Feed mPayment;

  /**
   * Views arrive already located by the subclass; _localFieldCount sets how many observable fields
   * the base class tracks, which is 1 here for the include.
   */
  protected ItemFeedPaymentRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView coachPic, ItemFeedDayBinding dateLayout,
      ImageView imageView9, MaterialCardView materialCardView2, TextView textBookDay,
      TextView textBookMonth, TextView textBookTime, TextView textCoachName, TextView textHour,
      TextView textNewBook, TextView textPaymentDesc, TextView textSessionName, TextView textUserName,
      CircleImageView userPic, View view12) {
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
    this.textPaymentDesc = textPaymentDesc;
    this.textSessionName = textSessionName;
    this.textUserName = textUserName;
    this.userPic = userPic;
    this.view12 = view12;
  }

  /**
   * Stores the Feed and schedules a rebind; the views change only when pending bindings execute.
   */
  public abstract void setPayment(@Nullable Feed Feed);

  @Nullable
  public Feed getPayment() {
    return mPayment;
  }

  /**
   * Inflates item_feed_payment_request with the default component; root supplies layout params,
   * and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemFeedPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPaymentRequestBinding>inflateInternal(inflater, R.layout.item_feed_payment_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemFeedPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPaymentRequestBinding>inflateInternal(inflater, R.layout.item_feed_payment_request, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the view must be the root of
   * item_feed_payment_request.
   */
  @NonNull
  public static ItemFeedPaymentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ItemFeedPaymentRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedPaymentRequestBinding)bind(component, view, R.layout.item_feed_payment_request);
  }
}
