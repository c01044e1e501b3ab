/*
 * Binds the bottom_sheet_edit_slot layout, whose root must be a LinearLayout, and exposes its
 * cancel, delete-slot and edit-slot buttons. inflate always goes through bind. bind looks up
 * btn_cancel, then btn_delete_slot, then btn_edit_slot, and fails on the first one missing.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class BottomSheetEditSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteSlot;

  @NonNull
  public final Button btnEditSlot;

  private BottomSheetEditSlotBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDeleteSlot, @NonNull Button btnEditSlot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteSlot = btnDeleteSlot;
    this.btnEditSlot = btnEditSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent afterwards only
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditSlotBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it always identifies the most recent lookup.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The lookups run in order, so the message reports the earliest gap. If both delete and edit
      // buttons are missing, only btn_delete_slot is named.
      id = R.id.btn_delete_slot;
      Button btnDeleteSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSlot == null) {
        break missingId;
      }

      id = R.id.btn_edit_slot;
      Button btnEditSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSlot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new BottomSheetEditSlotBinding((LinearLayout) rootView, btnCancel, btnDeleteSlot,
          btnEditSlot);
    }
    // The failing id becomes its full resource name, which is added to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
