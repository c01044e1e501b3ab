/*
 * Binds a FrameLayout-rooted layout that carries a badge text view. inflate builds the hierarchy
 * and delegates to bind. bind casts the root once, finds the badge by id, and returns a binding in
 * which the root also serves as notificationsFragment.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class NotificationCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout notificationsFragment;

  @NonNull
  public final TextView textNotificationBadge;

  private NotificationCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationsFragment, @NonNull TextView textNotificationBadge) {
    this.rootView = rootView;
    this.notificationsFragment = notificationsFragment;
    this.textNotificationBadge = textNotificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before any missing-child error can occur.
    FrameLayout rootView_ = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.text_notification_badge;
      // If no descendant has this id, the block is left with id still set, and the throw below
      // reports that id by its resource name.
      TextView textNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationBadge == null) {
        break missingId;
      }

      // rootView_ is passed twice because the layout's root is the notificationsFragment view
      // itself.
      return new NotificationCustomLayoutBinding(rootView_, rootView_, textNotificationBadge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
