package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

/**
 * Data binding base for item_coach_client, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemCoachClientBindingImpl supplies the views and the setters.
 */
public abstract class ItemCoachClientBinding extends ViewDataBinding {
  /**
   * The picture and the radio button are not bound to the client. Only the name text is, inside
   * ItemCoachClientBindingImpl.
   */
  @NonNull
  public final CircleImageView clientPic;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Written only through setClient. It stays null until a client is set.
   */
  @Bindable
  protected UserRead mClient;

  /**
   * The views arrive as picture, then radio button, while their binding slots are 2 and 1.
   */
  protected ItemCoachClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView clientPic, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientPic = clientPic;
    this.radioButton = radioButton;
  }

  public abstract void setClient(@Nullable UserRead client);

  @Nullable
  public UserRead getClient() {
    return mClient;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemCoachClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoachClientBinding>inflateInternal(inflater, R.layout.item_coach_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<ItemCoachClientBinding>inflateInternal(inflater, R.layout.item_coach_client, null, false, component);
  }

  public static ItemCoachClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoachClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_coach_client. The cast assumes the binding found for it is
    // of this type.
    return (ItemCoachClientBinding)bind(component, view, R.layout.item_coach_client);
  }
}
