/*
 * Holds direct references to the views of the broadcast-recipients layout, created either by
 * inflating R.layout.fragment_broadcast_recipients or by wrapping an already inflated root. bind
 * finds each required view by id in a fixed order. It wraps the included empty-list view in an
 * EmptyListMessageBinding and fails on the first missing id. The private constructor only stores
 * what bind found.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * Holds no observable state; every field is set once in the constructor.
 */
public final class FragmentBroadcastRecipientsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RecyclerView clientsRecycler;

  /**
   * A binding for the included empty-message layout, not a plain view.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView selectedClientsRecycler;

  @NonNull
  public final Button sendToAllBtn;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView76;

  private FragmentBroadcastRecipientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull RecyclerView clientsRecycler,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull SearchView searchView,
      @NonNull RecyclerView selectedClientsRecycler, @NonNull Button sendToAllBtn,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textView76) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clientsRecycler = clientsRecycler;
    this.emptyViewLayout = emptyViewLayout;
    this.searchView = searchView;
    this.selectedClientsRecycler = selectedClientsRecycler;
    this.sendToAllBtn = sendToAllBtn;
    this.swipeLayout = swipeLayout;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroadcastRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroadcastRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by addView below; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_broadcast_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroadcastRecipientsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clientsRecycler;
      RecyclerView clientsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clientsRecycler == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a view missing inside it is reported by
      // EmptyListMessageBinding.bind before the remaining ids here are checked.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectedClientsRecycler;
      RecyclerView selectedClientsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientsRecycler == null) {
        break missingId;
      }

      id = R.id.sendToAllBtn;
      Button sendToAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendToAllBtn == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentBroadcastRecipientsBinding((ConstraintLayout) rootView, btnSend,
          clientsRecycler, binding_emptyViewLayout, searchView, selectedClientsRecycler, sendToAllBtn,
          swipeLayout, textView76);
    }
    // id still holds the id that failed, e.g. R.id.search_view when the first three views were
    // found; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
