/*
 * Gives typed access to the views of the fragment_invite_social_users layout and holds the
 * InviteSocialUserViewModel bound to it, while a subclass does the actual binding through the
 * abstract setViewModel. The static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its longer counterpart, so all inflation and binding
 * happens in the deprecated overloads that take a component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.main.social.invites.InviteSocialUserViewModel;

public abstract class FragmentInviteSocialUsersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendInvite;

  @NonNull
  public final TextInputEditText editTextEmailInput;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextPhoneInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final MaterialButton inviteAllContactsBtn;

  @NonNull
  public final MaterialButton inviteContactsBtn;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by setViewModel in FragmentInviteSocialUsersBindingImpl and returned unchanged by
   * getViewModel; it stays null until a view model is supplied.
   */
  @Bindable
  protected InviteSocialUserViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. Each
   * view reference is stored as given, so a subclass must pass the views in exactly this parameter
   * order.
   */
  protected FragmentInviteSocialUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendInvite, TextInputEditText editTextEmailInput,
      TextInputEditText editTextFirstName, TextInputEditText editTextPhoneInput,
      TextInputLayout emailInputLayout, MaterialButton inviteAllContactsBtn,
      MaterialButton inviteContactsBtn, TextInputLayout nameInputLayout,
      TextInputLayout phoneInputLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendInvite = btnSendInvite;
    this.editTextEmailInput = editTextEmailInput;
    this.editTextFirstName = editTextFirstName;
    this.editTextPhoneInput = editTextPhoneInput;
    this.emailInputLayout = emailInputLayout;
    this.inviteAllContactsBtn = inviteAllContactsBtn;
    this.inviteContactsBtn = inviteContactsBtn;
    this.nameInputLayout = nameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.progressBar = progressBar;
  }

  /**
   * The implementation in FragmentInviteSocialUsersBindingImpl stores the model in mViewModel,
   * marks it dirty and requests a rebind so the text fields pick up its values.
   */
  public abstract void setViewModel(@Nullable InviteSocialUserViewModel viewModel);

  @Nullable
  public InviteSocialUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteSocialUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only to build layout parameters and does
    // not add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_social_users,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteSocialUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentInviteSocialUsersBinding>inflateInternal(inflater, uk.co.torrevik.onexp.R.layout.fragment_invite_social_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteSocialUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_social_users,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteSocialUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteSocialUsersBinding>inflateInternal(inflater, uk.co.torrevik.onexp.R.layout.fragment_invite_social_users, null, false, component);
  }

  public static FragmentInviteSocialUsersBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInviteSocialUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_invite_social_users. A view from
    // another layout yields a different binding type.
    return (FragmentInviteSocialUsersBinding)bind(component, view, uk.co.torrevik.onexp.R.layout.fragment_invite_social_users);
  }
}
