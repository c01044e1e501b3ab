/*
 * Gives typed access to the views of the incoming video message row, so callers avoid repeated
 * lookups. The inflate overloads build the hierarchy from R.layout.item_incoming_video_message and
 * hand its root to bind. bind searches the root's descendants for each required ID in a fixed
 * order and throws a NullPointerException that names the first ID it cannot find. The view under
 * R.id.video_bubble is wrapped by ComponentMessageVideoBinding.bind, so its inner views are
 * reached through videoBubble. The constructor is private, so bind is the only way to obtain an
 * instance, and every field it fills has passed a null check.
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

public final class ItemIncomingVideoMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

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

  /**
   * A nested binding rather than a View: its root is the view found under R.id.video_bubble, and
   * the inner views of the video component hang off it.
   */
  @NonNull
  public final ComponentMessageVideoBinding videoBubble;

  private ItemIncomingVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView reactions, @NonNull FrameLayout replyInfoContainer,
      @NonNull TextView senderName, @NonNull TextView tvReplyCount,
      @NonNull ComponentMessageVideoBinding videoBubble) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ibReply = ibReply;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.replyInfoContainer = replyInfoContainer;
    this.senderName = senderName;
    this.tvReplyCount = tvReplyCount;
    this.videoBubble = videoBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the root's
    // layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row root itself; with true it
    // would return the parent, and bind would search the wrong view. Passing parent still lets the
    // inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_incoming_video_message, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException here, so callers must pass
      // a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingVideoMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path. id still
    // holds the ID that failed. For example, if bubble and ibReply are found but messageText is
    // absent, id equals R.id.messageText when the break happens.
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

      id = R.id.video_bubble;
      // Fetched as a plain View because it is the root of another layout, which its own binding
      // class interprets.
      View videoBubble = ViewBindings.findChildViewById(rootView, id);
      if (videoBubble == null) {
        break missingId;
      }
      // Any exception from the inner bind, such as a view missing from the video component,
      // propagates unchanged to the caller.
      ComponentMessageVideoBinding binding_videoBubble = ComponentMessageVideoBinding.bind(videoBubble);

      return new ItemIncomingVideoMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          messageText, messageTime, messageUserAvatar, reactions, replyInfoContainer, senderName,
          tvReplyCount, binding_videoBubble);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so the exception
    // message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
