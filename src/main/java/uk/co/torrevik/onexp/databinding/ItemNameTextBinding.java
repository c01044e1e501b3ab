/*
 * Binds the item_name_text layout, a MaterialCardView root holding a discard image and a username
 * text. inflate produces the root and passes it to bind. bind casts the root, looks up the two
 * children by id, and either returns the holder or throws, naming the missing one.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class ItemNameTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind stores the root card under both names.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView discardImg;

  @NonNull
  public final TextView usernameTxt;

  private ItemNameTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView discardImg, @NonNull TextView usernameTxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.discardImg = discardImg;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView, so the card
    // root, not the parent, reaches bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_name_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException here if the root is not a MaterialCardView, before any child
      // lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.discardImg;
      ImageView discardImg = ViewBindings.findChildViewById(rootView, id);
      if (discardImg == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      return new ItemNameTextBinding((MaterialCardView) rootView, cardView, discardImg,
          usernameTxt);
    }
    // getResourceName turns the failed id into its full resource name for the message. For
    // example, it names usernameTxt when discardImg was found but usernameTxt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
