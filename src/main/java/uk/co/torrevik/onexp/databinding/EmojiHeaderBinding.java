/*
 * Gives typed access to the emoji header layout, a root holding one category text view. The
 * inflate overloads inflate the layout resource and hand its root to bind. bind finds the text
 * view or throws with its resource name.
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

import uk.co.torrevik.onexp.R;

public final class EmojiHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emojiCategory;

  /**
   * Private, so bind is the only caller and emojiCategory is always non-null.
   */
  private EmojiHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emojiCategory) {
    this.rootView = rootView;
    this.emojiCategory = emojiCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header's own root. A caller asking to
    // attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.emoji_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiHeaderBinding bind(@NonNull View rootView) {
    // Only one id can be assigned before the lookup, so a failure here always reports
    // emojiCategory.
    int id;
    missingId: {
      id = R.id.emojiCategory;
      TextView emojiCategory = ViewBindings.findChildViewById(rootView, id);
      if (emojiCategory == null) {
        break missingId;
      }

      // The header's root must be a ConstraintLayout for this cast to succeed.
      return new EmojiHeaderBinding((ConstraintLayout) rootView, emojiCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
