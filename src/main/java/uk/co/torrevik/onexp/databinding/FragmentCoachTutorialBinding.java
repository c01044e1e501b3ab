/*
 * Gives typed access to the coach tutorial layout under a ConstraintLayout root: a next button,
 * four indicator views, two LinearLayout containers and a ViewPager2 for tutorial pages. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order and throws as
 * soon as one is missing. A returned binding therefore never holds a null view.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.torrevik.onexp.R;

public final class FragmentCoachTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final LinearLayout indicatorDots;

  @NonNull
  public final LinearLayout progressIndicator;

  @NonNull
  public final ViewPager2 tutorialImages;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCoachTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull View indicator3,
      @NonNull View indicator4, @NonNull LinearLayout indicatorDots,
      @NonNull LinearLayout progressIndicator, @NonNull ViewPager2 tutorialImages) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicatorDots = indicatorDots;
    this.progressIndicator = progressIndicator;
    this.tutorialImages = tutorialImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true inflate would return the parent rather
    // than the layout root, and bind would search the wrong view. Attaching is done separately
    // below, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_coach_tutorial, parent, false);
    if (attachToParent) {
      // parent is not checked, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still naming that view, which skips the
    // return; for example a missing btnNext leaves id as R.id.btnNext.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns null when no view below rootView has the id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicatorDots;
      LinearLayout indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tutorialImages;
      ViewPager2 tutorialImages = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCoachTutorialBinding((ConstraintLayout) rootView, btnNext, indicator1,
          indicator2, indicator3, indicator4, indicatorDots, progressIndicator, tutorialImages);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
