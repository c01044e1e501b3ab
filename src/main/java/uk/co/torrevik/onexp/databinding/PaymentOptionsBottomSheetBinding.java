/*
 * Binds a bottom-sheet layout with a LinearLayout root and three buttons. inflate creates the view
 * tree and passes it to bind. bind resolves the buttons by id one after another. It either returns
 * a binding holding all three or throws an error naming the first one it could not find.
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

public final class PaymentOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button markAsPaidBtn;

  @NonNull
  public final Button requestPaymentFromClientBtn;

  private PaymentOptionsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button markAsPaidBtn, @NonNull Button requestPaymentFromClientBtn) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.markAsPaidBtn = markAsPaidBtn;
    this.requestPaymentFromClientBtn = requestPaymentFromClientBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order: cancel, mark-as-paid, then request-payment. For example, if
    // both later buttons are absent, only mark_as_paid_btn is reported, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mark_as_paid_btn;
      Button markAsPaidBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAsPaidBtn == null) {
        break missingId;
      }

      id = R.id.request_payment_from_client_btn;
      Button requestPaymentFromClientBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestPaymentFromClientBtn == null) {
        break missingId;
      }

      // The root is cast only after every button is found. A wrong root type therefore surfaces as
      // ClassCastException only for a layout that contains all three buttons.
      return new PaymentOptionsBottomSheetBinding((LinearLayout) rootView, cancel, markAsPaidBtn,
          requestPaymentFromClientBtn);
    }
    // getResourceName yields the id's name, so the NullPointerException message identifies the
    // missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
