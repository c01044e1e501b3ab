package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_health_details, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentHealthDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView daySelect;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView monthSelect;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RecyclerView pointsRecycler;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView sixMonthSelect;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weekSelect;

  @NonNull
  public final TextView yearSelect;

  /**
   * Every view is taken as non-null; bind, the only caller, checks each one first.
   */
  private FragmentHealthDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView chartView, @NonNull TextView date, @NonNull TextView daySelect,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout mainLayout,
      @NonNull TextView monthSelect, @NonNull ImageView next, @NonNull RecyclerView pointsRecycler,
      @NonNull ImageView previous, @NonNull TextView sixMonthSelect, @NonNull TextView title,
      @NonNull TextView weekSelect, @NonNull TextView yearSelect) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.date = date;
    this.daySelect = daySelect;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.monthSelect = monthSelect;
    this.next = next;
    this.pointsRecycler = pointsRecycler;
    this.previous = previous;
    this.sixMonthSelect = sixMonthSelect;
    this.title = title;
    this.weekSelect = weekSelect;
    this.yearSelect = yearSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. Attaching
    // separately keeps the returned root the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_health_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first view not found, so the exception names
    // only that one. findChildViewById searches only below rootView, so an id on rootView itself
    // is not found.
    missingId: {
      id = R.id.chartView;
      // The generic lookup casts to the declared type, so a different widget class under this id
      // throws ClassCastException here rather than returning null.
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.daySelect;
      TextView daySelect = ViewBindings.findChildViewById(rootView, id);
      if (daySelect == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.monthSelect;
      TextView monthSelect = ViewBindings.findChildViewById(rootView, id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pointsRecycler;
      RecyclerView pointsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecycler == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.sixMonthSelect;
      TextView sixMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthSelect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weekSelect;
      TextView weekSelect = ViewBindings.findChildViewById(rootView, id);
      if (weekSelect == null) {
        break missingId;
      }

      id = R.id.yearSelect;
      TextView yearSelect = ViewBindings.findChildViewById(rootView, id);
      if (yearSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentHealthDetailsBinding((LinearLayout) rootView, chartView, date, daySelect,
          loadingLayout, mainLayout, monthSelect, next, pointsRecycler, previous, sixMonthSelect,
          title, weekSelect, yearSelect);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "uk.co.torrevik.onexp:id/chartView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
