package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionLocation;

/**
 * Data binding base for item_location, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemLocationBindingImpl supplies the views and the setters.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteLocationButton;

  @NonNull
  public final ImageButton editLocationButton;

  @NonNull
  public final TextView locationText;

  /**
   * Written only by setLocation in the subclass. getLocation returns null until a location has
   * been set.
   */
  @Bindable
  protected SessionLocation mLocation;

  /**
   * _localFieldCount is the number of observable fields the binding listens to.
   * ItemLocationBindingImpl passes 0.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteLocationButton, ImageButton editLocationButton, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLocationButton = deleteLocationButton;
    this.editLocationButton = editLocationButton;
    this.locationText = locationText;
  }

  public abstract void setLocation(@Nullable SessionLocation location);

  @Nullable
  public SessionLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads pass the default component from DataBindingUtil. The deprecated ones
    // accept any component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which uses R.layout.item_location to
    // choose the binding class to build.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this is not marked @NonNull. The cast expects the view to have been inflated
    // from item_location.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
