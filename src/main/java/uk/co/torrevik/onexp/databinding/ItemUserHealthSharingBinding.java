package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * View binding for item_user_health_sharing, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ItemUserHealthSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final MaterialButton unshareBtn;

  @NonNull
  public final TextView usernameTxt;

  private ItemUserHealthSharingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileImg, @NonNull MaterialButton unshareBtn,
      @NonNull TextView usernameTxt) {
    this.rootView = rootView;
    this.profileImg = profileImg;
    this.unshareBtn = unshareBtn;
    this.usernameTxt = usernameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHealthSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, the parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_health_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException naming the first required view that bind cannot find.
    return bind(root);
  }

  @NonNull
  public static ItemUserHealthSharingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break goes to the throw. Lookup order decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.unshareBtn;
      MaterialButton unshareBtn = ViewBindings.findChildViewById(rootView, id);
      if (unshareBtn == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ItemUserHealthSharingBinding((LinearLayout) rootView, profileImg, unshareBtn,
          usernameTxt);
    }
    // Gives package:type/name, for example uk.co.torrevik.onexp:id/unshareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
