/*
 * Binds the fragment_recurring layout, whose LinearLayout root must contain eight text views. bind
 * looks each one up by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it; only when all eight are found is the immutable binding
 * built. The inflate overloads inflate the layout without attaching, add it to the parent only on
 * request, and then delegate to bind.
 */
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

public final class FragmentRecurringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvEveryMonth;

  @NonNull
  public final TextView tvEveryTwoWeeks;

  @NonNull
  public final TextView tvEveryWeek;

  @NonNull
  public final TextView tvEveryWeekday;

  @NonNull
  public final TextView tvEveryYear;

  @NonNull
  public final TextView tvNever;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private FragmentRecurringBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustom,
      @NonNull TextView tvEveryDay, @NonNull TextView tvEveryMonth,
      @NonNull TextView tvEveryTwoWeeks, @NonNull TextView tvEveryWeek,
      @NonNull TextView tvEveryWeekday, @NonNull TextView tvEveryYear, @NonNull TextView tvNever) {
    this.rootView = rootView;
    this.tvCustom = tvCustom;
    this.tvEveryDay = tvEveryDay;
    this.tvEveryMonth = tvEveryMonth;
    this.tvEveryTwoWeeks = tvEveryTwoWeeks;
    this.tvEveryWeek = tvEveryWeek;
    this.tvEveryWeekday = tvEveryWeekday;
    this.tvEveryYear = tvEveryYear;
    this.tvNever = tvNever;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and its XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameter resolution only; attaching happens below, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurringBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still set to the id
    // that failed; the return inside is reached only when all eight lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one, tvCustom before tvEveryDay and so on.
      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tvEveryMonth;
      TextView tvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryMonth == null) {
        break missingId;
      }

      id = R.id.tvEveryTwoWeeks;
      TextView tvEveryTwoWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryTwoWeeks == null) {
        break missingId;
      }

      id = R.id.tvEveryWeek;
      TextView tvEveryWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryWeek == null) {
        break missingId;
      }

      id = R.id.tvEveryWeekday;
      TextView tvEveryWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryWeekday == null) {
        break missingId;
      }

      id = R.id.tvEveryYear;
      TextView tvEveryYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryYear == null) {
        break missingId;
      }

      id = R.id.tvNever;
      TextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new FragmentRecurringBinding((LinearLayout) rootView, tvCustom, tvEveryDay,
          tvEveryMonth, tvEveryTwoWeeks, tvEveryWeek, tvEveryWeekday, tvEveryYear, tvNever);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // tvNever, for example, yields a message ending in tvNever.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
