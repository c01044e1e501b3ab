package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Attendee;

/**
 * Data binding base for item_availability_attendee, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemAvailabilityAttendeeBindingImpl supplies the views and the setters.
 */
public abstract class ItemAvailabilityAttendeeBinding extends ViewDataBinding {
  /**
   * The Impl passes these three views in from its bindings array and binds no data to them.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView textView9;

  /**
   * Uses apimodels.Attendee, not the ClientRecentSessions.Attendee of ItemAttendeeBinding, so the
   * two bindings do not share a variable type. setAttendee in the Impl writes it, and it stays
   * null until set.
   */
  @Bindable
  protected Attendee mAttendee;

  protected ItemAvailabilityAttendeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, CircleImageView profileImg, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.profileImg = profileImg;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the attendee and request a rebind rather than binding at once.
   */
  public abstract void setAttendee(@Nullable Attendee attendee);

  @Nullable
  public Attendee getAttendee() {
    return mAttendee;
  }

  @NonNull
  public static ItemAvailabilityAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailabilityAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_availability_attendee through the data-binding library; the type argument only
    // casts the result.
    return ViewDataBinding.<ItemAvailabilityAttendeeBinding>inflateInternal(inflater, R.layout.item_availability_attendee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailabilityAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailabilityAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailabilityAttendeeBinding>inflateInternal(inflater, R.layout.item_availability_attendee, null, false, component);
  }

  public static ItemAvailabilityAttendeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailabilityAttendeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_availability_attendee.
    return (ItemAvailabilityAttendeeBinding)bind(component, view, R.layout.item_availability_attendee);
  }
}
