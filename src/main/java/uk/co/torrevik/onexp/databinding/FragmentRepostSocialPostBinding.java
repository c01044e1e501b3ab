/*
 * Holds typed references to the views of the fragment_repost_social_post layout together with a
 * bindable RepostSocialPostViewModel, and offers static factories that inflate or bind that
 * layout. Each factory without a component argument fills in DataBindingUtil.getDefaultComponent()
 * and hands off to the deprecated overload that takes one, which asks ViewDataBinding to build the
 * binding registered for the layout id. The view fields are final and fixed once the constructor
 * runs. The view model is the part that can change afterwards, through setViewModel, which the
 * concrete subclass implements.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.social.posts.RepostSocialPostViewModel;

public abstract class FragmentRepostSocialPostBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout captionLayout;

  @NonNull
  public final TextInputEditText captionTxt;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView80;

  /**
   * Binding of an included layout rather than a plain view, so the included views are reached
   * through its own fields.
   */
  @NonNull
  public final ItemLineBinding include10;

  @NonNull
  public final TextView likesTxt;

  @NonNull
  public final ConstraintLayout linLayout56;

  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final TextView postDateTxt;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final CircleImageView postProfileImg;

  @NonNull
  public final TextView postTimeTxt;

  @NonNull
  public final TextView postUsernameTxt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView readMoreTxt;

  @NonNull
  public final MaterialButton repostBtn;

  @NonNull
  public final TextView resharesTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final View view06;

  @NonNull
  public final MaterialButton visibilitySpinner;

  /**
   * Starts as null and is returned as is by getViewModel; FragmentRepostSocialPostBindingImpl
   * writes it in setViewModel.
   */
  @Bindable
  protected RepostSocialPostViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its final field;
   * _localFieldCount tells ViewDataBinding how many observable fields the binding will track.
   */
  protected FragmentRepostSocialPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout captionLayout, TextInputEditText captionTxt,
      MaterialCardView cardView, TextView commentsTxt, TextView dateTxt, ImageView imageView25,
      ImageView imageView7, ImageView imageView80, ItemLineBinding include10, TextView likesTxt,
      ConstraintLayout linLayout56, RecyclerView mediaRecycler, TextView postDateTxt,
      ConstraintLayout postLayout, CircleImageView postProfileImg, TextView postTimeTxt,
      TextView postUsernameTxt, CircleImageView profileImg, TextView readMoreTxt,
      MaterialButton repostBtn, TextView resharesTxt, TextView timeTxt, TextView titleTxt,
      MaterialToolbar toolbar, TextView usernameTxt, View view06, MaterialButton visibilitySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionLayout = captionLayout;
    this.captionTxt = captionTxt;
    this.cardView = cardView;
    this.commentsTxt = commentsTxt;
    this.dateTxt = dateTxt;
    this.imageView25 = imageView25;
    this.imageView7 = imageView7;
    this.imageView80 = imageView80;
    this.include10 = include10;
    this.likesTxt = likesTxt;
    this.linLayout56 = linLayout56;
    this.mediaRecycler = mediaRecycler;
    this.postDateTxt = postDateTxt;
    this.postLayout = postLayout;
    this.postProfileImg = postProfileImg;
    this.postTimeTxt = postTimeTxt;
    this.postUsernameTxt = postUsernameTxt;
    this.profileImg = profileImg;
    this.readMoreTxt = readMoreTxt;
    this.repostBtn = repostBtn;
    this.resharesTxt = resharesTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.usernameTxt = usernameTxt;
    this.view06 = view06;
    this.visibilitySpinner = visibilitySpinner;
  }

  /**
   * FragmentRepostSocialPostBindingImpl stores the view model, marks it dirty and requests a
   * rebind; null is accepted and clears the caption on the next pass.
   */
  public abstract void setViewModel(@Nullable RepostSocialPostViewModel viewModel);

  @Nullable
  public RepostSocialPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument inflate, with the default binding component filled in.
   */
  @NonNull
  public static FragmentRepostSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepostSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentRepostSocialPostBinding>inflateInternal(inflater, R.layout.fragment_repost_social_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepostSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepostSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentRepostSocialPostBinding>inflateInternal(inflater, R.layout.fragment_repost_social_post, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_repost_social_post instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentRepostSocialPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepostSocialPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks the binding up by layout id, and the cast relies on that id mapping
    // to a binding of this type.
    return (FragmentRepostSocialPostBinding)bind(component, view, R.layout.fragment_repost_social_post);
  }
}
