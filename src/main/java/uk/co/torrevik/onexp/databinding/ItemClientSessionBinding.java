/*
 * Declares the typed holder for the client session list item: final references to seven views,
 * among them a SwipeRevealLayout, the session variable that the concrete subclass shows, and
 * static factories. Inflate overloads without a component forward to the ones using
 * DataBindingUtil.getDefaultComponent(). Those all inflate R.layout.item_client_session through
 * ViewDataBinding.inflateInternal. bind wraps a view that already exists.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public abstract class ItemClientSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final MaterialCardView sessionCardView;

  @NonNull
  public final MaterialCardView sessionColorCard;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView textSessionDetail;

  @NonNull
  public final LinearLayout textView;

  /**
   * Value last given to setSession, possibly null; getSession returns it unchanged.
   */
  @Bindable
  protected SessionType mSession;

  /**
   * View arguments come in field order; the subclass takes each one from its own slot in the
   * bindings array, and that slot order differs.
   */
  protected ItemClientSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, MaterialCardView sessionCardView, MaterialCardView sessionColorCard,
      TextView sessionName, SwipeRevealLayout swipeLayout, TextView textSessionDetail,
      LinearLayout textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.sessionCardView = sessionCardView;
    this.sessionColorCard = sessionColorCard;
    this.sessionName = sessionName;
    this.swipeLayout = swipeLayout;
    this.textSessionDetail = textSessionDetail;
    this.textView = textView;
  }

  /**
   * The concrete subclass stores the value and requests a rebind, so the views change only when
   * the bindings next execute.
   */
  public abstract void setSession(@Nullable SessionType Session);

  @Nullable
  public SessionType getSession() {
    return mSession;
  }

  @NonNull
  public static ItemClientSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ItemClientSessionBinding>inflateInternal(inflater, R.layout.item_client_session, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<ItemClientSessionBinding>inflateInternal(inflater, R.layout.item_client_session, null, false, component);
  }

  public static ItemClientSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from item_client_session.
    return (ItemClientSessionBinding)bind(component, view, R.layout.item_client_session);
  }
}
