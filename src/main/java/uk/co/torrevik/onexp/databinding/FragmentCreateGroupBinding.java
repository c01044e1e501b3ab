/*
 * Exposes the views of the create-group layout as typed fields along with the bound
 * CreateGroupViewModel. The inflate and bind factories give the fragment_create_group layout id to
 * ViewDataBinding, which creates the concrete binding; its constructor fills the view fields here.
 * setViewModel is abstract, so storing mViewModel and scheduling a rebind belongs to the subclass.
 * Overloads with no component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.groups.CreateGroupViewModel;

public abstract class FragmentCreateGroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton addClientsBtn;

  @NonNull
  public final MaterialButton addCoachBtn;

  @NonNull
  public final MaterialButton addFriendsBtn;

  @NonNull
  public final MaterialButton addPlayersBtn;

  @NonNull
  public final TextInputEditText groupNameEditText;

  @NonNull
  public final TextInputLayout groupNameInputLayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Set only by the subclass's setViewModel and returned unchanged by getViewModel, so it reads
   * null until a model is supplied.
   */
  @Bindable
  protected CreateGroupViewModel mViewModel;

  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addClientsBtn, MaterialButton addCoachBtn, MaterialButton addFriendsBtn,
      MaterialButton addPlayersBtn, TextInputEditText groupNameEditText,
      TextInputLayout groupNameInputLayout, TextView textView30, RecyclerView usersRecyclerView) {
    // _localFieldCount sets how many observable fields the base class can track; the subclass
    // passes one for groupName.
    super(_bindingComponent, _root, _localFieldCount);
    this.addClientsBtn = addClientsBtn;
    this.addCoachBtn = addCoachBtn;
    this.addFriendsBtn = addFriendsBtn;
    this.addPlayersBtn = addPlayersBtn;
    this.groupNameEditText = groupNameEditText;
    this.groupNameInputLayout = groupNameInputLayout;
    this.textView30 = textView30;
    this.usersRecyclerView = usersRecyclerView;
  }

  public abstract void setViewModel(@Nullable CreateGroupViewModel viewModel);

  @Nullable
  public CreateGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through: true adds the inflated layout to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view using the fragment_create_group layout id and casts the result; view must be that
    // layout's root.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
