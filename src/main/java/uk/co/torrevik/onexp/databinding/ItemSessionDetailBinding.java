package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for item_session_detail, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemSessionDetailBindingImpl supplies the views and the setters.
 */
public abstract class ItemSessionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final TextView textSessionPrice;

  @NonNull
  public final TextView textSessionTime;

  /**
   * Price comes before time. Both are TextViews, so a swapped argument order compiles silently.
   */
  protected ItemSessionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBook, TextView textSessionPrice, TextView textSessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.textSessionPrice = textSessionPrice;
    this.textSessionTime = textSessionTime;
  }

  @NonNull
  public static ItemSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to an ItemSessionDetailBinding.
    return ViewDataBinding.<ItemSessionDetailBinding>inflateInternal(inflater, R.layout.item_session_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSessionDetailBinding>inflateInternal(inflater, R.layout.item_session_detail, null, false, component);
  }

  public static ItemSessionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_session_detail layout, or the cast fails.
    return (ItemSessionDetailBinding)bind(component, view, R.layout.item_session_detail);
  }
}
