/*
 * Holds direct references to the views of the item_social_post_draft layout, found by id when the
 * binding is created. inflate builds the view tree and then always goes through bind, which looks
 * up each required view in turn and throws if any is absent, so a binding object exists only when
 * every view was found. The object keeps no state beyond these final references.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class ItemSocialPostDraftBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object as rootLayout, since bind casts rootView once for each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton discardBtn;

  @NonNull
  public final TextView draftDateTxt;

  @NonNull
  public final TextView draftTimeTxt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View viewLine;

  private ItemSocialPostDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton discardBtn, @NonNull TextView draftDateTxt,
      @NonNull TextView draftTimeTxt, @NonNull CircleImageView profileImg,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTxt, @NonNull View viewLine) {
    this.rootView = rootView;
    this.discardBtn = discardBtn;
    this.draftDateTxt = draftDateTxt;
    this.draftTimeTxt = draftTimeTxt;
    this.profileImg = profileImg;
    this.rootLayout = rootLayout;
    this.titleTxt = titleTxt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialPostDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor uses a parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialPostDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root itself rather than the parent. When attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.item_social_post_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialPostDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding the missing
    // view's id. Only a full run reaches the return inside it.
    missingId: {
      id = R.id.discardBtn;
      MaterialButton discardBtn = ViewBindings.findChildViewById(rootView, id);
      if (discardBtn == null) {
        break missingId;
      }

      id = R.id.draftDateTxt;
      TextView draftDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (draftDateTxt == null) {
        break missingId;
      }

      id = R.id.draftTimeTxt;
      TextView draftTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (draftTimeTxt == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The view_line id is looked up and then stored in the viewLine field.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSocialPostDraftBinding((ConstraintLayout) rootView, discardBtn, draftDateTxt,
          draftTimeTxt, profileImg, rootLayout, titleTxt, viewLine);
    }
    // Turns the failing id into its resource name for the message. For example, a missing titleTxt
    // is reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
