package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_all_media, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentAllMediaBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind() casts it, so fragment_all_media must keep a LinearLayout
   * at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editBtn;

  /**
   * Nested binding for the included empty-list layout, built from the view with id
   * emptyViewLayout.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final MaterialButton filterBtn;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final ImageView gridView;

  @NonNull
  public final RecyclerView linearRv;

  @NonNull
  public final ImageView listView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAllMediaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton editBtn,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull MaterialButton filterBtn,
      @NonNull RecyclerView gridRv, @NonNull ImageView gridView, @NonNull RecyclerView linearRv,
      @NonNull ImageView listView, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.emptyViewLayout = emptyViewLayout;
    this.filterBtn = filterBtn;
    this.gridRv = gridRv;
    this.gridView = gridView;
    this.linearRv = linearRv;
    this.listView = listView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing the parent only lets it build matching layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_all_media, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the constructor to the throw, so a binding is built only when all
    // nine views exist. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.editBtn;
      MaterialButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.emptyViewLayout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.filterBtn;
      MaterialButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.gridRv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.gridView;
      ImageView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.linearRv;
      RecyclerView linearRv = ViewBindings.findChildViewById(rootView, id);
      if (linearRv == null) {
        break missingId;
      }

      id = R.id.listView;
      ImageView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAllMediaBinding((LinearLayout) rootView, editBtn, binding_emptyViewLayout,
          filterBtn, gridRv, gridView, linearRv, listView, searchView, swipeRefreshLayout);
    }
    // Turns the id into a full name such as uk.co.torrevik.onexp:id/editBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
