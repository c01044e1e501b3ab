package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_multiple_users_selection, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentMultipleUsersSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView selectedUsersRecycler;

  @NonNull
  public final RecyclerView usersRecycler;

  /**
   * Private, so bind is the only way in, after all four views are found.
   */
  private FragmentMultipleUsersSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextBtn, @NonNull SearchView searchView,
      @NonNull RecyclerView selectedUsersRecycler, @NonNull RecyclerView usersRecycler) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.searchView = searchView;
    this.selectedUsersRecycler = selectedUsersRecycler;
    this.usersRecycler = usersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleUsersSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleUsersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it returns itself with the parent's layout params;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_multiple_users_selection, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleUsersSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The four lookups run in declaration order, and the first id not found is reported by name.
    // The two RecyclerViews need distinct ids, or both fields would be filled from a single view.
    missingId: {
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectedUsersRecycler;
      RecyclerView selectedUsersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedUsersRecycler == null) {
        break missingId;
      }

      id = R.id.usersRecycler;
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMultipleUsersSelectionBinding((LinearLayout) rootView, nextBtn, searchView,
          selectedUsersRecycler, usersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
