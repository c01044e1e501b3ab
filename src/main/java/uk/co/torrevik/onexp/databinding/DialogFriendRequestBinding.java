/*
 * Gives typed access to the friend request dialog: three material buttons (accept, reject, see
 * profile) and a header text. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up the four children in a fixed order and builds the
 * binding only when all of them exist, throwing with the missing view's resource name otherwise.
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

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public final class DialogFriendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final MaterialButton btnSeeProfile;

  @NonNull
  public final TextView headerTxt;

  /**
   * The constructor is private, so bind is the only path to an instance, and each field it
   * receives has already passed a null check.
   */
  private DialogFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnReject,
      @NonNull MaterialButton btnSeeProfile, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.btnSeeProfile = btnSeeProfile;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root. Attaching happens
    // separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendRequestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Suppose btnAccept and btnReject are found but btnSeeProfile is not. The break leaves id
    // equal to R.id.btnSeeProfile, headerTxt is never looked up, and control drops to the throw
    // below.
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

      id = R.id.btnSeeProfile;
      MaterialButton btnSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeProfile == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFriendRequestBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          btnSeeProfile, headerTxt);
    }
    // getResourceName gives the full "package:type/entry" name, so that case ends the message with
    // ":id/btnSeeProfile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
