/*
 * Holds typed references for the fragment_chat layout: a TabLayout and a ViewPager2 under a
 * FrameLayout root. inflate creates the views and calls bind, which finds both children by ID and
 * returns the holder or throws, naming the first one missing. Nothing here connects the tabs to
 * the pager; the holder only exposes them.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout clientTabLayout;

  @NonNull
  public final ViewPager2 clientsViewPager;

  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull TabLayout clientTabLayout,
      @NonNull ViewPager2 clientsViewPager) {
    this.rootView = rootView;
    this.clientTabLayout = clientTabLayout;
    this.clientsViewPager = clientsViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // The TabLayout is checked first, so if both children are missing, the error names
    // clientTabLayout.
    missingId: {
      id = R.id.clientTabLayout;
      TabLayout clientTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientTabLayout == null) {
        break missingId;
      }

      id = R.id.clientsViewPager;
      ViewPager2 clientsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clientsViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChatBinding((FrameLayout) rootView, clientTabLayout, clientsViewPager);
    }
    // Converts the ID left in id by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
