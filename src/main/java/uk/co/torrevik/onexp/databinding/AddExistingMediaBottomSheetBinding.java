/*
 * Binds the add_existing_media_bottom_sheet layout, whose root must be a MaterialCardView. It
 * exposes a title, a media RecyclerView, a progress bar and a nested EmptyListMessageBinding for
 * the included empty-list view. bind checks the four ids in order and stops at the first one it
 * cannot find. The included view is wrapped by EmptyListMessageBinding.bind before the remaining
 * lookups continue.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

public final class AddExistingMediaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView chooseMediaTitle;

  /**
   * This field holds a whole nested binding rather than a View, so its child views are reached
   * through it.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ProgressBar progressBar;

  private AddExistingMediaBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView chooseMediaTitle, @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull RecyclerView mediaList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chooseMediaTitle = chooseMediaTitle;
    this.emptyViewLayout = emptyViewLayout;
    this.mediaList = mediaList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddExistingMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddExistingMediaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and parent supplies only layout parameters. The
    // explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.add_existing_media_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddExistingMediaBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseMediaTitle;
      TextView chooseMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseMediaTitle == null) {
        break missingId;
      }

      // The resource id is empty_view_layout while the field is emptyViewLayout. A rename in the
      // layout must be matched here.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before mediaList is looked up. Any exception it raises escapes before
      // the checks for the later views.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.mediaList;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The argument order must match the constructor: root, title, nested binding, list, progress
      // bar.
      return new AddExistingMediaBottomSheetBinding((MaterialCardView) rootView, chooseMediaTitle,
          binding_emptyViewLayout, mediaList, progressBar);
    }
    // Reached only by break, with id set to the first missing view. For example, if only
    // progressBar is absent, the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
