/*
 * Wraps the packages layout, a ConstraintLayout holding a tab strip and a ViewPager2, in a plain
 * view binding with no data variables. inflate builds the tree and delegates to bind. bind looks
 * up both children by id and throws with the name of the first view it cannot find.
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

public final class FragmentCoachDetailsPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout packagesTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCoachDetailsPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout packagesTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.packagesTabLayout = packagesTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachDetailsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachDetailsPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. parent only supplies layout
    // parameters, and addView below does the attaching; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_coach_details_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachDetailsPackagesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found.
    // The tab strip is checked before the pager.
    missingId: {
      id = R.id.packagesTabLayout;
      TabLayout packagesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagesTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new FragmentCoachDetailsPackagesBinding((ConstraintLayout) rootView, packagesTabLayout,
          viewPager);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
