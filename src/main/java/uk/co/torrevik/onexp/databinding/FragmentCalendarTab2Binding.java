/*
 * Wraps the second calendar tab: a CalendarView, the included day legend as its own
 * CalendarDayLegendBinding, a selected-date label and a WeekView. inflate creates
 * R.layout.fragment_calendar_tab2 and hands the root to bind. bind checks the four ids in order
 * and throws NullPointerException naming the first one absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alamkanak.weekview.WeekView;
import com.kizitonwose.calendarview.CalendarView;

import uk.co.torrevik.onexp.R;

public final class FragmentCalendarTab2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView exOneCalendar;

  /**
   * Unlike FragmentBookingsBinding.dayLayout, which may be null, this included legend is required;
   * bind fails when it is missing.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final TextView textSelectedDate;

  @NonNull
  public final WeekView weekView;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private FragmentCalendarTab2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView exOneCalendar, @NonNull CalendarDayLegendBinding legendLayout,
      @NonNull TextView textSelectedDate, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.exOneCalendar = exOneCalendar;
    this.legendLayout = legendLayout;
    this.textSelectedDate = textSelectedDate;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarTab2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.exOneCalendar;
      CalendarView exOneCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exOneCalendar == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The include is bound before text_selected_date and weekView are checked, so an error
      // inside the legend layout is raised by CalendarDayLegendBinding.bind first.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      id = R.id.text_selected_date;
      TextView textSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedDate == null) {
        break missingId;
      }

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentCalendarTab2Binding((ConstraintLayout) rootView, exOneCalendar,
          binding_legendLayout, textSelectedDate, weekView);
    }
    // id is the one that failed, e.g. R.id.weekView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
