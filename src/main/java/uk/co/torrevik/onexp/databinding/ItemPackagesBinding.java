/*
 * Binds the package list row, R.layout.item_packages. Its root is a SwipeRevealLayout, and inside
 * it are a ConstraintLayout with id parentView and seven text views. inflate builds the tree and
 * bind resolves each required id in order. swipeLayout is not looked up but taken from the root
 * itself, so swipeLayout and getRoot() return the same object and the constructor receives the
 * root twice.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;

public final class ItemPackagesBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView btnActive;

  @NonNull
  public final ConstraintLayout parentView;

  /**
   * Holds the same reference as rootView, so opening or closing it through this field acts on the
   * whole row.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView tvStatus;

  private ItemPackagesBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView btnActive,
      @NonNull ConstraintLayout parentView, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvSessionName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.parentView = parentView;
    this.swipeLayout = swipeLayout;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSessionName = tvSessionName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller attaches the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnActive and parentView first, then casts the root to SwipeRevealLayout before
   * checking the remaining six text views. A root of another type fails with ClassCastException at
   * that cast rather than with the missing-id error, and only once the first two lookups have
   * succeeded.
   */
  @NonNull
  public static ItemPackagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnActive;
      TextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // The swipe layout is the root view itself.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and swipeLayout here are the same view, so both constructor arguments refer to
      // one object.
      return new ItemPackagesBinding((SwipeRevealLayout) rootView, btnActive, parentView,
          swipeLayout, tvDescription, tvName, tvPrice, tvQuantity, tvSessionName, tvStatus);
    }
    // Reports the first id whose lookup returned null, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
