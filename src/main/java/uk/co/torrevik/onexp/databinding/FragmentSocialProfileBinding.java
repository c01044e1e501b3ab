/*
 * Declares the data-binding form of the social profile layout: typed fields for its views plus a
 * bindable view-model slot. Setting that slot is left to a subclass that implements setViewModel.
 * Every inflate and bind overload ends in a ViewDataBinding helper, passing the
 * fragment_social_profile layout id and either a component the caller supplies or the default
 * component from DataBindingUtil. The helper's result is then typed as this class.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.social.profile.SocialProfileViewModel;

public abstract class FragmentSocialProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockedLayout;

  @NonNull
  public final TextView blockedTxt;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialButton connectBtn;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final MaterialButton followBtn;

  @NonNull
  public final TextView followStatusTxt;

  @NonNull
  public final TextView fullNameTxt;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final MaterialButton messageBtn;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SocialProfileViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it. The binding component, root and local field count
   * go straight to ViewDataBinding, and the views are stored as given.
   */
  protected FragmentSocialProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockedLayout, TextView blockedTxt, LinearLayout buttonsLayout,
      MaterialButton connectBtn, TextView descriptionTxt, MaterialButton followBtn,
      TextView followStatusTxt, TextView fullNameTxt, TextView locationTxt,
      MaterialButton messageBtn, CircleImageView profileImg, TabLayout tabsLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedLayout = blockedLayout;
    this.blockedTxt = blockedTxt;
    this.buttonsLayout = buttonsLayout;
    this.connectBtn = connectBtn;
    this.descriptionTxt = descriptionTxt;
    this.followBtn = followBtn;
    this.followStatusTxt = followStatusTxt;
    this.fullNameTxt = fullNameTxt;
    this.locationTxt = locationTxt;
    this.messageBtn = messageBtn;
    this.profileImg = profileImg;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; nothing in this class writes mViewModel, so the implementing subclass is what
   * stores the new value.
   */
  public abstract void setViewModel(@Nullable SocialProfileViewModel viewModel);

  @Nullable
  public SocialProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Unlike the ViewBinding classes, this passes attachToRoot directly to inflateInternal, which
   * handles attaching itself.
   */
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads reach it with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialProfileBinding>inflateInternal(inflater, R.layout.fragment_social_profile, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component. The tree is expected to come from
   * fragment_social_profile, since that layout id is passed along.
   */
  public static FragmentSocialProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, and the cast narrows it to this class.
    return (FragmentSocialProfileBinding)bind(component, view, R.layout.fragment_social_profile);
  }
}
