/*
 * Binds the online lessons screen: a tab layout, a ViewPager2 and a text view describing the
 * selected tab, all under a FrameLayout root. The inflate overloads create the view tree and pass
 * it to bind. bind looks the three views up in a fixed order and throws on the first one absent,
 * so a binding object never holds a null view reference.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentOnlineLessonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout onlineLessonsTabLayout;

  @NonNull
  public final ViewPager2 onlineLessonsViewPager;

  @NonNull
  public final TextView selectedTabDescription;

  private FragmentOnlineLessonsBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout onlineLessonsTabLayout, @NonNull ViewPager2 onlineLessonsViewPager,
      @NonNull TextView selectedTabDescription) {
    this.rootView = rootView;
    this.onlineLessonsTabLayout = onlineLessonsTabLayout;
    this.onlineLessonsViewPager = onlineLessonsViewPager;
    this.selectedTabDescription = selectedTabDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the returned root is always this
    // layout's FrameLayout, even when a parent is given; attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_online_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineLessonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run tab layout, then pager, then description. A break leaves id at the first one
    // missing, so if the pager is absent the description is never searched for and the error names
    // the pager.
    missingId: {
      id = R.id.onlineLessonsTabLayout;
      TabLayout onlineLessonsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsTabLayout == null) {
        break missingId;
      }

      id = R.id.onlineLessonsViewPager;
      ViewPager2 onlineLessonsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsViewPager == null) {
        break missingId;
      }

      id = R.id.selectedTabDescription;
      TextView selectedTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedTabDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentOnlineLessonsBinding((FrameLayout) rootView, onlineLessonsTabLayout,
          onlineLessonsViewPager, selectedTabDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
