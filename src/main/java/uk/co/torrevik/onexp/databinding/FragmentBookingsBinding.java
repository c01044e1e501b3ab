/*
 * Gives the bookings screen typed access to the views of R.layout.fragment_bookings, one public
 * final field per view, plus the BookingsViewModel its layout expressions read. Instances come
 * only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * FragmentBookingsBindingImpl supplies setViewModel and the rebinding logic. Callers inflate or
 * bind first, then call setViewModel so the binding has a model to read.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.bookings.BookingsViewModel;

/**
 * Abstract because setViewModel has no body here; FragmentBookingsBindingImpl supplies it together
 * with the dirty-flag state and executeBindings.
 */
public abstract class FragmentBookingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBook;

  @NonNull
  public final MaterialButton btnSelectCoach;

  @NonNull
  public final MaterialButton btnSelectSession;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialCardView cardViewSelectCoach;

  @NonNull
  public final MaterialCardView cardViewSessionDetail;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final CircleImageView coachImage2;

  @NonNull
  public final TextView coachName;

  /**
   * Nullable, unlike most fields: FragmentBookingsBindingImpl passes null here when the included
   * day-legend view was not found in the inflated hierarchy, so check it before use.
   */
  @Nullable
  public final CalendarDayLegendBinding dayLayout;

  @NonNull
  public final RecyclerView hoursRecylerView;

  @NonNull
  public final EditText leaveANote;

  @NonNull
  public final MaterialCardView selectSessionCardView;

  @NonNull
  public final TextView selectedSessionName;

  @NonNull
  public final TextView selectedTextSessionPrice;

  @NonNull
  public final TextView selectedTextSessionTime;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionPrice;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView sessionTimeSlotWarning;

  /**
   * May be null for the same reason as dayLayout, when the included month-tab view is absent.
   */
  @Nullable
  public final LayoutBookingMonthsBinding tabMonthLayout;

  /**
   * May be null when the included year-tab view is absent.
   */
  @Nullable
  public final LayoutBookingYearsBinding tabYearLayout;

  @NonNull
  public final TextView textCoach;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textNoDate;

  @NonNull
  public final TextView textSelectCoach;

  @NonNull
  public final TextView textSelectSession;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView timezoneInfo;

  @NonNull
  public final TextView timezoneWarningTxt;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @Bindable
  protected BookingsViewModel mViewModel;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track, and FragmentBookingsBindingImpl passes 1.
   */
  protected FragmentBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBook, MaterialButton btnSelectCoach, MaterialButton btnSelectSession,
      CalendarView calendarView, MaterialCardView cardViewSelectCoach,
      MaterialCardView cardViewSessionDetail, CircleImageView coachImage,
      CircleImageView coachImage2, TextView coachName, CalendarDayLegendBinding dayLayout,
      RecyclerView hoursRecylerView, EditText leaveANote, MaterialCardView selectSessionCardView,
      TextView selectedSessionName, TextView selectedTextSessionPrice,
      TextView selectedTextSessionTime, TextView sessionName, TextView sessionPrice,
      TextView sessionTime, TextView sessionTimeSlotWarning, LayoutBookingMonthsBinding tabMonthLayout,
      LayoutBookingYearsBinding tabYearLayout, TextView textCoach, TextView textCoachName,
      TextView textNoDate, TextView textSelectCoach, TextView textSelectSession,
      TextView textViewDuration, TextView timezoneInfo, TextView timezoneWarningTxt, View view2,
      View view3, View view4, View view5, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.btnSelectCoach = btnSelectCoach;
    this.btnSelectSession = btnSelectSession;
    this.calendarView = calendarView;
    this.cardViewSelectCoach = cardViewSelectCoach;
    this.cardViewSessionDetail = cardViewSessionDetail;
    this.coachImage = coachImage;
    this.coachImage2 = coachImage2;
    this.coachName = coachName;
    this.dayLayout = dayLayout;
    this.hoursRecylerView = hoursRecylerView;
    this.leaveANote = leaveANote;
    this.selectSessionCardView = selectSessionCardView;
    this.selectedSessionName = selectedSessionName;
    this.selectedTextSessionPrice = selectedTextSessionPrice;
    this.selectedTextSessionTime = selectedTextSessionTime;
    this.sessionName = sessionName;
    this.sessionPrice = sessionPrice;
    this.sessionTime = sessionTime;
    this.sessionTimeSlotWarning = sessionTimeSlotWarning;
    this.tabMonthLayout = tabMonthLayout;
    this.tabYearLayout = tabYearLayout;
    this.textCoach = textCoach;
    this.textCoachName = textCoachName;
    this.textNoDate = textNoDate;
    this.textSelectCoach = textSelectCoach;
    this.textSelectSession = textSelectSession;
    this.textViewDuration = textViewDuration;
    this.timezoneInfo = timezoneInfo;
    this.timezoneWarningTxt = timezoneWarningTxt;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted,
   * and the next pass then observes no LiveData and hands null to setPaddingAndMarginsForKeyboard.
   */
  public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was last called with null.
   */
  @Nullable
  public BookingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component, which may be null; root is null
   * and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingsBinding>inflateInternal(inflater, R.layout.fragment_bookings, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here and hands the layout id and its arguments to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingsBinding>inflateInternal(inflater, R.layout.fragment_bookings, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_bookings, using the default component.
   */
  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.fragment_bookings returning a
    // FragmentBookingsBinding, so view must be the root of that layout.
    return (FragmentBookingsBinding)bind(component, view, R.layout.fragment_bookings);
  }
}
