/*
 * Gives typed access to the switch-users dialog, which holds a single user list. The inflate
 * overloads inflate the layout resource and pass the root to bind. bind finds the list by id and
 * wraps both views, or throws with the resource name of the list if it is absent.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class DialogSwitchUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userList;

  private DialogSwitchUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_switch_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchUsersBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so the throw below can name the view. With only one lookup,
    // a failure always reports userList.
    int id;
    missingId: {
      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new DialogSwitchUsersBinding((ConstraintLayout) rootView, userList);
    }
    // getResourceName returns "package:id/userList" here, since no other id can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
