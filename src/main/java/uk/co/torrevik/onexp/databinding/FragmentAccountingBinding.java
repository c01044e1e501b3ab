/*
 * Binds the accounting screen's layout, a ConstraintLayout holding a TabLayout and a ViewPager2,
 * with no data-binding variables. inflate always inflates unattached and adds the root to the
 * parent itself when asked, then defers to bind. bind resolves both children by id and fails at
 * once if either is absent.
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

public final class FragmentAccountingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout accountingTabLayout;

  @NonNull
  public final ViewPager2 accountingViewPager;

  private FragmentAccountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout accountingTabLayout, @NonNull ViewPager2 accountingViewPager) {
    this.rootView = rootView;
    this.accountingTabLayout = accountingTabLayout;
    this.accountingViewPager = accountingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounting, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one error path while id still holds the
    // id being searched.
    missingId: {
      id = R.id.accountingTabLayout;
      TabLayout accountingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountingTabLayout == null) {
        break missingId;
      }

      id = R.id.accountingViewPager;
      ViewPager2 accountingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (accountingViewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root raises
      // ClassCastException.
      return new FragmentAccountingBinding((ConstraintLayout) rootView, accountingTabLayout,
          accountingViewPager);
    }
    // Example: the tab layout is found but the pager is not, so id is still
    // R.id.accountingViewPager and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
