/*
 * Holds typed references to the average text, its label, the card and the chart of the
 * item_health_series_heart_rate layout, rooted in a FrameLayout. inflate inflates the layout
 * unattached, adds it to the parent only when attachToParent is true, then calls bind. bind checks
 * the four children by id in order and throws NullPointerException naming the first one missing.
 * After a successful bind, every public field refers to a view in that layout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemHealthSeriesHeartRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView averageLabel;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AAChartView chartView;

  private ItemHealthSeriesHeartRateBinding(@NonNull FrameLayout rootView, @NonNull TextView average,
      @NonNull TextView averageLabel, @NonNull MaterialCardView card,
      @NonNull AAChartView chartView) {
    this.rootView = rootView;
    this.average = average;
    this.averageLabel = averageLabel;
    this.card = card;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSeriesHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSeriesHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that afterwards, so attachToParent true with a null
    // parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_health_series_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSeriesHeartRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order is average, averageLabel, card, chartView, and id is set before each lookup. If
      // average and averageLabel exist but card does not, id is R.id.card when the block exits,
      // and the chart is never looked up.
      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.averageLabel;
      TextView averageLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageLabel == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chartView;
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // Reached only after all four children are found; the root cast throws ClassCastException if
      // the view is not a FrameLayout.
      return new ItemHealthSeriesHeartRateBinding((FrameLayout) rootView, average, averageLabel,
          card, chartView);
    }
    // Converts the failed id to its resource name so the exception message names the missing view,
    // such as averageLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
