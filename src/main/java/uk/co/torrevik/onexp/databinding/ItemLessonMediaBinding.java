/*
 * Gives typed access to the delete button and image of one media tile in
 * R.layout.item_lesson_media. inflate builds the layout and passes its root to bind, which finds
 * both views or throws a NullPointerException naming the first absent ID. bind casts the root to
 * ConstraintLayout, so a different root type fails with ClassCastException.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ItemLessonMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView imageView;

  private ItemLessonMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the tile root rather than the parent.
    // Attachment happens separately, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_lesson_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonMediaBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id naming the lookup that failed. If deleteBtn exists but imageView does
    // not, the error names R.id.imageView.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemLessonMediaBinding((ConstraintLayout) rootView, deleteBtn, imageView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
