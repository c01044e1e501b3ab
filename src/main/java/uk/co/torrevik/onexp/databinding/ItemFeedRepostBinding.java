/*
 * Gives typed references to the views of the item_feed_repost layout, so callers reach them as
 * fields instead of searching by id each time. Instances come only from bind, either directly on a
 * view that is already inflated or through inflate, which builds the hierarchy from
 * R.layout.item_feed_repost and then hands its root to bind. bind looks up each required child in
 * a fixed sequence, wraps the date_layout child in its own ItemFeedDayBinding, and passes
 * everything to the private constructor, which stores it in final fields. If any child is absent,
 * no binding is created and a NullPointerException names the first missing id.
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

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * All references are fixed at construction and the class is final, so a binding always reflects
 * the hierarchy it was created from; each call to inflate or bind returns a new instance.
 */
public final class ItemFeedRepostBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed through getRoot from ViewBinding; bind passes the same
   * object here as it does for the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsBar;

  @NonNull
  public final TextView captionReadMoreTxt;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final ConstraintLayout countsLayout;

  /**
   * Holds a nested binding rather than a raw view: the child found under date_layout is bound with
   * ItemFeedDayBinding.bind, so that layout's own views are reached through this field.
   */
  @NonNull
  public final ItemFeedDayBinding dateLayout;

  @NonNull
  public final TextView embeddedDateTxt;

  @NonNull
  public final CircleImageView embeddedProfileImg;

  @NonNull
  public final TextView embeddedTimeTxt;

  @NonNull
  public final TextView embeddedTitleTxt;

  @NonNull
  public final TextView embeddedUsernameTxt;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesTxt;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final TextView mainDateTxt;

  @NonNull
  public final CircleImageView mainProfileImage;

  @NonNull
  public final TextView mainTimeTxt;

  @NonNull
  public final TextView mainUsernameTxt;

  @NonNull
  public final ViewPager2 mediaViewPager;

  @NonNull
  public final ImageView optionsImg;

  @NonNull
  public final TextView readMoreTxt;

  @NonNull
  public final TextView repostCaptionTxt;

  /**
   * Same instance as the one getRoot returns, because bind casts the bound view itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView showMoreCommentsTxt;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view07;

  @NonNull
  public final View view09;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored unchanged, with no further checks.
   */
  private ItemFeedRepostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonsBar,
      @NonNull TextView captionReadMoreTxt, @NonNull LinearLayout commentLayout,
      @NonNull RecyclerView commentsRecycler, @NonNull TextView commentsTxt,
      @NonNull ConstraintLayout countsLayout, @NonNull ItemFeedDayBinding dateLayout,
      @NonNull TextView embeddedDateTxt, @NonNull CircleImageView embeddedProfileImg,
      @NonNull TextView embeddedTimeTxt, @NonNull TextView embeddedTitleTxt,
      @NonNull TextView embeddedUsernameTxt, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageView25, @NonNull ImageView imageView80,
      @NonNull LinearLayout likeLayout, @NonNull TextView likesTxt,
      @NonNull ConstraintLayout mainCard, @NonNull TextView mainDateTxt,
      @NonNull CircleImageView mainProfileImage, @NonNull TextView mainTimeTxt,
      @NonNull TextView mainUsernameTxt, @NonNull ViewPager2 mediaViewPager,
      @NonNull ImageView optionsImg, @NonNull TextView readMoreTxt,
      @NonNull TextView repostCaptionTxt, @NonNull ConstraintLayout root,
      @NonNull LinearLayout sendLayout, @NonNull TextView showMoreCommentsTxt,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull View view05, @NonNull View view06,
      @NonNull View view07, @NonNull View view09) {
    this.rootView = rootView;
    this.buttonsBar = buttonsBar;
    this.captionReadMoreTxt = captionReadMoreTxt;
    this.commentLayout = commentLayout;
    this.commentsRecycler = commentsRecycler;
    this.commentsTxt = commentsTxt;
    this.countsLayout = countsLayout;
    this.dateLayout = dateLayout;
    this.embeddedDateTxt = embeddedDateTxt;
    this.embeddedProfileImg = embeddedProfileImg;
    this.embeddedTimeTxt = embeddedTimeTxt;
    this.embeddedTitleTxt = embeddedTitleTxt;
    this.embeddedUsernameTxt = embeddedUsernameTxt;
    this.headerLayout = headerLayout;
    this.imageView25 = imageView25;
    this.imageView80 = imageView80;
    this.likeLayout = likeLayout;
    this.likesTxt = likesTxt;
    this.mainCard = mainCard;
    this.mainDateTxt = mainDateTxt;
    this.mainProfileImage = mainProfileImage;
    this.mainTimeTxt = mainTimeTxt;
    this.mainUsernameTxt = mainUsernameTxt;
    this.mediaViewPager = mediaViewPager;
    this.optionsImg = optionsImg;
    this.readMoreTxt = readMoreTxt;
    this.repostCaptionTxt = repostCaptionTxt;
    this.root = root;
    this.sendLayout = sendLayout;
    this.showMoreCommentsTxt = showMoreCommentsTxt;
    this.springDotsIndicator = springDotsIndicator;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view09 = view09;
  }

  /**
   * Returns the view that was passed to bind, which for inflate is the newly inflated layout root,
   * typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater cannot turn the
   * layout root's layout attributes into parameters, so those are not applied.
   */
  @NonNull
  public static ItemFeedRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent for layout parameters but never lets the inflater attach;
   * attaching is done by hand afterwards, so the inflated root, not the parent, is what reaches
   * bind.
   */
  @NonNull
  public static ItemFeedRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_repost, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because the view is added
    // directly to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the hierarchy under rootView and fails fast: lookups run in the listed order and the
   * first null ends the search, so when several views are missing only the earliest is reported.
   * For example, with likesTxt and view09 both absent, the message names likesTxt and view09 is
   * never searched for.
   */
  @NonNull
  public static ItemFeedRepostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw below with
    // id still holding the id that failed, while the path where everything is found leaves through
    // the return inside.
    missingId: {
      id = R.id.buttonsBar;
      LinearLayout buttonsBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBar == null) {
        break missingId;
      }

      id = R.id.captionReadMoreTxt;
      TextView captionReadMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (captionReadMoreTxt == null) {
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

      // date_layout is looked up as a plain View because it is bound as a whole in the next step
      // and is not stored itself.
      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      // Binding happens here, before the remaining lookups, so a failure inside
      // ItemFeedDayBinding.bind surfaces ahead of any missing later view of this layout.
      ItemFeedDayBinding binding_dateLayout = ItemFeedDayBinding.bind(dateLayout);

      id = R.id.embeddedDateTxt;
      TextView embeddedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (embeddedDateTxt == null) {
        break missingId;
      }

      id = R.id.embeddedProfileImg;
      CircleImageView embeddedProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (embeddedProfileImg == null) {
        break missingId;
      }

      id = R.id.embeddedTimeTxt;
      TextView embeddedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (embeddedTimeTxt == null) {
        break missingId;
      }

      id = R.id.embeddedTitleTxt;
      TextView embeddedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (embeddedTitleTxt == null) {
        break missingId;
      }

      id = R.id.embeddedUsernameTxt;
      TextView embeddedUsernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (embeddedUsernameTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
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

      id = R.id.mainCard;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainDateTxt;
      TextView mainDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainDateTxt == null) {
        break missingId;
      }

      id = R.id.mainProfileImage;
      CircleImageView mainProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileImage == null) {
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

      id = R.id.optionsImg;
      ImageView optionsImg = ViewBindings.findChildViewById(rootView, id);
      if (optionsImg == null) {
        break missingId;
      }

      id = R.id.readMoreTxt;
      TextView readMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTxt == null) {
        break missingId;
      }

      id = R.id.repostCaptionTxt;
      TextView repostCaptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (repostCaptionTxt == null) {
        break missingId;
      }

      // The root is the bound view itself, cast rather than searched for; if rootView is not a
      // ConstraintLayout this cast throws ClassCastException, but only after all earlier lookups
      // succeeded, since a missing earlier view breaks out first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sendLayout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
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

      id = R.id.view07;
      View view07 = ViewBindings.findChildViewById(rootView, id);
      if (view07 == null) {
        break missingId;
      }

      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the rootView cast here repeats the
      // earlier one, so the private rootView field and root end up as one object.
      return new ItemFeedRepostBinding((ConstraintLayout) rootView, buttonsBar, captionReadMoreTxt,
          commentLayout, commentsRecycler, commentsTxt, countsLayout, binding_dateLayout,
          embeddedDateTxt, embeddedProfileImg, embeddedTimeTxt, embeddedTitleTxt, embeddedUsernameTxt,
          headerLayout, imageView25, imageView80, likeLayout, likesTxt, mainCard, mainDateTxt,
          mainProfileImage, mainTimeTxt, mainUsernameTxt, mediaViewPager, optionsImg, readMoreTxt,
          repostCaptionTxt, root, sendLayout, showMoreCommentsTxt, springDotsIndicator, view05,
          view06, view07, view09);
    }
    // Turns the numeric id left in id into its resource name, so the message reads as a name
    // rather than a number.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing id's name, so a layout that drops or
    // renames one of these ids fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
