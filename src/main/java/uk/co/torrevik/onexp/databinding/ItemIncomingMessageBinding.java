/*
 * Gathers the views of a plain incoming message row, a ConstraintLayout with a bubble, text, time,
 * avatar, reactions, a reply count, a reply status icon and the sender name. inflate creates the
 * item_incoming_message tree and passes it to bind. bind looks each child up in turn and turns the
 * first missing one into a NullPointerException carrying its resource name. Unlike the document
 * and image rows, this one has no nested binding.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class ItemIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final TextView repliesCount;

  @NonNull
  public final CircleImageView repliesStatusIcon;

  @NonNull
  public final TextView senderName;

  private ItemIncomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView reactions,
      @NonNull TextView repliesCount, @NonNull CircleImageView repliesStatusIcon,
      @NonNull TextView senderName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.repliesCount = repliesCount;
    this.repliesStatusIcon = repliesStatusIcon;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters to the inflater; the explicit addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingMessageBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with several views absent the error names the earliest
      // one in this sequence.
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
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

      id = R.id.repliesCount;
      TextView repliesCount = ViewBindings.findChildViewById(rootView, id);
      if (repliesCount == null) {
        break missingId;
      }

      id = R.id.repliesStatusIcon;
      // repliesStatusIcon uses the same CircleImageView type as the avatar, so an id that points
      // at a view of another type in the layout fails when it is looked up here.
      CircleImageView repliesStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (repliesStatusIcon == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have succeeded.
      return new ItemIncomingMessageBinding((ConstraintLayout) rootView, bubble, messageText,
          messageTime, messageUserAvatar, reactions, repliesCount, repliesStatusIcon, senderName);
    }
    // Example: if only sender_name is absent, every earlier lookup succeeds, id ends as
    // R.id.sender_name, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
