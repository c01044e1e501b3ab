package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_media_label, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemMediaLabelBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView colorImg;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView labelNameTxt;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemMediaLabelBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView colorImg,
      @NonNull ImageView deleteBtn, @NonNull TextView labelNameTxt,
      @NonNull LinearLayout mainLayout, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.colorImg = colorImg;
    this.deleteBtn = deleteBtn;
    this.labelNameTxt = labelNameTxt;
    this.mainLayout = mainLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params only. It is added below, and only if
    // requested.
    View root = inflater.inflate(R.layout.item_media_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The ids are checked in the order colorImg, deleteBtn, labelNameTxt, mainLayout. The first
    // one absent is named, and the rest are skipped.
    missingId: {
      id = R.id.colorImg;
      ImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.labelNameTxt;
      TextView labelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so swipeLayout is taken from the root
      // itself. Both fields hold the same object.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      // Throws ClassCastException if the layout's root is not a SwipeRevealLayout.
      return new ItemMediaLabelBinding((SwipeRevealLayout) rootView, colorImg, deleteBtn,
          labelNameTxt, mainLayout, swipeLayout);
    }
    // For example, a missing deleteBtn gives "Missing required view with ID:
    // uk.co.torrevik.onexp:id/deleteBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
