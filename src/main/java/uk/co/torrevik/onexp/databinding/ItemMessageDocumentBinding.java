/*
 * Binds the item_message_document layout, whose only exposed view is its RelativeLayout root. bind
 * does no child lookups, only a null check and a cast.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.torrevik.onexp.R;

public final class ItemMessageDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final RelativeLayout documentRootLayout;

  private ItemMessageDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout documentRootLayout) {
    this.rootView = rootView;
    this.documentRootLayout = documentRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView rather than through inflate keeps the returned view the item root, so
    // bind sees a RelativeLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDocumentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout. Since there are no
    // child lookups, this cast is the only check on the layout's shape.
    RelativeLayout documentRootLayout = (RelativeLayout) rootView;

    return new ItemMessageDocumentBinding((RelativeLayout) rootView, documentRootLayout);
  }
}
