/*
 * Gives typed references to the views of the item_feed_social_post layout, resolved once when the
 * binding is made. inflate builds the hierarchy from R.layout.item_feed_social_post and passes its
 * root to bind; bind finds each required child by id in a fixed order, binds the date_layout child
 * as an ItemFeedDayBinding, and hands all results to the private constructor. The binding holds
 * only final references, so one binding belongs to one inflated hierarchy. A missing child stops
 * the process with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Final and unchanging after construction; every field points into the single hierarchy passed to
 * bind.
 */
public final class ItemFeedSocialPostBinding implements ViewBinding {
  /**
   * Same object as the public root field; kept private here and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsBar;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final ConstraintLayout countsLayout;

  /**
   * Nested binding for the date_layout child, built by ItemFeedDayBinding.bind from the view found
   * under that id.
   */
  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final TextView likesTxt;

  /**
   * Typed as MaterialCardView, so a view of another type under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final ViewPager2 mediaViewPager;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final TextView postDateTxt;

  @NonNull
  public final TextView postTimeTxt;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final TextView readMoreTxt;

  @NonNull
  public final TextView resharesTxt;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView showMoreCommentsTxt;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  /**
   * Reached only from bind once all lookups pass; it stores each argument as given.
   */
  private ItemFeedSocialPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsBar, @NonNull RecyclerView commentsRecycler,
      @NonNull TextView commentsTxt, @NonNull ConstraintLayout countsLayout,
      @NonNull ItemFeedDayBinding dateLayout, @NonNull ImageView imageView25,
      @NonNull ImageView imageView5, @NonNull ImageView imageView80, @NonNull TextView likesTxt,
      @NonNull MaterialCardView mainCard, @NonNull ViewPager2 mediaViewPager,
      @NonNull ImageView optionsImg, @NonNull TextView postDateTxt, @NonNull TextView postTimeTxt,
      @NonNull CircleImageView profileImg, @NonNull TextView readMoreTxt,
      @NonNull TextView resharesTxt, @NonNull ConstraintLayout root, @NonNull ImageView saveIcon,
      @NonNull TextView showMoreCommentsTxt, @NonNull SpringDotsIndicator springDotsIndicator,
      @NonNull TextView titleTxt, @NonNull TextView usernameTxt, @NonNull View view05,
      @NonNull View view06) {
    this.rootView = rootView;
    this.buttonsBar = buttonsBar;
    this.commentsRecycler = commentsRecycler;
    this.commentsTxt = commentsTxt;
    this.countsLayout = countsLayout;
    this.dateLayout = dateLayout;
    this.imageView25 = imageView25;
    this.imageView5 = imageView5;
    this.imageView80 = imageView80;
    this.likesTxt = likesTxt;
    this.mainCard = mainCard;
    this.mediaViewPager = mediaViewPager;
    this.optionsImg = optionsImg;
    this.postDateTxt = postDateTxt;
    this.postTimeTxt = postTimeTxt;
    this.profileImg = profileImg;
    this.readMoreTxt = readMoreTxt;
    this.resharesTxt = resharesTxt;
    this.root = root;
    this.saveIcon = saveIcon;
    this.showMoreCommentsTxt = showMoreCommentsTxt;
    this.springDotsIndicator = springDotsIndicator;
    this.titleTxt = titleTxt;
    this.usernameTxt = usernameTxt;
    this.view05 = view05;
    this.view06 = view06;
  }

  /**
   * Returns the view given to bind, typed as its ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the returned
   * root.
   */
  @NonNull
  public static ItemFeedSocialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters, always with attach set to false,
   * then adds the root itself when asked; this keeps the value given to bind the inflated root
   * rather than the parent.
   */
  @NonNull
  public static ItemFeedSocialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_social_post, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in the order listed and stops at the first one
   * that comes back null. With saveIcon and view06 both missing, for instance, id is left at
   * R.id.saveIcon and the exception names it.
   */
  @NonNull
  public static ItemFeedSocialPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this block to the throw below; only the path where everything
    // is found returns from inside it.
    missingId: {
      id = R.id.buttonsBar;
      LinearLayout buttonsBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBar == null) {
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

      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // The child under date_layout serves only as input to ItemFeedDayBinding.bind; the resulting
      // nested binding is what the constructor receives.
      ItemFeedDayBinding binding_dateLayout = ItemFeedDayBinding.bind(dateLayout);

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView80;
      ImageView imageView80 = ViewBindings.findChildViewById(rootView, id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.likesTxt;
      TextView likesTxt = ViewBindings.findChildViewById(rootView, id);
      if (likesTxt == null) {
        break missingId;
      }

      id = R.id.mainCard;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ViewPager2 mediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPager == null) {
        break missingId;
      }

      id = R.id.optionsImg;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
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

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.readMoreTxt;
      TextView readMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTxt == null) {
        break missingId;
      }

      id = R.id.resharesTxt;
      TextView resharesTxt = ViewBindings.findChildViewById(rootView, id);
      if (resharesTxt == null) {
        break missingId;
      }

      // There is no lookup for root: the bound view itself is cast, which throws
      // ClassCastException if it is not a ConstraintLayout, though only once every earlier lookup
      // has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.showMoreCommentsTxt;
      TextView showMoreCommentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (showMoreCommentsTxt == null) {
        break missingId;
      }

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

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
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

      // All lookups succeeded; rootView is cast again for the private rootView field, so it and
      // root refer to the same object.
      return new ItemFeedSocialPostBinding((ConstraintLayout) rootView, buttonsBar, commentsRecycler,
          commentsTxt, countsLayout, binding_dateLayout, imageView25, imageView5, imageView80,
          likesTxt, mainCard, mediaViewPager, optionsImg, postDateTxt, postTimeTxt, profileImg,
          readMoreTxt, resharesTxt, root, saveIcon, showMoreCommentsTxt, springDotsIndicator,
          titleTxt, usernameTxt, view05, view06);
    }
    // Maps the failing id to its resource name for a readable message.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Ends bind without a binding, so callers get either a fully populated instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
