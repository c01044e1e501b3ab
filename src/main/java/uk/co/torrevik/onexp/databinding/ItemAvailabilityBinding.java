package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_availability, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemAvailabilityBinding implements ViewBinding {
  /**
   * The root and swipeLayout are the same SwipeRevealLayout object, because bind() casts the root
   * view for both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStatus;

  private ItemAvailabilityBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView btnDelete,
      @NonNull LinearLayout rootLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView textDate, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.textDate = textDate;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent, and bind() needs the item's
    // own root, so the view is attached by hand below.
    View root = inflater.inflate(R.layout.item_availability, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The layout's root must itself be a SwipeRevealLayout. Any other root type fails here with
      // ClassCastException, not the missing-view exception.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ItemAvailabilityBinding((SwipeRevealLayout) rootView, btnDelete, rootLayout,
          swipeLayout, textDate, textStatus);
    }
    // This is reached only by a break, so id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
