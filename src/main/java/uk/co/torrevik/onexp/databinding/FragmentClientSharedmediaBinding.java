package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_client_sharedmedia, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentClientSharedmediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView sharedMediaRecyclerView;

  private FragmentClientSharedmediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView sharedMediaRecyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.emptyViewLayout = emptyViewLayout;
    this.progressBar = progressBar;
    this.sharedMediaRecyclerView = sharedMediaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSharedmediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSharedmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters, then added by hand. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_sharedmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSharedmediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // btnClose is looked up first, so its absence is reported ahead of any other missing view.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.emptyViewLayout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding and exposed as emptyViewLayout.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharedMediaRecyclerView;
      RecyclerView sharedMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sharedMediaRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentClientSharedmediaBinding((LinearLayout) rootView, btnClose,
          binding_emptyViewLayout, progressBar, sharedMediaRecyclerView);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
