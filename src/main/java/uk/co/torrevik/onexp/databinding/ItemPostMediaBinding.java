/*
 * Binds the post media item, R.layout.item_post_media: a FrameLayout root holding three
 * ImageViews. inflate creates the tree and passes it to bind. bind checks closeImg, thumbnailImg
 * and videoImg in that order, then builds the binding or throws a NullPointerException naming the
 * first absent id.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

public final class ItemPostMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final ImageView videoImg;

  private ItemPostMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView thumbnailImg, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.thumbnailImg = thumbnailImg;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_post_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMediaBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.thumbnailImg;
      ImageView thumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImg == null) {
        break missingId;
      }

      id = R.id.videoImg;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // A non-FrameLayout root makes this cast throw ClassCastException, even after all three
      // views were found.
      return new ItemPostMediaBinding((FrameLayout) rootView, closeImg, thumbnailImg, videoImg);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
