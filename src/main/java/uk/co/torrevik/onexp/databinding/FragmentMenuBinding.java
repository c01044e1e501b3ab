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
 * Data binding base for fragment_menu, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentMenuBindingImpl supplies the views and the setters.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accountingBTN;

  @NonNull
  public final MaterialButton addFriendsBtn;

  @NonNull
  public final MaterialButton addSocialPostBtn;

  @NonNull
  public final TextView availability;

  @NonNull
  public final TextView blockedUsers;

  @NonNull
  public final MaterialButton editAccountBTN;

  @NonNull
  public final MaterialButton findACoachButton;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView friends;

  @NonNull
  public final TextView groups;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView lessons;

  @NonNull
  public final TextView logout;

  @NonNull
  public final MaterialButton mediaBTN;

  @NonNull
  public final TextView myPosts;

  @NonNull
  public final TextView onlineLessons;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TextView packages;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView sessionBalances;

  @NonNull
  public final MaterialButton settingsBTN;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView subscriptions;

  /**
   * The subclass hands in views it has already found. Every parameter after _localFieldCount is
   * matched only by position, so this order must match the argument order in
   * FragmentMenuBindingImpl. Swapping two views of the same type, such as two TextViews, still
   * compiles but puts each view in the other's field. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accountingBTN, MaterialButton addFriendsBtn, MaterialButton addSocialPostBtn,
      TextView availability, TextView blockedUsers, MaterialButton editAccountBTN,
      MaterialButton findACoachButton, TextView followers, TextView friends, TextView groups,
      TextView health, TextView lessons, TextView logout, MaterialButton mediaBTN, TextView myPosts,
      TextView onlineLessons, TextView orders, TextView packages, TextView recommendation,
      TextView session, TextView sessionBalances, MaterialButton settingsBTN, TextView shop,
      TextView subscriptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingBTN = accountingBTN;
    this.addFriendsBtn = addFriendsBtn;
    this.addSocialPostBtn = addSocialPostBtn;
    this.availability = availability;
    this.blockedUsers = blockedUsers;
    this.editAccountBTN = editAccountBTN;
    this.findACoachButton = findACoachButton;
    this.followers = followers;
    this.friends = friends;
    this.groups = groups;
    this.health = health;
    this.lessons = lessons;
    this.logout = logout;
    this.mediaBTN = mediaBTN;
    this.myPosts = myPosts;
    this.onlineLessons = onlineLessons;
    this.orders = orders;
    this.packages = packages;
    this.recommendation = recommendation;
    this.session = session;
    this.sessionBalances = sessionBalances;
    this.settingsBTN = settingsBTN;
    this.shop = shop;
    this.subscriptions = subscriptions;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_menu and builds the binding registered for that layout, with the
    // same root and attachToRoot handling as LayoutInflater.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so this suits views that
    // are added elsewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from R.layout.fragment_menu. The cast assumes the binding
    // created for that layout is a FragmentMenuBinding.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
