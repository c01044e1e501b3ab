/*
 * Holds typed references to the choose_media_bottom_sheet layout: a LinearLayout root and three
 * buttons, cancel, createNewFolder and uploadMedia. Callers either inflate the layout with one of
 * the two inflate methods, both of which end in bind, or call bind on a view they already hold.
 * bind looks up each button by ID and throws a NullPointerException naming the first one it cannot
 * find. The object keeps no other state, so it stays usable for as long as the inflated views
 * exist.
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

public final class ChooseMediaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button createNewFolder;

  @NonNull
  public final Button uploadMedia;

  private ChooseMediaBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button createNewFolder, @NonNull Button uploadMedia) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.createNewFolder = createNewFolder;
    this.uploadMedia = uploadMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching would make the inflater return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.choose_media_bottom_sheet, parent, false);
    // Attaching is done by hand instead. A true flag with a null parent fails on this call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMediaBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.createNewFolder;
      Button createNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (createNewFolder == null) {
        break missingId;
      }

      id = R.id.uploadMedia;
      Button uploadMedia = ViewBindings.findChildViewById(rootView, id);
      if (uploadMedia == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new ChooseMediaBottomSheetBinding((LinearLayout) rootView, cancel, createNewFolder,
          uploadMedia);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
