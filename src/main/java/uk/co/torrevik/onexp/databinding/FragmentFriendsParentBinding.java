package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import uk.co.torrevik.onexp.R;

/**
 * Binding for fragment_friends_parent (view binding, written for this build in the generated form):
 * the find-friends button, the friends / requests tabs and their pager.
 */
public final class FragmentFriendsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton findFriendsBtn;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFriendsParentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton findFriendsBtn, @NonNull TabLayout tabsLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.findFriendsBtn = findFriendsBtn;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching and adds the view afterwards. Inflating with attach
    // would return the parent, and bind() needs the layout's own root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_friends_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. On the first view not found, the block exits and the
    // message names that id.
    missingId: {
      id = R.id.findFriendsBtn;
      MaterialButton findFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (findFriendsBtn == null) {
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

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentFriendsParentBinding((LinearLayout) rootView, findFriendsBtn, tabsLayout, viewPager);
    }
    // The resource name makes the exception show which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
