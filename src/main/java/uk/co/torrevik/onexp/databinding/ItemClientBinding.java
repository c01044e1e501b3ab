package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

/**
 * Data binding base for item_client, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemClientBindingImpl supplies the views and the setters.
 */
public abstract class ItemClientBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnArchive;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ConstraintLayout chatCardView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Holds the value bound as BR.client. It stays null until setClient assigns it, and getClient
   * reads it back.
   */
  @Bindable
  protected UserRead mClient;

  /**
   * Only five views are exposed here. The name text is held privately by ItemClientBindingImpl as
   * mboundView6.
   */
  protected ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnArchive, ImageButton chatButton, ConstraintLayout chatCardView,
      ImageButton playButton, SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArchive = btnArchive;
    this.chatButton = chatButton;
    this.chatCardView = chatCardView;
    this.playButton = playButton;
    this.swipeLayout = swipeLayout;
  }

  /**
   * ItemClientBindingImpl stores the value, marks flag 0x1, notifies BR.client and requests a
   * rebind.
   */
  public abstract void setClient(@Nullable UserRead client);

  @Nullable
  public UserRead getClient() {
    return mClient;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, null, false, component);
  }

  public static ItemClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by item_client's layout id, so the view must come from that
    // layout for this cast to hold.
    return (ItemClientBinding)bind(component, view, R.layout.item_client);
  }
}
