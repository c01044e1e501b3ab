/*
 * Holds the three views of the session history layout, found by id, and offers inflate and bind
 * helpers. bind either returns a binding with every view present or throws. inflate always
 * inflates detached, attaches the root by hand if asked, and then binds it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

 public final class FragmentSessionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSessionHistory;

  private FragmentSessionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSessionHistory) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.progressBar = progressBar;
    this.rvSessionHistory = rvSessionHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params; when attachToParent is true,
    // parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_session_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of the block leaves id naming the
    // first missing view, checked in the order empty view, progress bar, list.
    missingId: {
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The empty-list include is wrapped in its own binding before the remaining lookups run.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_session_history;
      RecyclerView rvSessionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FragmentSessionHistoryBinding((ConstraintLayout) rootView, binding_emptyViewLayout,
          progressBar, rvSessionHistory);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
