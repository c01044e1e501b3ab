/*
 * View binding for the session balance item that holds direct references to its two text views and
 * its ConstraintLayout root, with no data variable or rebinding. inflate creates the layout and
 * hands the root to bind. bind looks up each required child by id and builds the holder only if
 * every one is found.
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

import uk.co.torrevik.onexp.R;

public final class ItemClientSessionBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionSubheading;

  private ItemClientSessionBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sessionName, @NonNull TextView sessionSubheading) {
    this.rootView = rootView;
    this.sessionName = sessionName;
    this.sessionSubheading = sessionSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientSessionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientSessionBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root; attachment is
    // then done by hand.
    View root = inflater.inflate(R.layout.item_client_session_balance, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientSessionBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labeled block
    // leaves id naming the first missing view for the error message.
    missingId: {
      id = R.id.sessionName;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.sessionSubheading;
      TextView sessionSubheading = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubheading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemClientSessionBalanceBinding((ConstraintLayout) rootView, sessionName,
          sessionSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
