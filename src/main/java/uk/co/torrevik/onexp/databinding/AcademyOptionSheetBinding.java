package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for academy_option_sheet, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class AcademyOptionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txvCancel;

  @NonNull
  public final TextView txvPromoteToLeadCoach;

  @NonNull
  public final TextView txvRemoveFromAcademy;

  private AcademyOptionSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView txvCancel,
      @NonNull TextView txvPromoteToLeadCoach, @NonNull TextView txvRemoveFromAcademy) {
    this.rootView = rootView;
    this.txvCancel = txvCancel;
    this.txvPromoteToLeadCoach = txvPromoteToLeadCoach;
    this.txvRemoveFromAcademy = txvRemoveFromAcademy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyOptionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyOptionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root itself is returned, then it is added by
    // hand below if asked.
    View root = inflater.inflate(R.layout.academy_option_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyOptionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and goes to the exception with id still set to the view not
    // found.
    missingId: {
      id = R.id.txvCancel;
      TextView txvCancel = ViewBindings.findChildViewById(rootView, id);
      if (txvCancel == null) {
        break missingId;
      }

      id = R.id.txvPromoteToLeadCoach;
      TextView txvPromoteToLeadCoach = ViewBindings.findChildViewById(rootView, id);
      if (txvPromoteToLeadCoach == null) {
        break missingId;
      }

      id = R.id.txvRemoveFromAcademy;
      TextView txvRemoveFromAcademy = ViewBindings.findChildViewById(rootView, id);
      if (txvRemoveFromAcademy == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout.
      return new AcademyOptionSheetBinding((LinearLayout) rootView, txvCancel,
          txvPromoteToLeadCoach, txvRemoveFromAcademy);
    }
    // getResourceName gives the full name, such as package:id/txvCancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
