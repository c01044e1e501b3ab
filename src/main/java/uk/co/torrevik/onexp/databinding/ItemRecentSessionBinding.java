package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.models.ClientRecentSessions;

/**
 * Data binding base for item_recent_session, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemRecentSessionBindingImpl supplies the views and the setters.
 */
public abstract class ItemRecentSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBookAgain;

  @NonNull
  public final MaterialButton btnViewSession;

  /**
   * The last session passed to setSession. It is null until one is set.
   */
  @Bindable
  protected ClientRecentSessions mSession;

  /**
   * Views arrive as book-again, then view-session. Both are MaterialButtons, so a swap would
   * compile and still bind the wrong button.
   */
  protected ItemRecentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBookAgain, MaterialButton btnViewSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookAgain = btnBookAgain;
    this.btnViewSession = btnViewSession;
  }

  /**
   * ItemRecentSessionBindingImpl stores the session, marks it dirty and schedules a rebind.
   */
  public abstract void setSession(@Nullable ClientRecentSessions session);

  @Nullable
  public ClientRecentSessions getSession() {
    return mSession;
  }

  @NonNull
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to an ItemRecentSessionBinding.
    return ViewDataBinding.<ItemRecentSessionBinding>inflateInternal(inflater, R.layout.item_recent_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSessionBinding>inflateInternal(inflater, R.layout.item_recent_session, null, false, component);
  }

  public static ItemRecentSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recent_session layout, or the cast fails.
    return (ItemRecentSessionBinding)bind(component, view, R.layout.item_recent_session);
  }
}
