package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_media_list, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemMediaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final ImageView open;

  @NonNull
  public final TextView textFileName;

  private ItemMediaListBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull ImageView imageFile,
      @NonNull ImageView labelImg, @NonNull ImageView open, @NonNull TextView textFileName) {
    this.rootView = rootView;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.imageFile = imageFile;
    this.labelImg = labelImg;
    this.open = open;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root the parent's layout params. Whether to
    // add it is decided below.
    View root = inflater.inflate(R.layout.item_media_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Seven lookups in the order date, delete, edit, imageFile, labelImg, open, textFileName. Only
    // the first one missing reaches the exception; later ones are not checked.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageFile;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.labelImg;
      ImageView labelImg = ViewBindings.findChildViewById(rootView, id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      // All seven are non-null here. The root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemMediaListBinding((LinearLayout) rootView, date, delete, edit, imageFile,
          labelImg, open, textFileName);
    }
    // For example, a missing labelImg gives "Missing required view with ID:
    // uk.co.torrevik.onexp:id/labelImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
