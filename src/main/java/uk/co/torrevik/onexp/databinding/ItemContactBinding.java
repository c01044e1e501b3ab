package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_contact, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contactNameTxt;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneNumberTxt;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView contactNameTxt, @NonNull TextView emailText,
      @NonNull TextView phoneNumberTxt) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contactNameTxt = contactNameTxt;
    this.emailText = emailText;
    this.phoneNumberTxt = phoneNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, the root gets layout params for that parent without
    // being added to it yet.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: checkBox, contactNameTxt, emailText, phoneNumberTxt. If several
    // are absent, only the first one is named.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.contactNameTxt;
      TextView contactNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTxt == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemContactBinding((LinearLayout) rootView, checkBox, contactNameTxt, emailText,
          phoneNumberTxt);
    }
    // getResourceName returns the package:type/name form, for example
    // "uk.co.torrevik.onexp:id/emailText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
