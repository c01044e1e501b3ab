/*
 * Wraps the outgoing image message row, R.layout.item_outcoming_image_message, so callers reach
 * its required child views as typed final fields instead of repeated lookups. Both inflate methods
 * build the view tree and pass it to bind. The private constructor is called only from bind, which
 * checks every required id in a fixed order. It either returns a filled instance or throws with
 * the resource name of the first id it could not find. The image area is held as a nested
 * ComponentMessageImageBinding rather than as a raw view.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ItemOutcomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageButton ibReply;

  @NonNull
  public final ComponentMessageImageBinding imageBubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final FrameLayout replyInfoContainer;

  @NonNull
  public final TextView tvReplyCount;

  private ItemOutcomingImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply,
      @NonNull ComponentMessageImageBinding imageBubble, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView reactions,
      @NonNull FrameLayout replyInfoContainer, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ibReply = ibReply;
    this.imageBubble = imageBubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.replyInfoContainer = replyInfoContainer;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToParent false, so the returned root is detached and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, and attaching is done by the explicit
    // addView below. Calling with attachToParent true and a null parent therefore throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_outcoming_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labelled block, id still names the missing view. With several views absent, only the first
    // in this order is reported: bubble before ibReply, and so on.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ibReply;
      ImageButton ibReply = ViewBindings.findChildViewById(rootView, id);
      if (ibReply == null) {
        break missingId;
      }

      id = R.id.image_bubble;
      View imageBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageBubble == null) {
        break missingId;
      }
      // Runs only after image_bubble was found. The nested binding is created before the remaining
      // five ids are checked, so this work is done even when a later lookup fails.
      ComponentMessageImageBinding binding_imageBubble = ComponentMessageImageBinding.bind(imageBubble);

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.reactions;
      TextView reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.replyInfoContainer;
      FrameLayout replyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOutcomingImageMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          binding_imageBubble, messageText, messageTime, reactions, replyInfoContainer,
          tvReplyCount);
    }
    // Converts the numeric id into a name of the form package:id/entry, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
