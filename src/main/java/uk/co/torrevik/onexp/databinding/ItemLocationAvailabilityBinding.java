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

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_location_availability, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemLocationAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView startTime;

  private ItemLocationAvailabilityBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull TextView locationName, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.locationName = locationName;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_location_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order endTime, locationName, startTime. The first one missing is the
    // one named in the exception.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // named NullPointerException.
      return new ItemLocationAvailabilityBinding((LinearLayout) rootView, endTime, locationName,
          startTime);
    }
    // For example, a missing startTime gives "Missing required view with ID:
    // uk.co.torrevik.onexp:id/startTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
