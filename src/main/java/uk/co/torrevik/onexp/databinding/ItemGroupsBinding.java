/*
 * Declares the abstract binding for the item_groups layout: public references to the group
 * picture, radio button and group name view, plus a bindable CoachClientGroup. Static inflate and
 * bind factories call ViewDataBinding.inflateInternal or bind with R.layout.item_groups. The
 * overloads without a component pass DataBindingUtil's default component. Storing a group and
 * refreshing the views is left to the subclass through the abstract setGroup.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup;

public abstract class ItemGroupsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView groupPic;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textGroupName;

  @Bindable
  protected CoachClientGroup mGroup;

  protected ItemGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView groupPic, RadioButton radioButton, TextView textGroupName) {
    // The local field count goes to ViewDataBinding and sets how many observed fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPic = groupPic;
    this.radioButton = radioButton;
    this.textGroupName = textGroupName;
  }

  /**
   * Abstract, so a subclass decides how the group is stored and when the views are refreshed.
   */
  public abstract void setGroup(@Nullable CoachClientGroup group);

  @Nullable
  public CoachClientGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal together with the item_groups
    // layout id.
    return ViewDataBinding.<ItemGroupsBinding>inflateInternal(inflater, R.layout.item_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemGroupsBinding>inflateInternal(inflater, R.layout.item_groups, null, false, component);
  }

  @NonNull
  public static ItemGroupsBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the result is
    // cast to this type.
    return (ItemGroupsBinding)bind(component, view, R.layout.item_groups);
  }
}
