/*
 * Binds a ConstraintLayout-rooted layout that holds a RecyclerView of selected members, a
 * TabLayout and a ViewPager2. inflate produces the tree and delegates to bind. bind finds the
 * three children by id in a fixed order and builds the binding only if every one of them exists;
 * otherwise it throws a NullPointerException naming the first id it could not find. Because the
 * binding holds only final view references, one instance corresponds to exactly one inflated tree.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentTeamDirectoryParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectedMembersRv;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTeamDirectoryParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectedMembersRv, @NonNull TabLayout tabsLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.selectedMembersRv = selectedMembersRv;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDirectoryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDirectoryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_directory_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDirectoryParentBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips construction and lands on the throw.
    missingId: {
      // The lookup order decides which id is reported when several are missing; selectedMembersRv
      // is checked first.
      id = R.id.selectedMembersRv;
      RecyclerView selectedMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedMembersRv == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned views.
      return new FragmentTeamDirectoryParentBinding((ConstraintLayout) rootView, selectedMembersRv,
          tabsLayout, viewPager);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
