/*
 * Binds the dialog_add_album layout: a ConstraintLayout with an album name text field, add and
 * cancel buttons, and a title TextView. Both inflate methods finish in bind, which can also wrap
 * an existing view. bind looks the four children up in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first missing ID.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class DialogAddAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; callers read the entered name from it.
   */
  @NonNull
  public final EditText albumNameInput;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView title;

  private DialogAddAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText albumNameInput, @NonNull Button btnAdd, @NonNull Button btnCancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.albumNameInput = albumNameInput;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root, suitable for setting as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.dialog_add_album, parent, false);
    // A true flag needs a non-null parent, or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is albumNameInput, btnAdd, btnCancel, title. A layout missing both
    // btnCancel and title reports btnCancel only.
    missingId: {
      id = R.id.albumNameInput;
      EditText albumNameInput = ViewBindings.findChildViewById(rootView, id);
      if (albumNameInput == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The title is the last check, so it is reached only when the three views before it exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only with all four children found. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new DialogAddAlbumBinding((ConstraintLayout) rootView, albumNameInput, btnAdd,
          btnCancel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name resolved just above, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
