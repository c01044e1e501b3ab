/*
 * Binds the outgoing text message row, R.layout.item_outcoming_message, to seven typed child views
 * plus its ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * required id in turn and builds the instance through the private constructor, or throws with the
 * name of the first id it could not find. Unlike the media rows beside it, it has no nested
 * component binding and no reply button.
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

public final class ItemOutcomingMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView messageReadTimeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView reactions;

  @NonNull
  public final TextView repliesCount;

  /**
   * Typed as CircleImageView. If the layout holds a view of another class under repliesStatusIcon,
   * bind fails with ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final CircleImageView repliesStatusIcon;

  private ItemOutcomingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView messageReadTimeText,
      @NonNull TextView messageText, @NonNull TextView messageTime, @NonNull TextView reactions,
      @NonNull TextView repliesCount, @NonNull CircleImageView repliesStatusIcon) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageReadTimeText = messageReadTimeText;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.repliesCount = repliesCount;
    this.repliesStatusIcon = repliesStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutcomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. A true flag with
    // a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_outcoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutcomingMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can report exactly which view
    // was missing. Falling out of the block is the only path to the throw.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageReadTimeText;
      TextView messageReadTimeText = ViewBindings.findChildViewById(rootView, id);
      if (messageReadTimeText == null) {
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

      id = R.id.repliesCount;
      TextView repliesCount = ViewBindings.findChildViewById(rootView, id);
      if (repliesCount == null) {
        break missingId;
      }

      id = R.id.repliesStatusIcon;
      CircleImageView repliesStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (repliesStatusIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must also be a
      // ConstraintLayout, or the cast throws.
      return new ItemOutcomingMessageBinding((ConstraintLayout) rootView, bubble,
          messageReadTimeText, messageText, messageTime, reactions, repliesCount, repliesStatusIcon);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
