package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.torrevik.onexp.R;

/**
 * View binding for fragment_image_crop, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class FragmentImageCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentImageCropBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout, otherwise the cast throws ClassCastException.
    return new FragmentImageCropBinding((FrameLayout) rootView);
  }
}
