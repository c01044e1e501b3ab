/*
 * Binds the dialog_client_click layout: a LinearLayout with three Material buttons, for
 * cancelling, resending an invite and seeing a profile. The inflate methods create the root and
 * delegate to bind, which can also wrap an existing view. bind finds btnCancel, btnResendInvite
 * and btnSeeProfile in that order and throws a NullPointerException naming the first absent ID, so
 * a returned binding always holds all three.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

public final class DialogClientClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaterialButton rather than Button, so the layout must declare this type for the typed lookup
   * to hold.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnResendInvite;

  @NonNull
  public final MaterialButton btnSeeProfile;

  private DialogClientClickBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnResendInvite,
      @NonNull MaterialButton btnSeeProfile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResendInvite = btnResendInvite;
    this.btnSeeProfile = btnSeeProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attach stays false so the root
    // itself is returned.
    View root = inflater.inflate(R.layout.dialog_client_click, parent, false);
    // Adding by hand needs a non-null parent; a null one with a true flag throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientClickBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id set to that button; for example, a missing
    // btnResendInvite is reported and btnSeeProfile is never searched.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnResendInvite;
      MaterialButton btnResendInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnResendInvite == null) {
        break missingId;
      }

      id = R.id.btnSeeProfile;
      MaterialButton btnSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogClientClickBinding((LinearLayout) rootView, btnCancel, btnResendInvite,
          btnSeeProfile);
    }
    // Turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
