/*
 * Holds typed references to the card, the empty-state text, the title and the RecyclerView of the
 * item_health_series_workouts layout, rooted in a FrameLayout. inflate inflates the layout
 * unattached, adds it to the parent only when attachToParent is true, then calls bind. bind checks
 * the four children by id in a fixed order and throws NullPointerException naming the first one
 * absent. Nothing here fills the list or sets text; it only resolves the views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemHealthSeriesWorkoutsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView noRecentWorkouts;

  @NonNull
  public final TextView workoutTitle;

  @NonNull
  public final RecyclerView workouts;

  private ItemHealthSeriesWorkoutsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView noRecentWorkouts,
      @NonNull TextView workoutTitle, @NonNull RecyclerView workouts) {
    this.rootView = rootView;
    this.card = card;
    this.noRecentWorkouts = noRecentWorkouts;
    this.workoutTitle = workoutTitle;
    this.workouts = workouts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSeriesWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSeriesWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_health_series_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSeriesWorkoutsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order is card, noRecentWorkouts, workoutTitle, workouts, and id is set before each
      // lookup. If only the RecyclerView is absent, the first three succeed and id is
      // R.id.workouts when the block exits.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.noRecentWorkouts;
      TextView noRecentWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (noRecentWorkouts == null) {
        break missingId;
      }

      id = R.id.workoutTitle;
      TextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      id = R.id.workouts;
      RecyclerView workouts = ViewBindings.findChildViewById(rootView, id);
      if (workouts == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root cast throws ClassCastException if
      // the view is not a FrameLayout.
      return new ItemHealthSeriesWorkoutsBinding((FrameLayout) rootView, card, noRecentWorkouts,
          workoutTitle, workouts);
    }
    // Turns the failed id into its resource name for the exception message, for example naming
    // noRecentWorkouts when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
