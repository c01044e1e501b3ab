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

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_create_session_package, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentCreateSessionPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPackage;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchMaterial switchPaid;

  private FragmentCreateSessionPackageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPackage, @NonNull MaterialButton btnSave,
      @NonNull ProgressBar progressBar, @NonNull SwitchMaterial switchPaid) {
    this.rootView = rootView;
    this.btnPackage = btnPackage;
    this.btnSave = btnSave;
    this.progressBar = progressBar;
    this.switchPaid = switchPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSessionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSessionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the inflated root itself, while its layout
    // params still come from parent.
    View root = inflater.inflate(R.layout.fragment_create_session_package, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSessionPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The views are looked up in field order. The first one not found ends the block and leaves
    // its id in id.
    missingId: {
      id = R.id.btnPackage;
      MaterialButton btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // This cast assumes the layout's root is a LinearLayout.
      return new FragmentCreateSessionPackageBinding((LinearLayout) rootView, btnPackage, btnSave,
          progressBar, switchPaid);
    }
    // The exception names only the first missing view, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
