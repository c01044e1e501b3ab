/*
 * Finds and holds the views of the fragment_feed layout under a ConstraintLayout root: buttons,
 * images, texts, a progress bar, a swipe-to-refresh container, a RecyclerView and the included
 * empty-list binding. inflate builds the view tree and passes its root to bind. bind looks up
 * every child by id in a fixed order and wraps the include in an EmptyListMessageBinding. Only
 * when all are found does it call the private constructor. A missing view ends bind with a
 * NullPointerException naming that view's id.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Final with a private constructor, so every instance comes from bind after all of its views were
 * found; the final fields are never reassigned.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addClientsBtn;

  @NonNull
  public final MaterialButton addSocialPostBtn;

  @NonNull
  public final MaterialButton bookSessionBtn;

  @NonNull
  public final MaterialButton coachesButton;

  /**
   * Not a View but the binding of the included empty-list layout, created in bind from the view
   * found under R.id.empty_view_layout.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ImageView iconArrowView;

  @NonNull
  public final CircleImageView iconImageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final MaterialButton myMediaBtn;

  @NonNull
  public final MaterialButton myMediaBtnCoach;

  @NonNull
  public final MaterialButton onlineLessonsButton;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton searchFriendsCoachesBtn;

  @NonNull
  public final MaterialButton shopBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout upcomingBookingSection;

  @NonNull
  public final TextView upcomingSessionBottomText;

  @NonNull
  public final TextView upcomingSessionTopText;

  @NonNull
  public final TextView welcomeBackNameText;

  @NonNull
  public final TextView welcomeBackText;

  /**
   * Takes the views in the same order bind passes them. With so many MaterialButton and TextView
   * arguments side by side, a swapped pair would still compile and attach the wrong view to a
   * field.
   */
  private FragmentFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addClientsBtn, @NonNull MaterialButton addSocialPostBtn,
      @NonNull MaterialButton bookSessionBtn, @NonNull MaterialButton coachesButton,
      @NonNull EmptyListMessageBinding emptyViewLayout, @NonNull RecyclerView feedRecyclerView,
      @NonNull ImageView iconArrowView, @NonNull CircleImageView iconImageView,
      @NonNull ImageView imageView6, @NonNull MaterialButton myMediaBtn,
      @NonNull MaterialButton myMediaBtnCoach, @NonNull MaterialButton onlineLessonsButton,
      @NonNull CircleImageView profileImg, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton searchFriendsCoachesBtn, @NonNull MaterialButton shopBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout upcomingBookingSection,
      @NonNull TextView upcomingSessionBottomText, @NonNull TextView upcomingSessionTopText,
      @NonNull TextView welcomeBackNameText, @NonNull TextView welcomeBackText) {
    this.rootView = rootView;
    this.addClientsBtn = addClientsBtn;
    this.addSocialPostBtn = addSocialPostBtn;
    this.bookSessionBtn = bookSessionBtn;
    this.coachesButton = coachesButton;
    this.emptyViewLayout = emptyViewLayout;
    this.feedRecyclerView = feedRecyclerView;
    this.iconArrowView = iconArrowView;
    this.iconImageView = iconImageView;
    this.imageView6 = imageView6;
    this.myMediaBtn = myMediaBtn;
    this.myMediaBtnCoach = myMediaBtnCoach;
    this.onlineLessonsButton = onlineLessonsButton;
    this.profileImg = profileImg;
    this.progressBar = progressBar;
    this.searchFriendsCoachesBtn = searchFriendsCoachesBtn;
    this.shopBtn = shopBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingBookingSection = upcomingBookingSection;
    this.upcomingSessionBottomText = upcomingSessionBottomText;
    this.upcomingSessionTopText = upcomingSessionTopText;
    this.welcomeBackNameText = welcomeBackNameText;
    this.welcomeBackText = welcomeBackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps bind's argument the layout's
    // own root; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Every view is required: each lookup stores its id first, so when a lookup returns null the
    // break leaves id naming that view. Because lookups stop at the first gap, if shopBtn and
    // welcomeBackText are both absent, only shopBtn is reported.
    missingId: {
      id = R.id.addClientsBtn;
      // The generic lookup is cast to MaterialButton on assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view exception.
      MaterialButton addClientsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addClientsBtn == null) {
        break missingId;
      }

      id = R.id.addSocialPostBtn;
      MaterialButton addSocialPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSocialPostBtn == null) {
        break missingId;
      }

      id = R.id.bookSessionBtn;
      MaterialButton bookSessionBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookSessionBtn == null) {
        break missingId;
      }

      id = R.id.coachesButton;
      MaterialButton coachesButton = ViewBindings.findChildViewById(rootView, id);
      if (coachesButton == null) {
        break missingId;
      }

      // Resource ids use the layout's own names, such as empty_view_layout, which can differ from
      // the camel-case fields they fill.
      id = R.id.empty_view_layout;
      View emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }
      // The included layout's inner views are reached through this nested binding, not through
      // fields of this class.
      EmptyListMessageBinding binding_emptyViewLayout = EmptyListMessageBinding.bind(emptyViewLayout);

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconArrowView;
      ImageView iconArrowView = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      CircleImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.myMediaBtn;
      MaterialButton myMediaBtn = ViewBindings.findChildViewById(rootView, id);
      if (myMediaBtn == null) {
        break missingId;
      }

      id = R.id.myMediaBtnCoach;
      MaterialButton myMediaBtnCoach = ViewBindings.findChildViewById(rootView, id);
      if (myMediaBtnCoach == null) {
        break missingId;
      }

      id = R.id.onlineLessonsButton;
      MaterialButton onlineLessonsButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineLessonsButton == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // Id progress_bar fills field progressBar; swipe_refresh_layout below maps to
      // swipeRefreshLayout the same way.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchFriendsCoachesBtn;
      MaterialButton searchFriendsCoachesBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendsCoachesBtn == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      MaterialButton shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.upcomingBookingSection;
      RelativeLayout upcomingBookingSection = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBookingSection == null) {
        break missingId;
      }

      id = R.id.upcomingSessionBottomText;
      TextView upcomingSessionBottomText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionBottomText == null) {
        break missingId;
      }

      id = R.id.upcomingSessionTopText;
      TextView upcomingSessionTopText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSessionTopText == null) {
        break missingId;
      }

      id = R.id.welcomeBackNameText;
      TextView welcomeBackNameText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackNameText == null) {
        break missingId;
      }

      id = R.id.welcomeBackText;
      TextView welcomeBackText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new FragmentFeedBinding((ConstraintLayout) rootView, addClientsBtn, addSocialPostBtn,
          bookSessionBtn, coachesButton, binding_emptyViewLayout, feedRecyclerView, iconArrowView,
          iconImageView, imageView6, myMediaBtn, myMediaBtnCoach, onlineLessonsButton, profileImg,
          progressBar, searchFriendsCoachesBtn, shopBtn, swipeRefreshLayout, upcomingBookingSection,
          upcomingSessionBottomText, upcomingSessionTopText, welcomeBackNameText, welcomeBackText);
    }
    // getResourceName turns the int id back into its package, type and entry name, so the message
    // shows the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
