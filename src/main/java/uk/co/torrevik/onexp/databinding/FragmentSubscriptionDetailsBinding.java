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

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_subscription_details, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCustomerPortal;

  @NonNull
  public final TextView textPlanName;

  private FragmentSubscriptionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCustomerPortal, @NonNull TextView textPlanName) {
    this.rootView = rootView;
    this.btnCustomerPortal = btnCustomerPortal;
    this.textPlanName = textPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params; attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still holding the missing view's id; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.btnCustomerPortal;
      MaterialButton btnCustomerPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerPortal == null) {
        break missingId;
      }

      id = R.id.textPlanName;
      TextView textPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textPlanName == null) {
        break missingId;
      }

      return new FragmentSubscriptionDetailsBinding((LinearLayout) rootView, btnCustomerPortal,
          textPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
