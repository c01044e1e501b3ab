/*
 * Gives typed access to the three child views of the item_switch_users layout, which are found
 * once by id when the binding is created. inflate always builds the tree and then calls bind, and
 * bind either returns a binding with every view present or throws, naming the first id it could
 * not find. Apart from these final references, the object keeps no state.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class ItemSwitchUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton removeUser;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView username;

  private ItemSwitchUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton removeUser, @NonNull CircleImageView userIcon,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.removeUser = removeUser;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly, so bind always receives the new root. A
    // true attachToParent requires a non-null parent for the later addView call.
    View root = inflater.inflate(R.layout.item_switch_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id for
    // the message below.
    missingId: {
      id = R.id.removeUser;
      ImageButton removeUser = ViewBindings.findChildViewById(rootView, id);
      if (removeUser == null) {
        break missingId;
      }

      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSwitchUsersBinding((ConstraintLayout) rootView, removeUser, userIcon,
          username);
    }
    // Converts the recorded id into its resource name, so the exception names the view that is
    // missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
