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
import uk.co.torrevik.onexp.api.apimodels.EventList;

/**
 * Data binding base for item_upcoming_calendar, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemUpcomingCalendarBindingImpl supplies the views and the setters.
 */
public abstract class ItemUpcomingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView coachImageView;

  @NonNull
  public final TextView textClientAddress;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textSessionName;

  /**
   * Written only by the subclass setter and null until setUpcoming runs. executeBindings reads it
   * to build the date text.
   */
  @Bindable
  protected EventList mUpcoming;

  /**
   * The subclass passes slot 1 for the image, slot 4 for the address, slot 2 for the coach name
   * and slot 3 for the session name, in that order.
   */
  protected ItemUpcomingCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView coachImageView, TextView textClientAddress, TextView textCoachName,
      TextView textSessionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImageView = coachImageView;
    this.textClientAddress = textClientAddress;
    this.textCoachName = textCoachName;
    this.textSessionName = textSessionName;
  }

  /**
   * The subclass stores the event, marks flag 0 dirty and schedules a rebind.
   */
  public abstract void setUpcoming(@Nullable EventList upcoming);

  @Nullable
  public EventList getUpcoming() {
    return mUpcoming;
  }

  @NonNull
  public static ItemUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUpcomingCalendarBinding>inflateInternal(inflater, R.layout.item_upcoming_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpcomingCalendarBinding>inflateInternal(inflater, R.layout.item_upcoming_calendar, null, false, component);
  }

  public static ItemUpcomingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_upcoming_calendar.
    return (ItemUpcomingCalendarBinding)bind(component, view, R.layout.item_upcoming_calendar);
  }
}
