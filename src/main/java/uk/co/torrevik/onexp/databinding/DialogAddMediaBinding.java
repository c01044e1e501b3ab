/*
 * Binds the dialog_add_media layout: a LinearLayout holding five buttons, addDocument, cancel,
 * openGallery, takePhoto and uploadedMedia. Either inflate method creates the root and calls bind;
 * callers with an existing view call bind directly. bind resolves the buttons in that order and
 * throws a NullPointerException naming the first it cannot find, so a returned binding always has
 * all five.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class DialogAddMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDocument;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button openGallery;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final Button uploadedMedia;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private DialogAddMediaBinding(@NonNull LinearLayout rootView, @NonNull Button addDocument,
      @NonNull Button cancel, @NonNull Button openGallery, @NonNull Button takePhoto,
      @NonNull Button uploadedMedia) {
    this.rootView = rootView;
    this.addDocument = addDocument;
    this.cancel = cancel;
    this.openGallery = openGallery;
    this.takePhoto = takePhoto;
    this.uploadedMedia = uploadedMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the LinearLayout detached; the caller places it in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because attaching would return the parent, and bind needs the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_add_media, parent, false);
    // A true flag with a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the one before succeeded. For example, if openGallery and
    // uploadedMedia are both absent, the error names openGallery and the last two lookups never
    // run.
    missingId: {
      id = R.id.addDocument;
      Button addDocument = ViewBindings.findChildViewById(rootView, id);
      if (addDocument == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.openGallery;
      Button openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // uploadedMedia is the fifth and last check.
      id = R.id.uploadedMedia;
      Button uploadedMedia = ViewBindings.findChildViewById(rootView, id);
      if (uploadedMedia == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new DialogAddMediaBinding((LinearLayout) rootView, addDocument, cancel, openGallery,
          takePhoto, uploadedMedia);
    }
    // Resolves the failed ID to a resource name so the exception identifies the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
