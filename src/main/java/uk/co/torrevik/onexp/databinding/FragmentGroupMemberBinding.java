package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_group_member, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addClientsBtn;

  @NonNull
  public final MaterialButton addCoachesBtn;

  @NonNull
  public final MaterialButton addFriendsBtn;

  @NonNull
  public final MaterialButton addPlayersBtn;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView membersRecycler;

  private FragmentGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addClientsBtn, @NonNull MaterialButton addCoachesBtn,
      @NonNull MaterialButton addFriendsBtn, @NonNull MaterialButton addPlayersBtn,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView membersRecycler) {
    this.rootView = rootView;
    this.addClientsBtn = addClientsBtn;
    this.addCoachesBtn = addCoachesBtn;
    this.addFriendsBtn = addFriendsBtn;
    this.addPlayersBtn = addPlayersBtn;
    this.emptyViewLayout = emptyViewLayout;
    this.membersRecycler = membersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. Attaching
    // separately keeps the returned root the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first view not found, so the exception names
    // only that one. findChildViewById searches only below rootView, not rootView itself.
    missingId: {
      id = R.id.addClientsBtn;
      MaterialButton addClientsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addClientsBtn == null) {
        break missingId;
      }

      id = R.id.addCoachesBtn;
      MaterialButton addCoachesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCoachesBtn == null) {
        break missingId;
      }

      id = R.id.addFriendsBtn;
      MaterialButton addFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsBtn == null) {
        break missingId;
      }

      id = R.id.addPlayersBtn;
      MaterialButton addPlayersBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlayersBtn == null) {
        break missingId;
      }

      id = R.id.emptyViewLayout;
      // Found as a plain View; EmptyListMessageBinding.bind then binds the include's own children.
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.membersRecycler;
      RecyclerView membersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (membersRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentGroupMemberBinding((LinearLayout) rootView, addClientsBtn, addCoachesBtn,
          addFriendsBtn, addPlayersBtn, binding_emptyViewLayout, membersRecycler);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "uk.co.torrevik.onexp:id/addClientsBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
