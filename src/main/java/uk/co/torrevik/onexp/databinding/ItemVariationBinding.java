package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_variation, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemVariationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the item's own root view, never the parent it was inflated
   * into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addDuration2;

  @NonNull
  public final TextInputLayout duration2InputLayout;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final SwitchMaterial switchBuffer;

  private ItemVariationBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addDuration2, @NonNull TextInputLayout duration2InputLayout,
      @NonNull TextInputEditText editTextPrice, @NonNull SwitchMaterial switchBuffer) {
    this.rootView = rootView;
    this.addDuration2 = addDuration2;
    this.duration2InputLayout = duration2InputLayout;
    this.editTextPrice = editTextPrice;
    this.switchBuffer = switchBuffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied, so this form
    // suits a root placed by hand later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the returned view is the item root rather than
    // the parent. The parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_variation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addDuration2;
      TextInputEditText addDuration2 = ViewBindings.findChildViewById(rootView, id);
      if (addDuration2 == null) {
        break missingId;
      }

      id = R.id.duration2InputLayout;
      TextInputLayout duration2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (duration2InputLayout == null) {
        break missingId;
      }

      id = R.id.editTextPrice;
      TextInputEditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.switchBuffer;
      SwitchMaterial switchBuffer = ViewBindings.findChildViewById(rootView, id);
      if (switchBuffer == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemVariationBinding((LinearLayout) rootView, addDuration2, duration2InputLayout,
          editTextPrice, switchBuffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
