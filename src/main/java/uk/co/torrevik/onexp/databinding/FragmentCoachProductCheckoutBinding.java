/*
 * Holds typed references to the views of a product checkout layout, so callers can reach them
 * without repeated lookups. The inflate methods build the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order. It either constructs the binding with all
 * thirteen child views or throws an exception that names the first id it could not find. Each
 * field is final and assigned once in the private constructor, so an instance never changes after
 * bind returns.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

/**
 * Instances can only come from bind, because the constructor is private; every reference is fixed
 * at creation.
 */
public final class FragmentCoachProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextInputLayout countryTextLayout;

  @NonNull
  public final TextInputEditText editTextCountry;

  @NonNull
  public final TextInputEditText editTextFirstLine;

  @NonNull
  public final TextInputEditText editTextPostCode;

  @NonNull
  public final TextInputLayout firstLineTextLayout;

  @NonNull
  public final TextInputLayout postCodeTextLayout;

  @NonNull
  public final ShapeableImageView productMainImage;

  @NonNull
  public final SwitchMaterial switchPostage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNoPostage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductName;

  /**
   * Only reached from bind after every lookup has returned non-null, which is what makes the
   * NonNull annotations hold.
   */
  private FragmentCoachProductCheckoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPlaceOrder, @NonNull TextInputLayout countryTextLayout,
      @NonNull TextInputEditText editTextCountry, @NonNull TextInputEditText editTextFirstLine,
      @NonNull TextInputEditText editTextPostCode, @NonNull TextInputLayout firstLineTextLayout,
      @NonNull TextInputLayout postCodeTextLayout, @NonNull ShapeableImageView productMainImage,
      @NonNull SwitchMaterial switchPostage, @NonNull TextView textDescription,
      @NonNull TextView textNoPostage, @NonNull TextView textPrice,
      @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.countryTextLayout = countryTextLayout;
    this.editTextCountry = editTextCountry;
    this.editTextFirstLine = editTextFirstLine;
    this.editTextPostCode = editTextPostCode;
    this.firstLineTextLayout = firstLineTextLayout;
    this.postCodeTextLayout = postCodeTextLayout;
    this.productMainImage = productMainImage;
    this.switchPostage = switchPostage;
    this.textDescription = textDescription;
    this.textNoPostage = textNoPostage;
    this.textPrice = textPrice;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCoachProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so that the root is returned rather than the
    // parent; passing the parent still lets its layout params apply. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_coach_product_checkout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // The binding is built the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCoachProductCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.country_text_layout;
      TextInputLayout countryTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryTextLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_country;
      TextInputEditText editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editTextFirstLine;
      TextInputEditText editTextFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstLine == null) {
        break missingId;
      }

      id = R.id.edit_text_post_code;
      TextInputEditText editTextPostCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostCode == null) {
        break missingId;
      }

      id = R.id.firstLineTextLayout;
      TextInputLayout firstLineTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLineTextLayout == null) {
        break missingId;
      }

      id = R.id.post_code_text_layout;
      TextInputLayout postCodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCodeTextLayout == null) {
        break missingId;
      }

      id = R.id.productMainImage;
      ShapeableImageView productMainImage = ViewBindings.findChildViewById(rootView, id);
      if (productMainImage == null) {
        break missingId;
      }

      id = R.id.switch_postage;
      SwitchMaterial switchPostage = ViewBindings.findChildViewById(rootView, id);
      if (switchPostage == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_no_postage;
      TextView textNoPostage = ViewBindings.findChildViewById(rootView, id);
      if (textNoPostage == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups succeed; the root cast happens here, after the
      // children are found.
      return new FragmentCoachProductCheckoutBinding((NestedScrollView) rootView, btnPlaceOrder,
          countryTextLayout, editTextCountry, editTextFirstLine, editTextPostCode,
          firstLineTextLayout, postCodeTextLayout, productMainImage, switchPostage, textDescription,
          textNoPostage, textPrice, textProductName);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
