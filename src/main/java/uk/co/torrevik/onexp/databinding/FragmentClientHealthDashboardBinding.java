/*
 * Gives typed access to the client health dashboard layout, whose root is a NestedScrollView. It
 * holds empty-state and loading layouts, a main ConstraintLayout, a health series list, a
 * not-paired message, a summary title, and three buttons for two fitness services and sharing. The
 * inflate overloads always inflate unattached and then hand the root to bind. bind checks all nine
 * child views in declaration order and builds the object only if every one is found.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * Every field is final and non-null, so a built instance always holds every view, and callers need
 * no null checks.
 */
public final class FragmentClientHealthDashboardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final MaterialButton fitBitBtn;

  @NonNull
  public final MaterialButton googleFitBtn;

  @NonNull
  public final RecyclerView healthSeriesRecycler;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView notPaired;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final TextView summaryTitle;

  private FragmentClientHealthDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout emptyStateLayout, @NonNull MaterialButton fitBitBtn,
      @NonNull MaterialButton googleFitBtn, @NonNull RecyclerView healthSeriesRecycler,
      @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView notPaired, @NonNull MaterialButton shareBtn,
      @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.fitBitBtn = fitBitBtn;
    this.googleFitBtn = googleFitBtn;
    this.healthSeriesRecycler = healthSeriesRecycler;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.notPaired = notPaired;
    this.shareBtn = shareBtn;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientHealthDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the root is returned detached, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientHealthDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root pointing at the inflated layout
    // itself. inflate with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_client_health_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientHealthDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before the lookup. After a break, id still holds the view that was
    // not found: for example, if only shareBtn is absent, the first seven lookups pass, and id is
    // R.id.shareBtn when the block exits.
    missingId: {
      id = R.id.emptyStateLayout;
      // findChildViewById searches the children of rootView for the id, so a matching id on
      // rootView itself does not satisfy the lookup.
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.fitBitBtn;
      MaterialButton fitBitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fitBitBtn == null) {
        break missingId;
      }

      id = R.id.googleFitBtn;
      MaterialButton googleFitBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleFitBtn == null) {
        break missingId;
      }

      id = R.id.healthSeriesRecycler;
      RecyclerView healthSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.notPaired;
      TextView notPaired = ViewBindings.findChildViewById(rootView, id);
      if (notPaired == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast expects a NestedScrollView.
      return new FragmentClientHealthDashboardBinding((NestedScrollView) rootView, emptyStateLayout,
          fitBitBtn, googleFitBtn, healthSeriesRecycler, loadingLayout, mainLayout, notPaired,
          shareBtn, summaryTitle);
    }
    // Only reached by a break, so id always names a missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
