/*
 * Finds and holds the views of the fragment_expenses layout, whose root is a ConstraintLayout.
 * inflate creates the view tree and hands it to bind. bind looks up each required child by id and
 * wraps the included empty-list layout in its own EmptyListMessageBinding. Only then does it call
 * the private constructor; getRoot returns the root for the caller to display.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import uk.co.torrevik.onexp.R;

public final class FragmentExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddReceipt;

  @NonNull
  public final ShapeableImageView changeCalendar;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView expensesRecyclerView;

  private FragmentExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddReceipt, @NonNull ShapeableImageView changeCalendar,
      @NonNull EmptyListMessageBinding emptyViewLayout,
      @NonNull RecyclerView expensesRecyclerView) {
    this.rootView = rootView;
    this.btnAddReceipt = btnAddReceipt;
    this.changeCalendar = changeCalendar;
    this.emptyViewLayout = emptyViewLayout;
    this.expensesRecyclerView = expensesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent, then adds
    // the view by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If changeCalendar is absent, id
    // stays at R.id.changeCalendar, expensesRecyclerView is never searched, and the message names
    // changeCalendar.
    missingId: {
      id = R.id.btnAddReceipt;
      MaterialButton btnAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReceipt == null) {
        break missingId;
      }

      id = R.id.changeCalendar;
      ShapeableImageView changeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (changeCalendar == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included layout is bound as its own object, so its inner views are reached through
      // emptyViewLayout rather than as fields here.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.expensesRecyclerView;
      RecyclerView expensesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expensesRecyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root class fails here with
      // ClassCastException.
      return new FragmentExpensesBinding((ConstraintLayout) rootView, btnAddReceipt, changeCalendar,
          binding_emptyViewLayout, expensesRecyclerView);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
