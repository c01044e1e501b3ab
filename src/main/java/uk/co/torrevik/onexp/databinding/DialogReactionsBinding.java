/*
 * Gives typed access to the reactions dialog: a close image button, a title, a reactions list and
 * an empty-list area. The inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind looks up each child in order, wraps the empty-list container in its own
 * binding, and constructs the result only once all four are present. If any is absent, it throws
 * with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class DialogReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView reactionsList;

  @NonNull
  public final TextView reactionsTitle;

  /**
   * Reached only from bind, so every argument is non-null by the time it is stored.
   */
  private DialogReactionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView reactionsList,
      @NonNull TextView reactionsTitle) {
    this.rootView = rootView;
    this.close = close;
    this.emptyViewLayout = emptyViewLayout;
    this.reactionsList = reactionsList;
    this.reactionsTitle = reactionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no layout params from any parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the returned view as the layout's
    // root. That root is what bind expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReactionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block has only two exits: the return when all four lookups succeed, or a break
    // that falls through to the throw with id set to the failing lookup.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is found as a plain View and checked for null before it is wrapped. A
      // missing container is therefore reported as empty_view_layout rather than failing inside
      // EmptyListMessageBinding.bind.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.reactionsList;
      RecyclerView reactionsList = ViewBindings.findChildViewById(rootView, id);
      if (reactionsList == null) {
        break missingId;
      }

      id = R.id.reactionsTitle;
      TextView reactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reactionsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be of that type.
      return new DialogReactionsBinding((ConstraintLayout) rootView, close,
          binding_emptyViewLayout, reactionsList, reactionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
