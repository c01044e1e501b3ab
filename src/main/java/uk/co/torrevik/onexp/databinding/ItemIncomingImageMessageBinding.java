/*
 * Gathers the views of an incoming image-message row, whose root is a ConstraintLayout, into one
 * object that includes a sub-binding for the nested image bubble. inflate creates the
 * item_incoming_image_message tree and hands it straight to bind. bind resolves the required
 * children one after another. The first null lookup breaks out of the labeled block, and the id it
 * left behind names the missing view in the NullPointerException that follows.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class ItemIncomingImageMessageBinding implements ViewBinding {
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
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final FrameLayout replyInfoContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView tvReplyCount;

  private ItemIncomingImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply,
      @NonNull ComponentMessageImageBinding imageBubble, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView reactions, @NonNull FrameLayout replyInfoContainer,
      @NonNull TextView senderName, @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ibReply = ibReply;
    this.imageBubble = imageBubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.replyInfoContainer = replyInfoContainer;
    this.senderName = senderName;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand only when asked, so a caller
    // passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.item_incoming_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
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
      // Only its presence is checked here; its inner views are resolved by
      // ComponentMessageImageBinding.bind.
      View imageBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageBubble == null) {
        break missingId;
      }
      // Called only once image_bubble is known to exist. Errors from inside this nested bind come
      // from that method rather than from the missingId path.
      ComponentMessageImageBinding binding_imageBubble = ComponentMessageImageBinding.bind(imageBubble);

      id = R.id.messageText;
      // From here the order matches the fields: messageText, messageTime, avatar, reactions, reply
      // container, sender name, then reply count.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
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

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type, even when every child was found.
      return new ItemIncomingImageMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          binding_imageBubble, messageText, messageTime, messageUserAvatar, reactions,
          replyInfoContainer, senderName, tvReplyCount);
    }
    // Example: if ibReply is the first view missing, id is R.id.ibReply at this point and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
