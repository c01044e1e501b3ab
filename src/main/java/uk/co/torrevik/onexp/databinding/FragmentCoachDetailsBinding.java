/*
 * Holds typed references to every view in the coach-details layout and one bindable coach value,
 * so a fragment can reach its buttons, texts, tabs and pager without looking views up by id. The
 * static inflate methods build the view tree from R.layout.fragment_coach_details and return the
 * binding. The bind methods wrap a view tree that already exists. The subclass
 * FragmentCoachDetailsBindingImpl passes every view reference up through the protected constructor
 * and supplies setCoach, which stores the coach and refreshes the bound texts.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;

/**
 * Abstract because setCoach has no body here; the subclass supplies it together with the view
 * references it looks up.
 */
public abstract class FragmentCoachDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accountingBTN;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final TextView coachDesc;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final CircleImageView coachPic;

  @NonNull
  public final TextView coachRating;

  @NonNull
  public final TextView coachSport;

  @NonNull
  public final TabLayout coachTabLayout;

  @NonNull
  public final ViewPager2 coachViewPager;

  @NonNull
  public final MaterialButton followingBtn;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final ImageView imageLinkedin;

  @NonNull
  public final ImageView imageTiktok;

  @NonNull
  public final ImageView imageTwitter;

  /**
   * The coach currently shown. The subclass's setCoach writes it and getCoach reads it back; it
   * stays null until a coach is set.
   */
  @Bindable
  protected CoachingPractice mCoach;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view parameter is stored once into a
   * final field, so the fields point at the same views for the binding's whole lifetime.
   */
  protected FragmentCoachDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accountingBTN, LinearLayout actionButtons, MaterialButton btnConnect,
      MaterialButton btnReview, MaterialButton btnShare, TextView coachDesc, TextView coachName,
      CircleImageView coachPic, TextView coachRating, TextView coachSport, TabLayout coachTabLayout,
      ViewPager2 coachViewPager, MaterialButton followingBtn, ImageView imageFacebook,
      ImageView imageInstagram, ImageView imageLinkedin, ImageView imageTiktok,
      ImageView imageTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountingBTN = accountingBTN;
    this.actionButtons = actionButtons;
    this.btnConnect = btnConnect;
    this.btnReview = btnReview;
    this.btnShare = btnShare;
    this.coachDesc = coachDesc;
    this.coachName = coachName;
    this.coachPic = coachPic;
    this.coachRating = coachRating;
    this.coachSport = coachSport;
    this.coachTabLayout = coachTabLayout;
    this.coachViewPager = coachViewPager;
    this.followingBtn = followingBtn;
    this.imageFacebook = imageFacebook;
    this.imageInstagram = imageInstagram;
    this.imageLinkedin = imageLinkedin;
    this.imageTiktok = imageTiktok;
    this.imageTwitter = imageTwitter;
  }

  /**
   * The subclass stores the value, marks the coach as changed and requests a rebind; null is
   * accepted and leads to null texts in the bound views.
   */
  public abstract void setCoach(@Nullable CoachingPractice coach);

  @Nullable
  public CoachingPractice getCoach() {
    return mCoach;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its views mapped into a binding of
    // this type.
    return ViewDataBinding.<FragmentCoachDetailsBinding>inflateInternal(inflater, R.layout.fragment_coach_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the component is the only thing that varies from
    // the overload above.
    return ViewDataBinding.<FragmentCoachDetailsBinding>inflateInternal(inflater, R.layout.fragment_coach_details, null, false, component);
  }

  @NonNull
  public static FragmentCoachDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_coach_details, the layout id
    // passed here.
    return (FragmentCoachDetailsBinding)bind(component, view, R.layout.fragment_coach_details);
  }
}
