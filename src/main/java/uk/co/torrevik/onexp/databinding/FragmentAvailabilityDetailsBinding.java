/*
 * Holds references to every child view of the availability-details screen so callers can fill them
 * in without repeated lookups. inflate creates fragment_availability_details, and bind walks 28
 * ids in a fixed order, checking each for null and stopping at the first one that is missing. Only
 * when all 28 are present does it call the private constructor, so no instance is built with a
 * null field. The root must be a NestedScrollView, which getRoot returns with that type. Views are
 * only looked up and stored here; no text, listener or visibility is set.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class FragmentAvailabilityDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView attendeesCountText;

  @NonNull
  public final ConstraintLayout attendeesLayout;

  @NonNull
  public final RecyclerView attendeesRecycler;

  @NonNull
  public final TextView availabilityTypeTxt;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final TextView dayTxt;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final MaterialButton exportCsvBtn;

  @NonNull
  public final TextView locationTxt;

  /**
   * A MaterialCardView, so the view with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView monthTxt;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final TextView originalEndDateTxt;

  @NonNull
  public final TextView originalStartDateTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recurrenceTxt;

  @NonNull
  public final TextView recurringEndDate;

  @NonNull
  public final MaterialButton sendBroadcastAllAttendees;

  /**
   * Like every field here, this label is required: removing it from the layout makes bind throw,
   * even though its name says nothing of its role.
   */
  @NonNull
  public final TextView text58;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final MaterialCardView unavailabilityTypeLayout;

  @NonNull
  public final TextView unavailabilityTypeTxt;

  /**
   * Typed only as View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view21;

  /**
   * Takes all 28 views by position. The order must match the call at the end of bind, and
   * neighbouring parameters of the same type, such as the TextViews, would swap without a compile
   * error if reordered.
   */
  private FragmentAvailabilityDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView attendeesCountText, @NonNull ConstraintLayout attendeesLayout,
      @NonNull RecyclerView attendeesRecycler, @NonNull TextView availabilityTypeTxt,
      @NonNull ConstraintLayout colorLayout, @NonNull TextView dayTxt,
      @NonNull MaterialButton deleteBtn, @NonNull TextView descriptionTxt,
      @NonNull MaterialButton exportCsvBtn, @NonNull TextView locationTxt,
      @NonNull MaterialCardView materialCardView4, @NonNull TextView monthTxt,
      @NonNull TextView notesTxt, @NonNull TextView originalEndDateTxt,
      @NonNull TextView originalStartDateTxt, @NonNull ProgressBar progressBar,
      @NonNull TextView recurrenceTxt, @NonNull TextView recurringEndDate,
      @NonNull MaterialButton sendBroadcastAllAttendees, @NonNull TextView text58,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView26,
      @NonNull TextView textView59, @NonNull MaterialCardView unavailabilityTypeLayout,
      @NonNull TextView unavailabilityTypeTxt, @NonNull View view19, @NonNull View view21) {
    this.rootView = rootView;
    this.attendeesCountText = attendeesCountText;
    this.attendeesLayout = attendeesLayout;
    this.attendeesRecycler = attendeesRecycler;
    this.availabilityTypeTxt = availabilityTypeTxt;
    this.colorLayout = colorLayout;
    this.dayTxt = dayTxt;
    this.deleteBtn = deleteBtn;
    this.descriptionTxt = descriptionTxt;
    this.exportCsvBtn = exportCsvBtn;
    this.locationTxt = locationTxt;
    this.materialCardView4 = materialCardView4;
    this.monthTxt = monthTxt;
    this.notesTxt = notesTxt;
    this.originalEndDateTxt = originalEndDateTxt;
    this.originalStartDateTxt = originalStartDateTxt;
    this.progressBar = progressBar;
    this.recurrenceTxt = recurrenceTxt;
    this.recurringEndDate = recurringEndDate;
    this.sendBroadcastAllAttendees = sendBroadcastAllAttendees;
    this.text58 = text58;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.textView59 = textView59;
    this.unavailabilityTypeLayout = unavailabilityTypeLayout;
    this.unavailabilityTypeTxt = unavailabilityTypeTxt;
    this.view19 = view19;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The returned type is narrower than the View the interface requires, so callers can use
    // scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no parent layout parameters and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_availability_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any of the 28 ids fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // First lookup: when several ids are absent, the message names whichever comes earliest in
      // this sequence.
      id = R.id.attendeesCountText;
      TextView attendeesCountText = ViewBindings.findChildViewById(rootView, id);
      if (attendeesCountText == null) {
        break missingId;
      }

      id = R.id.attendeesLayout;
      // Each typed lookup is cast to the variable's class at the assignment, so a view whose id
      // matches but whose class differs throws ClassCastException instead of breaking out.
      ConstraintLayout attendeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeesLayout == null) {
        break missingId;
      }

      id = R.id.attendeesRecycler;
      RecyclerView attendeesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRecycler == null) {
        break missingId;
      }

      id = R.id.availabilityTypeTxt;
      TextView availabilityTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTypeTxt == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.dayTxt;
      TextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      // A MaterialButton is required here; a plain Button with this id would fail the cast rather
      // than the null check.
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.exportCsvBtn;
      // Same Material type rule as deleteBtn; sendBroadcastAllAttendees below also requires it.
      MaterialButton exportCsvBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportCsvBtn == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      // Resolved as MaterialCardView, the same type as unavailabilityTypeLayout further down.
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.monthTxt;
      TextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      id = R.id.notesTxt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.originalEndDateTxt;
      TextView originalEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (originalEndDateTxt == null) {
        break missingId;
      }

      id = R.id.originalStartDateTxt;
      TextView originalStartDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (originalStartDateTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Must be a ProgressBar or a subclass for the assignment to succeed.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recurrenceTxt;
      TextView recurrenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceTxt == null) {
        break missingId;
      }

      id = R.id.recurring_end_date;
      // If this view is absent, the error message shows recurring_end_date, not the field name
      // recurringEndDate.
      TextView recurringEndDate = ViewBindings.findChildViewById(rootView, id);
      if (recurringEndDate == null) {
        break missingId;
      }

      id = R.id.sendBroadcastAllAttendees;
      MaterialButton sendBroadcastAllAttendees = ViewBindings.findChildViewById(rootView, id);
      if (sendBroadcastAllAttendees == null) {
        break missingId;
      }

      id = R.id.text58;
      // The four generically named labels that follow are checked one by one like the rest; none
      // of them is optional.
      TextView text58 = ViewBindings.findChildViewById(rootView, id);
      if (text58 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.unavailabilityTypeLayout;
      // Second MaterialCardView in the sequence; the same cast rule applies.
      MaterialCardView unavailabilityTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityTypeLayout == null) {
        break missingId;
      }

      id = R.id.unavailabilityTypeTxt;
      TextView unavailabilityTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityTypeTxt == null) {
        break missingId;
      }

      id = R.id.view19;
      // Declared as View, so this lookup and view21's pass for any widget type and fail only when
      // the id is absent.
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Runs only after all 28 lookups succeeded; the root cast happens here and throws
      // ClassCastException if the layout does not start with a NestedScrollView.
      return new FragmentAvailabilityDetailsBinding((NestedScrollView) rootView,
          attendeesCountText, attendeesLayout, attendeesRecycler, availabilityTypeTxt, colorLayout,
          dayTxt, deleteBtn, descriptionTxt, exportCsvBtn, locationTxt, materialCardView4,
          monthTxt, notesTxt, originalEndDateTxt, originalStartDateTxt, progressBar, recurrenceTxt,
          recurringEndDate, sendBroadcastAllAttendees, text58, textView22, textView23, textView26,
          textView59, unavailabilityTypeLayout, unavailabilityTypeTxt, view19, view21);
    }
    // Example: if progressBar is absent but every earlier id exists, id equals R.id.progressBar
    // here and the message ends with id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException no matter which view is missing; only the message
    // tells the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
