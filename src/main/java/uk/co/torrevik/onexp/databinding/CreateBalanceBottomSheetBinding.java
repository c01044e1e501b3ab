/*
 * Binds the create_balance_bottom_sheet layout: a LinearLayout with three buttons,
 * add_individual_btn, add_package_btn and cancel. Both inflate methods produce the root and pass
 * it to bind, which finds the buttons in that order. bind returns a binding only if all three are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class CreateBalanceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addIndividualBtn;

  @NonNull
  public final Button addPackageBtn;

  @NonNull
  public final Button cancel;

  private CreateBalanceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button addIndividualBtn, @NonNull Button addPackageBtn, @NonNull Button cancel) {
    this.rootView = rootView;
    this.addIndividualBtn = addIndividualBtn;
    this.addPackageBtn = addPackageBtn;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and a false flag: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent instead of the
    // LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.create_balance_bottom_sheet, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBalanceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged, so the exception below names that button; for
    // example, a missing add_package_btn stops the search before cancel.
    missingId: {
      id = R.id.add_individual_btn;
      Button addIndividualBtn = ViewBindings.findChildViewById(rootView, id);
      if (addIndividualBtn == null) {
        break missingId;
      }

      id = R.id.add_package_btn;
      Button addPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPackageBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new CreateBalanceBottomSheetBinding((LinearLayout) rootView, addIndividualBtn,
          addPackageBtn, cancel);
    }
    // Only one missing view is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
