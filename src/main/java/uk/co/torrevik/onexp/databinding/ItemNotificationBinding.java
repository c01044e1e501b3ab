package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Notification;

/**
 * Data binding base for item_notification, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemNotificationBindingImpl supplies the views and the setters.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final RelativeLayout callingView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout liveView;

  @NonNull
  public final TextView notificationDetail;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textBookDay;

  @NonNull
  public final TextView textBookMonth;

  @NonNull
  public final TextView textHour;

  /**
   * mNotification is changed only through setNotification, which also marks the binding dirty;
   * writing the field directly would leave the shown texts stale.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Views arrive in parameter order; the Impl passes each one from its bindings slot, so
   * reordering these parameters must be matched by the casts there.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, RelativeLayout callingView, ConstraintLayout cardBackground,
      ImageView imageView9, RelativeLayout liveView, TextView notificationDetail,
      TextView notificationTitle, ConstraintLayout rootLayout, SwipeRevealLayout swipeLayout,
      TextView textBookDay, TextView textBookMonth, TextView textHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.callingView = callingView;
    this.cardBackground = cardBackground;
    this.imageView9 = imageView9;
    this.liveView = liveView;
    this.notificationDetail = notificationDetail;
    this.notificationTitle = notificationTitle;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.textBookDay = textBookDay;
    this.textBookMonth = textBookMonth;
    this.textHour = textHour;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; null is accepted and clears
   * the bound texts.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    // Returns the last notification set, or null if none has been set yet.
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, so the caller must add it.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notification layout, the layout id passed
    // here.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
