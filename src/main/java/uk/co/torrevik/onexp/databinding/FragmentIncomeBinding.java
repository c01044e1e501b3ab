package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_income, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddReceipt;

  @NonNull
  public final ImageView changeCalendar;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView incomeRecyclerView;

  private FragmentIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddReceipt, @NonNull ImageView changeCalendar,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView incomeRecyclerView) {
    this.rootView = rootView;
    this.btnAddReceipt = btnAddReceipt;
    this.changeCalendar = changeCalendar;
    this.emptyViewLayout = emptyViewLayout;
    this.incomeRecyclerView = incomeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is bound. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first missing view breaks out of this block with id still holding its resource id. Code
    // after the block turns that id into a name for the exception.
    missingId: {
      id = R.id.btnAddReceipt;
      MaterialButton btnAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReceipt == null) {
        break missingId;
      }

      id = R.id.changeCalendar;
      ImageView changeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (changeCalendar == null) {
        break missingId;
      }

      id = R.id.emptyViewLayout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // Included layout: its binding is built from the view carrying the include's id. Any
      // exception from EmptyListMessageBinding.bind propagates from here.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.incomeRecyclerView;
      RecyclerView incomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (incomeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four views were found. The layout root must be a LinearLayout.
      return new FragmentIncomeBinding((LinearLayout) rootView, btnAddReceipt, changeCalendar,
          binding_emptyViewLayout, incomeRecyclerView);
    }
    // getResourceName returns the "package:type/entry" form. It throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
