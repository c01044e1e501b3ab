package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uk.co.torrevik.onexp.R;

/**
 * View binding for activity_main, written by hand in the generated form
 * because no binding generator runs in this build. It holds just the views that the code
 * uses.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView cameraFloatingImage;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageToolbarUser;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textToolbarUserName;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ImageView cameraFloatingImage,
      @NonNull ImageView imageLogo, @NonNull ImageView imageToolbarUser,
      @NonNull TextView textTitle, @NonNull TextView textToolbarUserName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.cameraFloatingImage = cameraFloatingImage;
    this.imageLogo = imageLogo;
    this.imageToolbarUser = imageToolbarUser;
    this.textTitle = textTitle;
    this.textToolbarUserName = textToolbarUserName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Seven lookups in field order, starting with bottomNav. The first absent view stops the
    // block, and its id is the one reported.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cameraFloatingImage;
      ImageView cameraFloatingImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraFloatingImage == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageToolbarUser;
      ImageView imageToolbarUser = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarUser == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textToolbarUserName;
      TextView textToolbarUserName = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view at this id must be the androidx Toolbar. A platform Toolbar there would fail the
      // cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root must be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNav, cameraFloatingImage,
          imageLogo, imageToolbarUser, textTitle, textToolbarUserName, toolbar);
    }
    // Names one missing id, the first in lookup order, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
