/*
 * Binding for the item_sport_list layout, exposing its single text view as sportName. It has no
 * bindable variables. The static inflate and bind overloads pass the layout id to ViewDataBinding,
 * which builds the concrete binding and fills in the view field.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import uk.co.torrevik.onexp.R;

public abstract class ItemSportListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView sportName;

  /**
   * Called only by the concrete binding with a view already found in the tree, and
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ItemSportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView sportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportName = sportName;
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which stays null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportListBinding>inflateInternal(inflater, R.layout.item_sport_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is left detached and gets no container layout params.
    return ViewDataBinding.<ItemSportListBinding>inflateInternal(inflater, R.layout.item_sport_list, null, false, component);
  }

  public static ItemSportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_sport_list, whose id picks the
    // binding class.
    return (ItemSportListBinding)bind(component, view, R.layout.item_sport_list);
  }
}
