/*
 * Declares the typed views of the fragment_account_setting layout, a binding for one included
 * layout, and a bindable AccountSettingViewModel, along with static factories that inflate or bind
 * the layout. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to the overloads that take one. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The model is read
 * through getViewModel from the protected mViewModel field, while setting it goes through
 * setViewModel, which a subclass must implement.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.settings.account.AccountSettingViewModel;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthDateTextLayout;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnUploadPic;

  @NonNull
  public final TextInputLayout descriptionTextLayout;

  @NonNull
  public final LinearLayout discoverableLayout;

  @NonNull
  public final TextInputEditText editTextBirthDate;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLocation;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextSecondName;

  @NonNull
  public final TextInputLayout emailTextLayout;

  @NonNull
  public final TextInputLayout firstNameTextLayout;

  /**
   * Holds an ItemLineBinding for an included layout, so that layout's children are reached through
   * this object rather than as direct fields here.
   */
  @NonNull
  public final ItemLineBinding include5;

  @NonNull
  public final TextInputLayout locationTextLayout;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final TextInputLayout phoneTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout secondNameTextLayout;

  @NonNull
  public final SwitchMaterial switchDiscoverable;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CircleImageView userPic;

  @NonNull
  public final TextView versionNumber;

  @Bindable
  protected AccountSettingViewModel mViewModel;

  /**
   * The 28 views arrive in field order, and many share a type (eight TextInputEditText, eight
   * TextInputLayout, four TextView, three MaterialButton), so a subclass that swaps two arguments
   * still compiles but binds the wrong view.
   */
  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthDateTextLayout, MaterialButton btnDeleteAccount,
      MaterialButton btnSave, MaterialButton btnUploadPic,
      TextInputLayout descriptionTextLayout, LinearLayout discoverableLayout,
      TextInputEditText editTextBirthDate, TextInputEditText editTextDescription,
      TextInputEditText editTextEmail, TextInputEditText editTextFirstName,
      TextInputEditText editTextLocation, TextInputEditText editTextPassword,
      TextInputEditText editTextPhone, TextInputEditText editTextSecondName,
      TextInputLayout emailTextLayout, TextInputLayout firstNameTextLayout, ItemLineBinding include5,
      TextInputLayout locationTextLayout, TextInputLayout passwordTextLayout,
      TextInputLayout phoneTextLayout, ProgressBar progressBar,
      TextInputLayout secondNameTextLayout, SwitchMaterial switchDiscoverable, TextView textView14,
      TextView textView7, TextView textView8, CircleImageView userPic, TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateTextLayout = birthDateTextLayout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.btnUploadPic = btnUploadPic;
    this.descriptionTextLayout = descriptionTextLayout;
    this.discoverableLayout = discoverableLayout;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextDescription = editTextDescription;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLocation = editTextLocation;
    this.editTextPassword = editTextPassword;
    this.editTextPhone = editTextPhone;
    this.editTextSecondName = editTextSecondName;
    this.emailTextLayout = emailTextLayout;
    this.firstNameTextLayout = firstNameTextLayout;
    this.include5 = include5;
    this.locationTextLayout = locationTextLayout;
    this.passwordTextLayout = passwordTextLayout;
    this.phoneTextLayout = phoneTextLayout;
    this.progressBar = progressBar;
    this.secondNameTextLayout = secondNameTextLayout;
    this.switchDiscoverable = switchDiscoverable;
    this.textView14 = textView14;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.userPic = userPic;
    this.versionNumber = versionNumber;
  }

  /**
   * Returns the model last stored, or null if none; reading it triggers no binding pass.
   */
  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: the assignment to mViewModel and any rebinding that follows happen in a subclass,
   * not here.
   */
  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if DataBindingUtil.setDefaultComponent was never
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding made for the layout's own root rather than for the parent.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so no parent is involved and the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent, and the caller must attach the view itself.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type for this layout id; the cast narrows it so
    // callers get the typed fields and the view model accessors.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
