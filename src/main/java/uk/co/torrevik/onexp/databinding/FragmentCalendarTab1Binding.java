/*
 * Wraps the first calendar tab's TabLayout and ViewPager2. inflate creates
 * R.layout.fragment_calendar_tab1 and defers to bind, which finds both views by id or throws
 * naming the missing one.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentCalendarTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab1Calendar;

  @NonNull
  public final ViewPager2 tab1ViewPager;

  /**
   * Only bind calls this, after both views were found, so neither field is null.
   */
  private FragmentCalendarTab1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tab1Calendar, @NonNull ViewPager2 tab1ViewPager) {
    this.rootView = rootView;
    this.tab1Calendar = tab1Calendar;
    this.tab1ViewPager = tab1ViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarTab1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tab1Calendar;
      // Lookup order decides which id is reported: if both views are absent, the error names
      // tab1Calendar.
      TabLayout tab1Calendar = ViewBindings.findChildViewById(rootView, id);
      if (tab1Calendar == null) {
        break missingId;
      }

      id = R.id.tab1ViewPager;
      ViewPager2 tab1ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tab1ViewPager == null) {
        break missingId;
      }

      return new FragmentCalendarTab1Binding((ConstraintLayout) rootView, tab1Calendar,
          tab1ViewPager);
    }
    // Reached only by break, with id set to the view that was not found; a root that is not a
    // ConstraintLayout fails earlier, at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
