/*
 * Builds a typed holder for the diary settings layout, holding its save button, the window input
 * and its TextInputLayout, a label, and a nested ItemLineBinding for the included line. Each
 * inflate call inflates the layout and passes the root to bind. bind resolves every child by id in
 * a fixed order and gives up on the first one it cannot find, throwing a NullPointerException that
 * names the resource. The fields are final, so a caller that needs different views must bind
 * again.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;

public final class FragmentDiarySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoCompleteTextView editTextWindow;

  @NonNull
  public final ItemLineBinding include5;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextInputLayout windowTextLayout;

  /**
   * Reached only from bind, once all five children have been resolved, so none of these references
   * is null.
   */
  private FragmentDiarySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull AutoCompleteTextView editTextWindow, @NonNull ItemLineBinding include5,
      @NonNull TextView textView14, @NonNull TextInputLayout windowTextLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextWindow = editTextWindow;
    this.include5 = include5;
    this.textView14 = textView14;
    this.windowTextLayout = windowTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiarySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiarySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; inflating with
    // attach set to false keeps the return value as the layout root for bind. When attachToParent
    // is true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_diary_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiarySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextWindow;
      AutoCompleteTextView editTextWindow = ViewBindings.findChildViewById(rootView, id);
      if (editTextWindow == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }
      // The include's root view becomes the root of a separate ItemLineBinding, so lookups for its
      // children stay scoped to it.
      ItemLineBinding binding_include5 = ItemLineBinding.bind(include5);

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.windowTextLayout;
      TextInputLayout windowTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowTextLayout == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentDiarySettingsBinding((ConstraintLayout) rootView, btnSave, editTextWindow,
          binding_include5, textView14, windowTextLayout);
    }
    // Because id is overwritten before each lookup, it names the view that stopped the block. If
    // only windowTextLayout is absent, the message carries R.id.windowTextLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
