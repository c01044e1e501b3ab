/*
 * Holds typed references to the chart view and the series button of the item_health_series layout,
 * whose root is a MaterialCardView. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only when asked, then pass it to bind. bind looks up each child by id
 * and throws NullPointerException naming the first one it cannot find.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemHealthSeriesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView seriesBtn;

  private ItemHealthSeriesBinding(@NonNull MaterialCardView rootView,
      @NonNull AAChartView chartView, @NonNull TextView seriesBtn) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.seriesBtn = seriesBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately means attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_health_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left early it still holds the id that
      // failed, for example R.id.seriesBtn if the chart was found but the button was not.
      id = R.id.chartView;
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.seriesBtn;
      TextView seriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seriesBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView.
      return new ItemHealthSeriesBinding((MaterialCardView) rootView, chartView, seriesBtn);
    }
    // getResourceName turns the failed id into its resource name, so the message ends with the
    // entry name, such as seriesBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
