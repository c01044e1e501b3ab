/*
 * Gives typed access to a ScrollView-rooted layout holding a circular logo image and five
 * MaterialButtons. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only when all six are found. The first
 * missing id ends the lookup, and its resource name is reported in a NullPointerException. Apart
 * from the final view references the class keeps no state and does no rebinding.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class FragmentTeamDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView logoImg;

  @NonNull
  public final MaterialButton teamChatsBtn;

  @NonNull
  public final MaterialButton teamDirectoryBtn;

  @NonNull
  public final MaterialButton teamGroupsBtn;

  @NonNull
  public final MaterialButton teamManagementBtn;

  @NonNull
  public final MaterialButton teamMediaBtn;

  private FragmentTeamDashboardBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView logoImg, @NonNull MaterialButton teamChatsBtn,
      @NonNull MaterialButton teamDirectoryBtn, @NonNull MaterialButton teamGroupsBtn,
      @NonNull MaterialButton teamManagementBtn, @NonNull MaterialButton teamMediaBtn) {
    this.rootView = rootView;
    this.logoImg = logoImg;
    this.teamChatsBtn = teamChatsBtn;
    this.teamDirectoryBtn = teamDirectoryBtn;
    this.teamGroupsBtn = teamGroupsBtn;
    this.teamManagementBtn = teamManagementBtn;
    this.teamMediaBtn = teamMediaBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here because attach is false, and adding is done
    // explicitly below; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind gives inflate the same missing-view checks that bind applies.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDashboardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message names the view
    // that was missing.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.logoImg;
      // Searches the children of rootView; a null result means this id is absent from the layout.
      CircleImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.teamChatsBtn;
      MaterialButton teamChatsBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamChatsBtn == null) {
        break missingId;
      }

      id = R.id.teamDirectoryBtn;
      MaterialButton teamDirectoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamDirectoryBtn == null) {
        break missingId;
      }

      id = R.id.teamGroupsBtn;
      MaterialButton teamGroupsBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamGroupsBtn == null) {
        break missingId;
      }

      id = R.id.teamManagementBtn;
      MaterialButton teamManagementBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamManagementBtn == null) {
        break missingId;
      }

      id = R.id.teamMediaBtn;
      MaterialButton teamMediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamMediaBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentTeamDashboardBinding((ScrollView) rootView, logoImg, teamChatsBtn,
          teamDirectoryBtn, teamGroupsBtn, teamManagementBtn, teamMediaBtn);
    }
    // Example: if teamGroupsBtn is absent, id was last set to R.id.teamGroupsBtn, so that id's
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
