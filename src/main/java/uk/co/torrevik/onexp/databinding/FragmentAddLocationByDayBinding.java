/*
 * Wraps the add-location-by-day layout, whose root is a NestedScrollView, in an object that holds
 * its four buttons as typed fields, so callers look each view up only once. Both inflate overloads
 * end in bind. bind finds each button by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentAddLocationByDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button endTimeSelector;

  @NonNull
  public final Button locationSelector;

  @NonNull
  public final Button save;

  @NonNull
  public final Button startTimeSelector;

  private FragmentAddLocationByDayBinding(@NonNull NestedScrollView rootView,
      @NonNull Button endTimeSelector, @NonNull Button locationSelector, @NonNull Button save,
      @NonNull Button startTimeSelector) {
    this.rootView = rootView;
    this.endTimeSelector = endTimeSelector;
    this.locationSelector = locationSelector;
    this.save = save;
    this.startTimeSelector = startTimeSelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLocationByDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLocationByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view afterwards, so root stays the
    // layout's own top view and not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_location_by_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLocationByDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a missing button breaks out while id still holds that button's id, and a
    // binding is returned only when all four are found.
    missingId: {
      id = R.id.endTimeSelector;
      Button endTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (endTimeSelector == null) {
        break missingId;
      }

      id = R.id.locationSelector;
      Button locationSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationSelector == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.startTimeSelector;
      Button startTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelector == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException when given a root that is not a
      // NestedScrollView.
      return new FragmentAddLocationByDayBinding((NestedScrollView) rootView, endTimeSelector,
          locationSelector, save, startTimeSelector);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
