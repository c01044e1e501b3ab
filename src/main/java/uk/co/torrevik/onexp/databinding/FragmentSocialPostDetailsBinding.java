/*
 * Ties the views of the post-details layout to typed fields, so callers reach each child without
 * doing their own lookups. Callers either use one of the two inflate methods, which pass the new
 * root to bind, or call bind on a view tree they already hold. bind finds every required child by
 * id in a fixed order. Only when all of them are present does it pass them, with the root, to the
 * private constructor. The first child it cannot find ends the search with a NullPointerException
 * that names that id, and once built the object holds only final references to the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after each
 * lookup has succeeded. Field names match the layout's view ids, except springDotsIndicator, whose
 * id is spring_dots_indicator.
 */
public final class FragmentSocialPostDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout buttonsBar;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final ConstraintLayout countsLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesTxt;

  @NonNull
  public final TextView mainDateTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView mainTimeTxt;

  @NonNull
  public final TextView mainUsernameTxt;

  @NonNull
  public final ViewPager2 mediaViewPager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MessageInput newCommentField;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final CircleImageView originalPostImg;

  @NonNull
  public final TextView postDateTxt;

  @NonNull
  public final TextView postTimeTxt;

  @NonNull
  public final TextView repostCaptionTxt;

  @NonNull
  public final ConstraintLayout repostHeader;

  @NonNull
  public final LinearLayout repostLayout;

  @NonNull
  public final CircleImageView repostProfileImg;

  @NonNull
  public final TextView resharesTxt;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final MaterialButton seeOriginalPostBtn;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final View view00;

  @NonNull
  public final View view03;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument; the
   * constructor stores each reference without checking it again.
   */
  private FragmentSocialPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout buttonsBar,
      @NonNull LinearLayout commentLayout, @NonNull RecyclerView commentsRecycler,
      @NonNull TextView commentsTxt, @NonNull ConstraintLayout countsLayout,
      @NonNull ImageView imageView25, @NonNull ImageView imageView8, @NonNull ImageView imageView80,
      @NonNull LinearLayout likeLayout, @NonNull TextView likesTxt, @NonNull TextView mainDateTxt,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView mainTimeTxt,
      @NonNull TextView mainUsernameTxt, @NonNull ViewPager2 mediaViewPager,
      @NonNull NestedScrollView nestedScrollView, @NonNull MessageInput newCommentField,
      @NonNull ImageView optionsImg, @NonNull CircleImageView originalPostImg,
      @NonNull TextView postDateTxt, @NonNull TextView postTimeTxt,
      @NonNull TextView repostCaptionTxt, @NonNull ConstraintLayout repostHeader,
      @NonNull LinearLayout repostLayout, @NonNull CircleImageView repostProfileImg,
      @NonNull TextView resharesTxt, @NonNull ImageView saveIcon,
      @NonNull MaterialButton seeOriginalPostBtn, @NonNull LinearLayout sendLayout,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull TextView titleTxt,
      @NonNull MaterialToolbar toolbar, @NonNull TextView usernameTxt, @NonNull View view00,
      @NonNull View view03, @NonNull View view05, @NonNull View view06) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.buttonsBar = buttonsBar;
    this.commentLayout = commentLayout;
    this.commentsRecycler = commentsRecycler;
    this.commentsTxt = commentsTxt;
    this.countsLayout = countsLayout;
    this.imageView25 = imageView25;
    this.imageView8 = imageView8;
    this.imageView80 = imageView80;
    this.likeLayout = likeLayout;
    this.likesTxt = likesTxt;
    this.mainDateTxt = mainDateTxt;
    this.mainLayout = mainLayout;
    this.mainTimeTxt = mainTimeTxt;
    this.mainUsernameTxt = mainUsernameTxt;
    this.mediaViewPager = mediaViewPager;
    this.nestedScrollView = nestedScrollView;
    this.newCommentField = newCommentField;
    this.optionsImg = optionsImg;
    this.originalPostImg = originalPostImg;
    this.postDateTxt = postDateTxt;
    this.postTimeTxt = postTimeTxt;
    this.repostCaptionTxt = repostCaptionTxt;
    this.repostHeader = repostHeader;
    this.repostLayout = repostLayout;
    this.repostProfileImg = repostProfileImg;
    this.resharesTxt = resharesTxt;
    this.saveIcon = saveIcon;
    this.seeOriginalPostBtn = seeOriginalPostBtn;
    this.sendLayout = sendLayout;
    this.springDotsIndicator = springDotsIndicator;
    this.titleTxt = titleTxt;
    this.toolbar = toolbar;
    this.usernameTxt = usernameTxt;
    this.view00 = view00;
    this.view03 = view03;
    this.view05 = view05;
    this.view06 = view06;
  }

  /**
   * Returns the exact root object given to bind, the view under which every field below was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater has no parent to build layout params for the root
   * from, and nothing is attached.
   */
  @NonNull
  public static FragmentSocialPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the parent only supplies layout params, then adds
   * the root itself when asked. When attachToParent is true the parent must be non-null, since
   * addView is called on it. Either way the root goes through bind, so a layout lacking any
   * required id fails here at inflate time.
   */
  @NonNull
  public static FragmentSocialPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the 38 child ids under rootView in field order. Each result takes its type
   * from the variable it is assigned to, so a view with the right id but a different class fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentSocialPostDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // All lookups reuse the single id variable, and the block ends at the first null. If two ids
    // are missing, only the one earlier in this order is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Example: if backImg is found but buttonsBar is not, id still holds R.id.buttonsBar at the
      // break, so the error below names buttonsBar.
      id = R.id.buttonsBar;
      LinearLayout buttonsBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBar == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentsRecycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentsTxt;
      TextView commentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentsTxt == null) {
        break missingId;
      }

      id = R.id.countsLayout;
      ConstraintLayout countsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countsLayout == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView80;
      ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likesTxt;
      TextView likesTxt = ViewBindings.findChildViewById(rootView, id);
      if (likesTxt == null) {
        break missingId;
      }

      id = R.id.mainDateTxt;
      TextView mainDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainDateTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainTimeTxt;
      TextView mainTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTimeTxt == null) {
        break missingId;
      }

      id = R.id.mainUsernameTxt;
      TextView mainUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainUsernameTxt == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ViewPager2 mediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newCommentField;
      MessageInput newCommentField = ViewBindings.findChildViewById(rootView, id);
      if (newCommentField == null) {
        break missingId;
      }

      id = R.id.optionsImg;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
        break missingId;
      }

      id = R.id.originalPostImg;
      CircleImageView originalPostImg = ViewBindings.findChildViewById(rootView, id);
      if (originalPostImg == null) {
        break missingId;
      }

      id = R.id.postDateTxt;
      TextView postDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (postDateTxt == null) {
        break missingId;
      }

      id = R.id.postTimeTxt;
      TextView postTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTxt == null) {
        break missingId;
      }

      id = R.id.repostCaptionTxt;
      TextView repostCaptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (repostCaptionTxt == null) {
        break missingId;
      }

      id = R.id.repostHeader;
      ConstraintLayout repostHeader = ViewBindings.findChildViewById(rootView, id);
      if (repostHeader == null) {
        break missingId;
      }

      id = R.id.repostLayout;
      LinearLayout repostLayout = ViewBindings.findChildViewById(rootView, id);
      if (repostLayout == null) {
        break missingId;
      }

      id = R.id.repostProfileImg;
      CircleImageView repostProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (repostProfileImg == null) {
        break missingId;
      }

      id = R.id.resharesTxt;
      TextView resharesTxt = ViewBindings.findChildViewById(rootView, id);
      if (resharesTxt == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.seeOriginalPostBtn;
      MaterialButton seeOriginalPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeOriginalPostBtn == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      // The id looked up here is spring_dots_indicator rather than the field name, so renaming the
      // field alone does not change which view is found.
      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      // The last four lookups are typed as plain View, so any view class carrying these ids
      // satisfies them.
      id = R.id.view00;
      View view00 = ViewBindings.findChildViewById(rootView, id);
      if (view00 == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view05;
      View view05 = ViewBindings.findChildViewById(rootView, id);
      if (view05 == null) {
        break missingId;
      }

      id = R.id.view06;
      View view06 = ViewBindings.findChildViewById(rootView, id);
      if (view06 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException even after every child was found.
      return new FragmentSocialPostDetailsBinding((ConstraintLayout) rootView, backImg, buttonsBar,
          commentLayout, commentsRecycler, commentsTxt, countsLayout, imageView25, imageView8,
          imageView80, likeLayout, likesTxt, mainDateTxt, mainLayout, mainTimeTxt, mainUsernameTxt,
          mediaViewPager, nestedScrollView, newCommentField, optionsImg, originalPostImg,
          postDateTxt, postTimeTxt, repostCaptionTxt, repostHeader, repostLayout,
          repostProfileImg, resharesTxt, saveIcon, seeOriginalPostBtn, sendLayout,
          springDotsIndicator, titleTxt, toolbar, usernameTxt, view00, view03, view05, view06);
    }
    // id still holds the value set just before the failing lookup, so getResourceName gives the
    // full resource name of the missing view. An id the resources do not know would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as a NullPointerException carrying that resource name;
    // through inflate it is thrown before any binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
