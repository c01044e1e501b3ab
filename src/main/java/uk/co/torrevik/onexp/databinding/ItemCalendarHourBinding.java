package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_calendar_hour, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemCalendarHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarInfo;

  @NonNull
  public final MaterialCardView itemHourCardView;

  @NonNull
  public final TextView textHour;

  private ItemCalendarHourBinding(@NonNull LinearLayout rootView, @NonNull TextView calendarInfo,
      @NonNull MaterialCardView itemHourCardView, @NonNull TextView textHour) {
    this.rootView = rootView;
    this.calendarInfo = calendarInfo;
    this.itemHourCardView = itemHourCardView;
    this.textHour = textHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the item's root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_calendar_hour, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first absent view ends the block and is the one reported.
    missingId: {
      id = R.id.calendarInfo;
      TextView calendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo == null) {
        break missingId;
      }

      id = R.id.itemHourCardView;
      MaterialCardView itemHourCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemHourCardView == null) {
        break missingId;
      }

      id = R.id.textHour;
      TextView textHour = ViewBindings.findChildViewById(rootView, id);
      if (textHour == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException even
      // after all three views were found.
      return new ItemCalendarHourBinding((LinearLayout) rootView, calendarInfo, itemHourCardView,
          textHour);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
