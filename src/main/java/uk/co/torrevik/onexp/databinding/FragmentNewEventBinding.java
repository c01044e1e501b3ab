/*
 * Gives typed access to a layout's root ConstraintLayout, its TabLayout and its ViewPager2, found
 * by ID after inflating R.layout.fragment_new_event. Both inflate overloads end in bind, which
 * throws if either child is missing.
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

public final class FragmentNewEventBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout newEventTabLayout;

  @NonNull
  public final ViewPager2 newEventViewPager;

  private FragmentNewEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout newEventTabLayout, @NonNull ViewPager2 newEventViewPager) {
    this.rootView = rootView;
    this.newEventTabLayout = newEventTabLayout;
    this.newEventViewPager = newEventViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching. When attachToParent is true, parent must be
    // non-null, because the view is then added with addView.
    View root = inflater.inflate(R.layout.fragment_new_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEventBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return with id still holding the ID
    // that was not found. That ID is turned into a resource name for the exception message.
    missingId: {
      id = R.id.new_event_tab_layout;
      TabLayout newEventTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEventTabLayout == null) {
        break missingId;
      }

      id = R.id.new_event_view_pager;
      ViewPager2 newEventViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newEventViewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewEventBinding((ConstraintLayout) rootView, newEventTabLayout,
          newEventViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
