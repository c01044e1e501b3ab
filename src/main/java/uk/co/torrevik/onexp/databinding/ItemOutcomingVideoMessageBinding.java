/*
 * Wraps the outgoing video message row, R.layout.item_outcoming_video_message, exposing its
 * required views and the video area as typed fields. inflate creates the tree and calls bind, the
 * only caller of the private constructor. bind resolves each id in order, stopping at the first
 * absent one and throwing a NullPointerException that names it. The video area becomes a nested
 * ComponentMessageVideoBinding built from the view found under video_bubble.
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

public final class ItemOutcomingVideoMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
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
  public final TextView reactions;

  @NonNull
  public final FrameLayout replyInfoContainer;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final ComponentMessageVideoBinding videoBubble;

  private ItemOutcomingVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView reactions,
      @NonNull FrameLayout replyInfoContainer, @NonNull TextView tvReplyCount,
      @NonNull ComponentMessageVideoBinding videoBubble) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ibReply = ibReply;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.replyInfoContainer = replyInfoContainer;
    this.tvReplyCount = tvReplyCount;
    this.videoBubble = videoBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null parent and no attach. Adding getRoot() to a parent is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the addView below does it, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_outcoming_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingVideoMessageBinding bind(@NonNull View rootView) {
    int id;
    // The current id is kept in the variable outside the block. A break leaves id pointing at the
    // lookup that returned null, and that is what the error reports.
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

      id = R.id.video_bubble;
      View videoBubble = ViewBindings.findChildViewById(rootView, id);
      if (videoBubble == null) {
        break missingId;
      }
      // Here the nested binding is the last step, so it is created only when all seven earlier
      // lookups succeeded. In the image row, by contrast, it sits mid-sequence.
      ComponentMessageVideoBinding binding_videoBubble = ComponentMessageVideoBinding.bind(videoBubble);

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemOutcomingVideoMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          messageText, messageTime, reactions, replyInfoContainer, tvReplyCount, binding_videoBubble);
    }
    // The numeric id becomes a package:id/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
