/*
 * Gives typed access to the views of the incoming voice message row. It mirrors the video row
 * except that the media area is a voice component. inflate builds
 * R.layout.item_incoming_voice_message and passes the root to bind, which checks each required ID
 * in turn. The first absent ID stops the search, and a NullPointerException names it. The view
 * under R.id.voice_bubble is wrapped by ComponentMessageVoiceBinding.bind and exposed as
 * voiceBubble. The private constructor leaves bind as the only entry point, so no field can be
 * null on a returned instance.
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

public final class ItemIncomingVoiceMessageBinding implements ViewBinding {
  /**
   * bind casts the row root to ConstraintLayout, so a layout whose root has a different type
   * throws ClassCastException before any field is set.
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
   * Holds the voice component's own binding, built from the view under R.id.voice_bubble. Its
   * inner controls are reached through this object, not through direct fields here.
   */
  @NonNull
  public final ComponentMessageVoiceBinding voiceBubble;

  private ItemIncomingVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView reactions, @NonNull FrameLayout replyInfoContainer,
      @NonNull TextView senderName, @NonNull TextView tvReplyCount,
      @NonNull ComponentMessageVoiceBinding voiceBubble) {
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
    this.voiceBubble = voiceBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // row. The parent only supplies layout params; attachment happens below as a separate step.
    View root = inflater.inflate(R.layout.item_incoming_voice_message, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView is called on null and throws, so the
      // two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the break leaves id naming exactly the
    // view that was not found. If reactions is absent, every earlier view was found and the error
    // names R.id.reactions.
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

      id = R.id.voice_bubble;
      // Looked up as a generic View because the included voice layout is interpreted by its own
      // binding class.
      View voiceBubble = ViewBindings.findChildViewById(rootView, id);
      if (voiceBubble == null) {
        break missingId;
      }
      // Exceptions from the nested bind, for example a view missing inside the voice component,
      // are not caught and reach the caller as-is.
      ComponentMessageVoiceBinding binding_voiceBubble = ComponentMessageVoiceBinding.bind(voiceBubble);

      return new ItemIncomingVoiceMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          messageText, messageTime, messageUserAvatar, reactions, replyInfoContainer, senderName,
          tvReplyCount, binding_voiceBubble);
    }
    // Converts the failing numeric ID to its resource name, so the error message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
