package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SocialProfile;

/**
 * Data binding base for item_profile, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemProfileBindingImpl supplies the views and the setters.
 */
public abstract class ItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton followBtn;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * mUser is changed through setUser, whose implementation must mark the binding dirty for the
   * views to refresh.
   */
  @Bindable
  protected SocialProfile mUser;

  /**
   * Views arrive in parameter order; an Impl must pass its slots in this same order.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, MaterialCardView cardView, MaterialButton followBtn,
      CircleImageView profileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.cardView = cardView;
    this.followBtn = followBtn;
    this.profileImg = profileImg;
  }

  /**
   * Null is accepted and unbinds the current user.
   */
  public abstract void setUser(@Nullable SocialProfile user);

  @Nullable
  public SocialProfile getUser() {
    // Returns the last user set, or null if none has been set.
    return mUser;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached; the caller adds it.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_profile layout.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
