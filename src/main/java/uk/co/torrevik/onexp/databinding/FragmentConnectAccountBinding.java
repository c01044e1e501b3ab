/*
 * Gives typed access to the connect account layout's button, progress bar and status text under a
 * ConstraintLayout root. The inflate overloads delegate to bind, which finds the three views in
 * order and throws a NullPointerException naming the first missing one. A returned binding
 * therefore has every field set.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class FragmentConnectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectStripe;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textStatus;

  /**
   * Private so only bind can build an instance, after all three lookups succeed.
   */
  private FragmentConnectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectStripe, @NonNull ProgressBar progressBar,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnConnectStripe = btnConnectStripe;
    this.progressBar = progressBar;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout itself rather than parent; with
    // attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_connect_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each null lookup breaks here with id still set; for example a missing status text leaves id
    // as R.id.text_status.
    missingId: {
      id = R.id.btnConnectStripe;
      Button btnConnectStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectStripe == null) {
        break missingId;
      }

      // The field is progressBar, but the lookup uses the resource name progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentConnectAccountBinding((ConstraintLayout) rootView, btnConnectStripe,
          progressBar, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
