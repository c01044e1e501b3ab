/*
 * Binds the fragment_recommendation layout by looking up its three required children by id,
 * failing fast with a NullPointerException that names the first id not found. inflate inflates
 * without attaching, adds the root to parent itself when asked, and hands the root to bind. The
 * first child is wrapped in its own EmptyListMessageBinding rather than kept as a plain view.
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

public final class FragmentRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recommendationRv;

  private FragmentRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recommendationRv) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.progressBar = progressBar;
    this.recommendationRv = recommendationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters resolve against it, while attaching is left
    // to the next step; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails the labeled break leaves it naming
    // the missing view; a missing progress bar, for example, gives a message ending in its
    // progress_bar resource name.
    int id;
    missingId: {
      id = R.id.empty_view_layout;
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

      id = R.id.recommendation_rv;
      RecyclerView recommendationRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentRecommendationBinding((ConstraintLayout) rootView,
          binding_emptyViewLayout, progressBar, recommendationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
