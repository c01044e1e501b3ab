/*
 * Binds the outgoing voice message row, R.layout.item_outcoming_voice_message, to typed fields for
 * its required views. It also holds a nested ComponentMessageVoiceBinding for the voice area.
 * inflate builds the tree and passes it to bind. bind checks the ids in a fixed order and either
 * calls the private constructor or throws naming the first missing id. Its field set matches the
 * video row, with voice_bubble in place of video_bubble.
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

public final class ItemOutcomingVoiceMessageBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind requires the view it receives to be a ConstraintLayout.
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
  public final ComponentMessageVoiceBinding voiceBubble;

  private ItemOutcomingVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton ibReply, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView reactions,
      @NonNull FrameLayout replyInfoContainer, @NonNull TextView tvReplyCount,
      @NonNull ComponentMessageVoiceBinding voiceBubble) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ibReply = ibReply;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.replyInfoContainer = replyInfoContainer;
    this.tvReplyCount = tvReplyCount;
    this.voiceBubble = voiceBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. attachToParent true is honoured by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outcoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the labelled block name the failing view.
    // The first null lookup in this order stops the checks.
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

      id = R.id.voice_bubble;
      View voiceBubble = ViewBindings.findChildViewById(rootView, id);
      if (voiceBubble == null) {
        break missingId;
      }
      // Reached only when voice_bubble exists and all earlier lookups succeeded.
      ComponentMessageVoiceBinding binding_voiceBubble = ComponentMessageVoiceBinding.bind(voiceBubble);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new ItemOutcomingVoiceMessageBinding((ConstraintLayout) rootView, bubble, ibReply,
          messageText, messageTime, reactions, replyInfoContainer, tvReplyCount, binding_voiceBubble);
    }
    // Resolves the int id to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
