/*
 * Binds the packages screen, whose root is a ConstraintLayout. It holds a coach selection area
 * with a button, a round coach image and a name text, plus a tab layout and a ViewPager2 for the
 * packages. The inflate overloads produce the root and pass it to bind. bind resolves six ids in a
 * fixed order and throws on the first one absent. A returned binding therefore always has every
 * field set, and the root it returns is always the inflated layout root.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class FragmentPackagesParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelectCoach;

  @NonNull
  public final ConstraintLayout coachSelectionLayout;

  @NonNull
  public final CircleImageView ivCoach;

  @NonNull
  public final TabLayout packagesTabLayout;

  @NonNull
  public final ViewPager2 packagesViewPager;

  @NonNull
  public final TextView textCoachName;

  /**
   * Private, so instances come only from bind, after each of the six lookups has returned a
   * non-null view.
   */
  private FragmentPackagesParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelectCoach, @NonNull ConstraintLayout coachSelectionLayout,
      @NonNull CircleImageView ivCoach, @NonNull TabLayout packagesTabLayout,
      @NonNull ViewPager2 packagesViewPager, @NonNull TextView textCoachName) {
    this.rootView = rootView;
    this.btnSelectCoach = btnSelectCoach;
    this.coachSelectionLayout = coachSelectionLayout;
    this.ivCoach = ivCoach;
    this.packagesTabLayout = packagesTabLayout;
    this.packagesViewPager = packagesViewPager;
    this.textCoachName = textCoachName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is its ConstraintLayout root; addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_packages_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Three of the ids use underscores (btn_select_coach, iv_coach, text_coach_name) while the
    // fields use camel case, so an error message shows the underscore form. The order runs button,
    // selection layout, image, tab layout, pager, then name text.
    missingId: {
      id = R.id.btn_select_coach;
      MaterialButton btnSelectCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCoach == null) {
        break missingId;
      }

      // This lookup returns the nested ConstraintLayout found under rootView, which is a separate
      // view from the root ConstraintLayout that the constructor receives.
      id = R.id.coachSelectionLayout;
      ConstraintLayout coachSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachSelectionLayout == null) {
        break missingId;
      }

      id = R.id.iv_coach;
      CircleImageView ivCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivCoach == null) {
        break missingId;
      }

      id = R.id.packagesTabLayout;
      TabLayout packagesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagesTabLayout == null) {
        break missingId;
      }

      id = R.id.packagesViewPager;
      ViewPager2 packagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (packagesViewPager == null) {
        break missingId;
      }

      id = R.id.text_coach_name;
      TextView textCoachName = ViewBindings.findChildViewById(rootView, id);
      if (textCoachName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPackagesParentBinding((ConstraintLayout) rootView, btnSelectCoach,
          coachSelectionLayout, ivCoach, packagesTabLayout, packagesViewPager, textCoachName);
    }
    // Example: if every view except text_coach_name exists, the first five checks pass, id ends as
    // R.id.text_coach_name, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
