/*
 * Binds the fragment_share_media layout through plain view lookups, not the data binding runtime.
 * inflate inflates the layout unattached, optionally adds it to the parent, and then calls bind.
 * bind finds each required child by ID and builds the immutable binding. The included empty-list
 * view is wrapped in its own EmptyListMessageBinding, so its children are reached through
 * emptyViewLayout. An absent required view raises a NullPointerException naming that view's
 * resource.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentShareMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbClient;

  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentShareMediaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbClient, @NonNull RadioButton rbGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.emptyViewLayout = emptyViewLayout;
    this.radioGroup = radioGroup;
    this.rbClient = rbClient;
    this.rbGroup = rbGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_share_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMediaBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up. After a break out of the missingId block, the
    // error therefore names the first absent view; with lookups in this fixed order, btnShare is
    // reported before recyclerView if both are missing.
    int id;
    missingId: {
      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method unchanged, before the
      // remaining lookups run.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbClient;
      RadioButton rbClient = ViewBindings.findChildViewById(rootView, id);
      if (rbClient == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShareMediaBinding((ConstraintLayout) rootView, btnShare,
          binding_emptyViewLayout, radioGroup, rbClient, rbGroup, recyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
