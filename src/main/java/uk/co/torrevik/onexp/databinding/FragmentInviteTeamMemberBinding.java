/*
 * Gives typed access to the views of the fragment_invite_team_member layout (email, first-name and
 * last-name fields with their layouts, a coach switch and its container, a know-more button, a
 * send button and a progress bar) and holds the InviteTeamMemberViewModel. A subclass must
 * implement setViewModel to bind that model to the views. The static inflate overloads create the
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that
 * is already inflated. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * hand off to the overloads that take a component.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.main.teams.InviteTeamMemberViewModel;

public abstract class FragmentInviteTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendInvite;

  @NonNull
  public final TextInputEditText emailEditTxt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameEditTxt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final SwitchMaterial idCoachSwitch;

  @NonNull
  public final MaterialButton inviteKnowMoreBtn;

  @NonNull
  public final LinearLayout isCoachLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Returned by getViewModel. It stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected InviteTeamMemberViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values a subclass tracks. The views are stored in
   * parameter order, so a subclass must pass each one in its matching position.
   */
  protected FragmentInviteTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendInvite, TextInputEditText emailEditTxt,
      TextInputLayout emailLayout, TextInputEditText firstNameEditTxt,
      TextInputLayout firstNameLayout, SwitchMaterial idCoachSwitch,
      MaterialButton inviteKnowMoreBtn, LinearLayout isCoachLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendInvite = btnSendInvite;
    this.emailEditTxt = emailEditTxt;
    this.emailLayout = emailLayout;
    this.firstNameEditTxt = firstNameEditTxt;
    this.firstNameLayout = firstNameLayout;
    this.idCoachSwitch = idCoachSwitch;
    this.inviteKnowMoreBtn = inviteKnowMoreBtn;
    this.isCoachLayout = isCoachLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.progressBar = progressBar;
  }

  /**
   * A subclass decides how the model reaches the views and when they are refreshed.
   */
  public abstract void setViewModel(@Nullable InviteTeamMemberViewModel viewModel);

  @Nullable
  public InviteTeamMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is only a source of layout parameters unless attachToRoot is true, in which case
    // LayoutInflater also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_team_member, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invite_team_member and returns its binding, typed through the explicit
    // type argument.
    return ViewDataBinding.<FragmentInviteTeamMemberBinding>inflateInternal(inflater, uk.co.torrevik.onexp.R.layout.fragment_invite_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent and default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_invite_team_member, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInviteTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentInviteTeamMemberBinding>inflateInternal(inflater, uk.co.torrevik.onexp.R.layout.fragment_invite_team_member, null, false, component);
  }

  public static FragmentInviteTeamMemberBinding bind(@NonNull View view) {
    // Binds views that already exist, for example a tree inflated elsewhere from this layout,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInviteTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_invite_team_member.
    return (FragmentInviteTeamMemberBinding)bind(component, view, uk.co.torrevik.onexp.R.layout.fragment_invite_team_member);
  }
}
