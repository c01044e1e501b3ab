/*
 * Binds the dialog_add_reaction layout: a LinearLayout containing a TabLayout and a RecyclerView
 * for emoji. Both inflate methods create the root and call bind, which finds emojiList and then
 * tabs by ID. bind returns a binding only if both exist and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uk.co.torrevik.onexp.R;

public final class DialogAddReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView emojiList;

  /**
   * A Material Components TabLayout, held alongside the list so callers can connect tab changes to
   * it.
   */
  @NonNull
  public final TabLayout tabs;

  private DialogAddReactionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emojiList, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emojiList = emojiList;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the LinearLayout root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_add_reaction, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emojiList is checked first, so it is the one reported when both views are absent.
      id = R.id.emojiList;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogAddReactionBinding((LinearLayout) rootView, emojiList, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
