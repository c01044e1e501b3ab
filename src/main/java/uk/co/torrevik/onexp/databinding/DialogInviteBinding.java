/*
 * Gives typed access to the invite dialog: accept and reject material buttons, a send image, a
 * note entry field held together with its TextInputLayout container, and a text view. The inflate
 * overloads turn the layout resource into a tree and pass its root to bind. bind resolves six
 * children in a fixed order and constructs the binding only after all six are found. A caller can
 * therefore use every public field without null checks. A layout missing any of the six makes bind
 * throw instead.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextInputEditText editTextNote;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  @NonNull
  public final TextView textView38;

  /**
   * Private, so instances come only from bind. All seven references are assigned once and never
   * change.
   */
  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnReject, @NonNull ImageView btnSend,
      @NonNull TextInputEditText editTextNote, @NonNull TextInputLayout noteTextInputLayout,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnSend = btnSend;
    this.editTextNote = editTextNote;
    this.noteTextInputLayout = noteTextInputLayout;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, for callers such as dialogs that
    // install the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView below
    // and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Six lookups share one exit. A break from any of them reaches the throw with id still naming
    // that view, and later lookups are skipped, so only the first missing view in this order is
    // ever reported.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The entry field and its container are looked up separately by their own ids, so the layout
      // must give both of them an id.
      id = R.id.editTextNote;
      TextInputEditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.noteTextInputLayout;
      TextInputLayout noteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogInviteBinding((ConstraintLayout) rootView, btnAccept, btnReject, btnSend,
          editTextNote, noteTextInputLayout, textView38);
    }
    // The message uses the resource's full name, for example ending in ":id/editTextNote" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
