/*
 * Holds typed references to the five text views of the item_health_series_points layout: date,
 * time, value, source and notes, under a MaterialCardView root. inflate inflates the layout
 * unattached, adds it to the parent only on request, and passes the result to bind. bind looks up
 * each text view by id and throws NullPointerException naming the first id it cannot find. A
 * returned binding has all five fields set.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemHealthSeriesPointsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final TextView sourceTxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView valueTxt;

  private ItemHealthSeriesPointsBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull TextView notesTxt, @NonNull TextView sourceTxt, @NonNull TextView time,
      @NonNull TextView valueTxt) {
    this.rootView = rootView;
    this.date = date;
    this.notesTxt = notesTxt;
    this.sourceTxt = sourceTxt;
    this.time = time;
    this.valueTxt = valueTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSeriesPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSeriesPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_health_series_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSeriesPointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run date, notesTxt, sourceTxt, time, valueTxt, and id is updated before each. If
      // the first three exist and time does not, id holds R.id.time when the block exits, and
      // valueTxt is not checked.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notesTxt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.sourceTxt;
      TextView sourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sourceTxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.valueTxt;
      TextView valueTxt = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemHealthSeriesPointsBinding((MaterialCardView) rootView, date, notesTxt,
          sourceTxt, time, valueTxt);
    }
    // The failed id's resource name is put in the message, so a missing valueTxt shows up by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
