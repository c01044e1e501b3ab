/*
 * Gives typed access to the views of the sport filter dialog layout: a cancel image, a search
 * field, a list of sports and an empty-list area. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind finds each required child by id,
 * wraps the empty-list area in its own binding, and only then builds the instance. bind also works
 * on a tree inflated elsewhere, but it throws before any instance exists if a child is missing or
 * the root is not a LinearLayout.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class DialogFragmentSportFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView sportsRecycler;

  @NonNull
  public final SearchView sportsSearch;

  private DialogFragmentSportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelBtn, @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull RecyclerView sportsRecycler, @NonNull SearchView sportsSearch) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    // The nested binding is stored rather than the raw container view, so callers reach the
    // empty-list views through EmptyListMessageBinding.
    this.emptyViewLayout = emptyViewLayout;
    this.sportsRecycler = sportsRecycler;
    this.sportsSearch = sportsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from the XML are dropped until some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent supply layout params without attaching, so the
    // view returned is the layout's own root rather than parent. The addView below does the
    // attaching instead, which means attachToParent may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_sport_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSportFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id that
    // failed. Because the lookups run in a fixed order, the first missing view in that order is
    // the one reported.
    missingId: {
      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.sportsRecycler;
      RecyclerView sportsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sportsRecycler == null) {
        break missingId;
      }

      id = R.id.sportsSearch;
      SearchView sportsSearch = ViewBindings.findChildViewById(rootView, id);
      if (sportsSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException even after every lookup has succeeded.
      return new DialogFragmentSportFilterBinding((LinearLayout) rootView, cancelBtn,
          binding_emptyViewLayout, sportsRecycler, sportsSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
