/*
 * Gives typed access to the dialog for sharing to an album: an app bar with a material toolbar, an
 * album list and an empty-list area. Either inflate overload inflates the layout resource and
 * hands its root to bind. bind checks the four children one after another, wrapping the empty-list
 * container in its own binding. It then constructs the instance, or throws with the resource name
 * of the first child it could not find.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import uk.co.torrevik.onexp.R;

public final class DialogShareToAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final MaterialToolbar onboardingToolbar;

  /**
   * Only bind calls this, so the four view arguments have each passed a null check.
   */
  private DialogShareToAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull MaterialToolbar onboardingToolbar) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.appBarLayout = appBarLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.onboardingToolbar = onboardingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not applied until
    // a parent gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareToAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the layout's own root because attachToRoot is false. When
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_to_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareToAlbumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in this order: album list, app bar, empty-list container, toolbar. If the
    // app bar is missing, the break leaves id at R.id.appBarLayout and the last two lookups never
    // happen.
    missingId: {
      id = R.id.albumRecyclerView;
      RecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Wrapping is deferred until after the null check, so a missing container is reported under
      // its own id.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.onboardingToolbar;
      MaterialToolbar onboardingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingToolbar == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout.
      return new DialogShareToAlbumBinding((ConstraintLayout) rootView, albumRecyclerView,
          appBarLayout, binding_emptyViewLayout, onboardingToolbar);
    }
    // The resulting message carries the full resource name, ending in ":id/" followed by the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
