/*
 * Holds typed references to the views of the item_historical_calendar layout plus one bindable
 * event value. Instances come either from inflating that layout or from binding a view that is
 * already inflated. Every inflate and bind overload funnels into the base ViewDataBinding helpers
 * with the same layout id, and the default binding component is used when none is given. The
 * concrete subclass implements setEvent, which stores mEvent and schedules a rebind. getEvent
 * returns whatever was last stored, or null before any call.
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

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.EventList;

public abstract class ItemHistoricalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBookAgain;

  @NonNull
  public final MaterialButton btnViewSession;

  @NonNull
  public final CircleImageView coachImageView;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textSessionName;

  @NonNull
  public final View view8;

  /**
   * Written through the subclass's setEvent and read by that subclass when it rebinds the text
   * views; assigning it directly would skip the dirty bit and the rebind request.
   */
  @Bindable
  protected EventList mEvent;

  /**
   * Every view argument must belong to the hierarchy under _root. _localFieldCount is the number
   * of observable fields the subclass watches, and the subclass shown passes zero.
   */
  protected ItemHistoricalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBookAgain, MaterialButton btnViewSession, CircleImageView coachImageView,
      TextView textCoachName, TextView textDay, TextView textHour, TextView textMonth,
      TextView textSessionName, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAgain = btnBookAgain;
    this.btnViewSession = btnViewSession;
    this.coachImageView = coachImageView;
    this.textCoachName = textCoachName;
    this.textDay = textDay;
    this.textHour = textHour;
    this.textMonth = textMonth;
    this.textSessionName = textSessionName;
    this.view8 = view8;
  }

  public abstract void setEvent(@Nullable EventList Event);

  @Nullable
  public EventList getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id is resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoricalCalendarBinding>inflateInternal(inflater, R.layout.item_historical_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemHistoricalCalendarBinding>inflateInternal(inflater, R.layout.item_historical_calendar, null, false, component);
  }

  public static ItemHistoricalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoricalCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast assumes the view was inflated
    // from item_historical_calendar.
    return (ItemHistoricalCalendarBinding)bind(component, view, R.layout.item_historical_calendar);
  }
}
