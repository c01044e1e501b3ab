/*
 * Wraps the fragment_calendar_tab3 layout as a typed holder for its root ConstraintLayout, a month
 * label and a WeekView. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each required child by ID and builds the holder only when both are found; otherwise it
 * throws rather than returning a partial object.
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

import uk.co.torrevik.onexp.R;

public final class FragmentCalendarTab3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSelectedMonth;

  @NonNull
  public final WeekView weekView;

  private FragmentCalendarTab3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSelectedMonth, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.textSelectedMonth = textSelectedMonth;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters and attaching
    // is done by hand below. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarTab3Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the ID that was not found.
    // For example, if the WeekView is absent, id equals R.id.weekView when the block exits, and
    // the message below names it.
    missingId: {
      id = R.id.text_selected_month;
      TextView textSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedMonth == null) {
        break missingId;
      }

      id = R.id.weekView;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCalendarTab3Binding((ConstraintLayout) rootView, textSelectedMonth,
          weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
