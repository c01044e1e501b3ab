/*
 * Inflates the online lesson instructions layout and keeps direct references to its continue
 * button and instructions text, so callers skip repeated view lookups. Both inflate overloads end
 * in bind. bind checks that both views exist and fails fast with the missing view's resource name.
 * The layout root must be a FrameLayout for the cast in bind to succeed.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentOnlineLessonInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView instructionsOnlineLessons;

  /**
   * Private, so instances come only from bind, which has already confirmed that each view is
   * non-null.
   */
  private FragmentOnlineLessonInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinue, @NonNull TextView instructionsOnlineLessons) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.instructionsOnlineLessons = instructionsOnlineLessons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineLessonInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineLessonInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the layout's own root rather than the parent; addView then attaches it
    // by hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_online_lesson_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineLessonInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.instructionsOnlineLessons;
      TextView instructionsOnlineLessons = ViewBindings.findChildViewById(rootView, id);
      if (instructionsOnlineLessons == null) {
        break missingId;
      }

      return new FragmentOnlineLessonInstructionsBinding((FrameLayout) rootView, btnContinue,
          instructionsOnlineLessons);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout that has btnContinue but lacks instructionsOnlineLessons reports the second id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
