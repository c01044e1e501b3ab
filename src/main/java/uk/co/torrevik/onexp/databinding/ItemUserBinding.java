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
import uk.co.torrevik.onexp.api.apimodels.UserRead;

/**
 * Data binding base for item_user, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemUserBindingImpl supplies the views and the setters.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * Written only by the subclass setter. getUser returns null until setUser runs.
   */
  @Bindable
  protected UserRead mUser;

  /**
   * The subclass passes slot 3 for the button, slot 4 for the arrow, slot 1 for the card and slot
   * 2 for the picture, in that order.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView arrowImg, MaterialCardView cardView,
      CircleImageView profileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.arrowImg = arrowImg;
    this.cardView = cardView;
    this.profileImg = profileImg;
  }

  /**
   * The subclass stores the user, marks flag 0 dirty and schedules a rebind that writes the full
   * name.
   */
  public abstract void setUser(@Nullable UserRead user);

  @Nullable
  public UserRead getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_user.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
