/*
 * Declares the typed holder for the client request list item: three final view fields, the request
 * variable that a concrete subclass pushes into those views, and static factories. Each inflate
 * overload without a component forwards to the one taking DataBindingUtil.getDefaultComponent().
 * That overload calls ViewDataBinding.inflateInternal with R.layout.item_client_request, so every
 * path builds the same layout. bind does the same for a view that already exists.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest;

public abstract class ItemClientRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView clientCardView;

  @NonNull
  public final CircleImageView clientPic;

  @NonNull
  public final TextView textClientName;

  /**
   * Last value passed to setRequest, possibly null; getRequest returns it unchanged.
   */
  @Bindable
  protected CoachClientRequest mRequest;

  protected ItemClientRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView clientCardView, CircleImageView clientPic, TextView textClientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientCardView = clientCardView;
    this.clientPic = clientPic;
    this.textClientName = textClientName;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind, so the views change only on the
   * next binding pass, not at once.
   */
  public abstract void setRequest(@Nullable CoachClientRequest Request);

  @Nullable
  public CoachClientRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemClientRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ItemClientRequestBinding>inflateInternal(inflater, R.layout.item_client_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemClientRequestBinding>inflateInternal(inflater, R.layout.item_client_request, null, false, component);
  }

  public static ItemClientRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemClientRequestBinding holds only if the view was inflated from
    // item_client_request.
    return (ItemClientRequestBinding)bind(component, view, R.layout.item_client_request);
  }
}
