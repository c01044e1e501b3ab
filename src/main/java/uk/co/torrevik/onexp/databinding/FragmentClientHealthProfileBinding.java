/*
 * Gives typed access to the client health profile layout: a ConstraintLayout root with a divider,
 * an included empty-list message, a health series RecyclerView, a name TextView and a circular
 * profile image. inflate inflates the layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind resolves the five children in order and throws, naming the
 * first missing one, when any lookup fails.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class FragmentClientHealthProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because only its presence is required, not any subclass behaviour.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the nested binding for the included layout, not the raw view, so its children are
   * reachable through this field.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView healthSeriesRecycler;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final CircleImageView profileImg;

  private FragmentClientHealthProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull RecyclerView healthSeriesRecycler, @NonNull TextView nameTxt,
      @NonNull CircleImageView profileImg) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyViewLayout = emptyViewLayout;
    this.healthSeriesRecycler = healthSeriesRecycler;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root. A null parent with attachToParent set
    // to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_client_health_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientHealthProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A lookup that returns null breaks out with id naming that view. The views after it are never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Binding the include here means a broken included layout fails inside
      // EmptyListMessageBinding.bind before the remaining views are checked.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.healthSeriesRecycler;
      RecyclerView healthSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (healthSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentClientHealthProfileBinding((ConstraintLayout) rootView, divider,
          binding_emptyViewLayout, healthSeriesRecycler, nameTxt, profileImg);
    }
    // For example, if nameTxt is missing, the first three lookups succeed and the message names
    // R.id.nameTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
