package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_create_session_balance, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentCreateSessionBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClient;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSessionType;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial switchPaid;

  private FragmentCreateSessionBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClient, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSessionType, @NonNull TextInputEditText editTextQuantity,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial switchPaid) {
    this.rootView = rootView;
    this.btnClient = btnClient;
    this.btnSave = btnSave;
    this.btnSessionType = btnSessionType;
    this.editTextQuantity = editTextQuantity;
    this.progressBar = progressBar;
    this.switchPaid = switchPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSessionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSessionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done by hand below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_create_session_balance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSessionBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btnClient;
      MaterialButton btnClient = ViewBindings.findChildViewById(rootView, id);
      if (btnClient == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSessionType;
      MaterialButton btnSessionType = ViewBindings.findChildViewById(rootView, id);
      if (btnSessionType == null) {
        break missingId;
      }

      id = R.id.editTextQuantity;
      TextInputEditText editTextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuantity == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switchPaid;
      SwitchMaterial switchPaid = ViewBindings.findChildViewById(rootView, id);
      if (switchPaid == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCreateSessionBalanceBinding((LinearLayout) rootView, btnClient, btnSave,
          btnSessionType, editTextQuantity, progressBar, switchPaid);
    }
    // This names the id taken from the block above, such as the editTextQuantity id when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
