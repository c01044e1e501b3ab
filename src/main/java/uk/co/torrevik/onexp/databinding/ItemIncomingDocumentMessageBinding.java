/*
 * Gathers the views of an incoming document-message row into one object: a ConstraintLayout with
 * the sender, avatar, message, reaction and reply views, plus a nested document bubble. inflate
 * builds the item_incoming_document_message tree and hands it to bind. bind looks up each required
 * child in a fixed order, and the first one missing leaves the labeled block and becomes a
 * NullPointerException naming that id. The document_bubble view is wrapped by
 * ComponentMessageDocumentBinding.bind, so this binding carries a sub-binding in place of that raw
 * view.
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

public final class ItemIncomingDocumentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ComponentMessageDocumentBinding documentBubble;

  @NonNull
  public final ImageButton ibReply;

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

  private ItemIncomingDocumentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ComponentMessageDocumentBinding documentBubble,
      @NonNull ImageButton ibReply, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView reactions,
      @NonNull FrameLayout replyInfoContainer, @NonNull TextView senderName,
      @NonNull TextView tvReplyCount) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.documentBubble = documentBubble;
    this.ibReply = ibReply;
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
  public static ItemIncomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingDocumentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the attach happens below, which
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_incoming_document_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingDocumentMessageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.document_bubble;
      // Looked up as a plain View because its children are resolved by the nested binding below,
      // not here.
      View documentBubble = ViewBindings.findChildViewById(rootView, id);
      if (documentBubble == null) {
        break missingId;
      }
      // Runs only after document_bubble has been found. Any failure inside this nested bind comes
      // from that method, not from the missingId path here.
      ComponentMessageDocumentBinding binding_documentBubble = ComponentMessageDocumentBinding.bind(documentBubble);

      id = R.id.ibReply;
      // The lookups run in field order, so when several views are missing, the one reported is the
      // first in this sequence.
      ImageButton ibReply = ViewBindings.findChildViewById(rootView, id);
      if (ibReply == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException even when every child was found.
      return new ItemIncomingDocumentMessageBinding((ConstraintLayout) rootView, bubble,
          binding_documentBubble, ibReply, messageText, messageTime, messageUserAvatar, reactions,
          replyInfoContainer, senderName, tvReplyCount);
    }
    // id still holds the lookup that came back null. For example, it is R.id.reactions when bubble
    // through messageUserAvatar all exist, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
