/*
 * Binds the convert_to_academy layout: a ConstraintLayout with a conversion button and two
 * TextViews, for title and body. Inflating with either inflate method and binding an existing view
 * both end in bind. bind checks btnConvertToAcademy, then txv_body, then txv_title, and builds the
 * binding only when all three exist.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ConvertToAcademyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConvertToAcademy;

  @NonNull
  public final TextView txvBody;

  @NonNull
  public final TextView txvTitle;

  private ConvertToAcademyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConvertToAcademy, @NonNull TextView txvBody, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnConvertToAcademy = btnConvertToAcademy;
    this.txvBody = txvBody;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertToAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root that the caller adds to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertToAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.convert_to_academy, parent, false);
    // Adding by hand keeps the returned view the root. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertToAcademyBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block early, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnConvertToAcademy;
      Button btnConvertToAcademy = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToAcademy == null) {
        break missingId;
      }

      id = R.id.txv_body;
      TextView txvBody = ViewBindings.findChildViewById(rootView, id);
      if (txvBody == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ConvertToAcademyBinding((ConstraintLayout) rootView, btnConvertToAcademy, txvBody,
          txvTitle);
    }
    // The ID left in id is resolved to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
