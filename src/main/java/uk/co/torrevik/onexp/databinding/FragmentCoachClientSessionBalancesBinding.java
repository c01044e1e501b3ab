/*
 * Binds the fragment_coach_client_session_balances layout to typed fields: a ConstraintLayout root
 * with an included empty-list layout, a ProgressBar and a RecyclerView. The inflate overloads
 * inflate the layout and pass it to bind. bind finds the three children in turn and builds the
 * binding, or throws naming the first one not found, so it never returns a partly bound object.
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

public final class FragmentCoachClientSessionBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding of the included layout, so the inner views come through its fields rather
   * than separate lookups.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSessionBalances;

  private FragmentCoachClientSessionBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSessionBalances) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.progressBar = progressBar;
    this.rvSessionBalances = rvSessionBalances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachClientSessionBalancesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachClientSessionBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coach_client_session_balances, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachClientSessionBalancesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_view_layout;
      // Looked up as a plain View because it is only the root of the included layout, which
      // EmptyListMessageBinding.bind then resolves.
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_session_balances;
      RecyclerView rvSessionBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionBalances == null) {
        break missingId;
      }

      // Fields are filled only after all three lookups succeed; a root that is not a
      // ConstraintLayout fails the cast here.
      return new FragmentCoachClientSessionBalancesBinding((ConstraintLayout) rootView,
          binding_emptyViewLayout, progressBar, rvSessionBalances);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
