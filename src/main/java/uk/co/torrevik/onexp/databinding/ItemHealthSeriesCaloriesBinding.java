/*
 * Holds typed references to the card, chart and two text views of the item_health_series_calories
 * layout, whose root is a FrameLayout. inflate inflates the layout unattached, adds it to the
 * parent only when attachToParent is true, and hands it to bind. bind finds the four children by
 * id in a fixed order, and if one is absent it throws NullPointerException whose message carries
 * that view's resource name. A successful bind returns a binding whose fields are all non-null.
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

public final class ItemHealthSeriesCaloriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final TextView totalCalsBurnt;

  @NonNull
  public final TextView totalLabel;

  private ItemHealthSeriesCaloriesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull AAChartView chartView,
      @NonNull TextView totalCalsBurnt, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.card = card;
    this.chartView = chartView;
    this.totalCalsBurnt = totalCalsBurnt;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthSeriesCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthSeriesCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation; the view is attached by addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_health_series_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthSeriesCaloriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go card, chartView, totalCalsBurnt, totalLabel; id is reassigned before each one,
      // so if card and chartView are found but totalCalsBurnt is not, id still names
      // totalCalsBurnt when the block exits.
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

      id = R.id.totalCalsBurnt;
      TextView totalCalsBurnt = ViewBindings.findChildViewById(rootView, id);
      if (totalCalsBurnt == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the view is not a FrameLayout.
      return new ItemHealthSeriesCaloriesBinding((FrameLayout) rootView, card, chartView,
          totalCalsBurnt, totalLabel);
    }
    // The resource name of the failed id goes into the exception message, for example one ending
    // in totalLabel when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
