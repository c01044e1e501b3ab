/*
 * Gives typed access to one lesson section row from R.layout.item_lesson_section: order, title and
 * description texts and a RecyclerView for its images. inflate creates the row and bind looks up
 * each of the four views in order. The first absent ID stops the search, and a
 * NullPointerException names it. The private constructor means every instance comes from bind with
 * all four fields non-null.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ItemLessonSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionDesc;

  /**
   * Only the RecyclerView is held here. Its adapter and layout manager must be attached by the
   * caller before it shows anything.
   */
  @NonNull
  public final RecyclerView sectionImageRecyclerView;

  @NonNull
  public final TextView sectionOrder;

  @NonNull
  public final TextView sectionTitle;

  private ItemLessonSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionDesc, @NonNull RecyclerView sectionImageRecyclerView,
      @NonNull TextView sectionOrder, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionDesc = sectionDesc;
    this.sectionImageRecyclerView = sectionImageRecyclerView;
    this.sectionOrder = sectionOrder;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the given root. A root of another type
    // fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ItemLessonSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. That way bind receives
    // the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_lesson_section, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException, so attachToParent true
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonSectionBinding bind(@NonNull View rootView) {
    int id;
    // All failed lookups exit the block here with id still set to the failing ID. If sectionOrder
    // is absent after the first two views are found, the message names R.id.sectionOrder.
    missingId: {
      id = R.id.sectionDesc;
      TextView sectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (sectionDesc == null) {
        break missingId;
      }

      id = R.id.sectionImageRecyclerView;
      RecyclerView sectionImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionOrder;
      TextView sectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (sectionOrder == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemLessonSectionBinding((ConstraintLayout) rootView, sectionDesc,
          sectionImageRecyclerView, sectionOrder, sectionTitle);
    }
    // getResourceName turns the ID into its resource name, so the exception message names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
