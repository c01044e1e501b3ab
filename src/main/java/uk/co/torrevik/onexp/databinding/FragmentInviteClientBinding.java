package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.clients.InviteClientViewModel;

/**
 * Data binding base for fragment_invite_client, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentInviteClientBindingImpl supplies the views and the setters.
 */
public abstract class FragmentInviteClientBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInviteContacts;

  @NonNull
  public final CheckBox cbPaid;

  @NonNull
  public final TextInputLayout clientEmailInputLayout;

  @NonNull
  public final TextInputEditText editTextEmailInput;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextView inviteKnowMoreTextView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected InviteClientViewModel mViewModel;

  /**
   * The subclass passes its bindings slots in exactly this parameter order. Swapping two arguments
   * of the same type would compile but bind the wrong views.
   */
  protected FragmentInviteClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInviteContacts, CheckBox cbPaid, TextInputLayout clientEmailInputLayout,
      TextInputEditText editTextEmailInput, TextInputEditText editTextFirstName,
      TextInputLayout firstNameInputLayout, TextView inviteKnowMoreTextView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteContacts = btnInviteContacts;
    this.cbPaid = cbPaid;
    this.clientEmailInputLayout = clientEmailInputLayout;
    this.editTextEmailInput = editTextEmailInput;
    this.editTextFirstName = editTextFirstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.inviteKnowMoreTextView = inviteKnowMoreTextView;
    this.progressBar = progressBar;
  }

  /**
   * Null unbinds the model: the text fields are set from null values and the send click does
   * nothing.
   */
  public abstract void setViewModel(@Nullable InviteClientViewModel viewModel);

  @Nullable
  public InviteClientViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteClientBinding>inflateInternal(inflater, R.layout.fragment_invite_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root are ignored until the view is added to a
    // parent.
    return ViewDataBinding.<FragmentInviteClientBinding>inflateInternal(inflater, R.layout.fragment_invite_client, null, false, component);
  }

  public static FragmentInviteClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_invite_client, because the lookup is keyed
    // on that layout id.
    return (FragmentInviteClientBinding)bind(component, view, R.layout.fragment_invite_client);
  }
}
