package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.models.ClientRecentSessions;

/**
 * Data binding base for item_attendee, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemAttendeeBindingImpl supplies the views and the setters.
 */
public abstract class ItemAttendeeBinding extends ViewDataBinding {
  /**
   * Typed as ClientRecentSessions.Attendee, not the apimodels Attendee used by
   * ItemAvailabilityAttendeeBinding. setVariable in the Impl casts to this type.
   */
  @Bindable
  protected ClientRecentSessions.Attendee mAttendee;

  /**
   * There are no view fields here. The only bound view, the name text, is held privately by
   * ItemAttendeeBindingImpl.
   */
  protected ItemAttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the attendee and request a rebind rather than binding at once.
   */
  public abstract void setAttendee(@Nullable ClientRecentSessions.Attendee attendee);

  @Nullable
  public ClientRecentSessions.Attendee getAttendee() {
    return mAttendee;
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_attendee through the data-binding library; the type argument only casts the
    // result.
    return ViewDataBinding.<ItemAttendeeBinding>inflateInternal(inflater, R.layout.item_attendee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendeeBinding>inflateInternal(inflater, R.layout.item_attendee, null, false, component);
  }

  public static ItemAttendeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_attendee.
    return (ItemAttendeeBinding)bind(component, view, R.layout.item_attendee);
  }
}
