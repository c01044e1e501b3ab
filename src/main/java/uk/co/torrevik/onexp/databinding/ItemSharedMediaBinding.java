package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_shared_media, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemSharedMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final TextView documentNameText;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView mediaImage;

  private ItemSharedMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView documentIcon,
      @NonNull TextView documentNameText, @NonNull TextView documentType,
      @NonNull ImageView ivVideo, @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
    this.documentNameText = documentNameText;
    this.documentType = documentType;
    this.ivVideo = ivVideo;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. Attaching is done below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shared_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException naming the first id that bind cannot find.
    return bind(root);
  }

  @NonNull
  public static ItemSharedMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw. The lookup order decides which id
    // is reported when several views are missing.
    missingId: {
      id = R.id.documentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.documentNameText;
      TextView documentNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameText == null) {
        break missingId;
      }

      id = R.id.documentType;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new ItemSharedMediaBinding((FrameLayout) rootView, documentIcon, documentNameText,
          documentType, ivVideo, mediaImage);
    }
    // getResourceName gives package:type/name, for example uk.co.torrevik.onexp:id/ivVideo. An id
    // with no resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
