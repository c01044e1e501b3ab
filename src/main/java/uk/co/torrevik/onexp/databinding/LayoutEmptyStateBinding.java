/*
 * Binds a layout with a ConstraintLayout root that holds a user image and two text views. The
 * inflate overloads build the hierarchy and pass it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all three are found. The root doubles as
 * emptyStateRootLayout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyStateRootLayout;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView textEmptyMessage;

  @NonNull
  public final TextView textUserName;

  private LayoutEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyStateRootLayout, @NonNull CircleImageView imageUser,
      @NonNull TextView textEmptyMessage, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.emptyStateRootLayout = emptyStateRootLayout;
    this.imageUser = imageUser;
    this.textEmptyMessage = textEmptyMessage;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The view is attached by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // This labelled block lets each failed lookup break out to the shared error path below, with
    // id still holding the view that was missing.
    missingId: {
      ConstraintLayout emptyStateRootLayout = (ConstraintLayout) rootView;

      id = R.id.image_user;
      // The lookup searches the views under rootView by resource id. A null result means no
      // descendant carries this id.
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text_empty_message;
      TextView textEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root is passed twice, once as the
      // root and once as emptyStateRootLayout.
      return new LayoutEmptyStateBinding((ConstraintLayout) rootView, emptyStateRootLayout,
          imageUser, textEmptyMessage, textUserName);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // text_user_name is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
