package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_client_session_balances, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentClientSessionBalancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final RecyclerView rvSessionBalances;

  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView tvSeeAll;

  private FragmentClientSessionBalancesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull ImageView ivCollapse,
      @NonNull RecyclerView rvSessionBalances, @NonNull LinearLayout seeAllLayout,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.ivCollapse = ivCollapse;
    this.rvSessionBalances = rvSessionBalances;
    this.seeAllLayout = seeAllLayout;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSessionBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSessionBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters, then added by hand. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_session_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSessionBalancesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyViewLayout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding and exposed as emptyViewLayout.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.rvSessionBalances;
      RecyclerView rvSessionBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionBalances == null) {
        break missingId;
      }

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentClientSessionBalancesBinding((LinearLayout) rootView,
          binding_emptyViewLayout, ivCollapse, rvSessionBalances, seeAllLayout, tvSeeAll);
    }
    // Lookups run in field order, so when ivCollapse and tvSeeAll are both missing, only
    // ivCollapse is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
