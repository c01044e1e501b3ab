/*
 * View binding for the client subscription item whose root is a SwipeRevealLayout holding a
 * ConstraintLayout and five text views. It keeps no data and does no rebinding: callers set text
 * on the public fields themselves. inflate creates the layout without attaching it, attaches it by
 * hand if asked, then passes the root to bind. bind finds each required child by id and fails with
 * the first missing id.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;

public final class ItemClientSubscriptionBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; bind casts rootView and stores it in both fields.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView btnArchive;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private ItemClientSubscriptionBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView btnArchive, @NonNull ConstraintLayout parentView,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.parentView = parentView;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_client_subscription, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on a break, it names the missing view; the lookups run
    // in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.btnArchive;
      TextView btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The root itself is used as swipeLayout with no lookup; a root that is not a
      // SwipeRevealLayout throws ClassCastException here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemClientSubscriptionBinding((SwipeRevealLayout) rootView, btnArchive, parentView,
          swipeLayout, tvDate, tvName, tvPrice, tvStatus);
    }
    // getResourceName gives the full resource name of the id, which is joined to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
