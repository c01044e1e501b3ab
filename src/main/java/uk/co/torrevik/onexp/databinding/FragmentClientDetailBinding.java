/*
 * Holds final references to the views of the client detail layout, including five RecyclerViews,
 * three ImageButtons, a CircleImageView and twenty TextViews, plus a bindable UserRead client.
 * Static inflate and bind factories either inflate R.layout.fragment_client_detail or attach to an
 * existing view through ViewDataBinding, which returns a concrete subclass that implements
 * setClient.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

public abstract class FragmentClientDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView SubscriptionsRecyclerView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final ImageButton btnHealth;

  @NonNull
  public final LinearLayout buttonsBar;

  @NonNull
  public final CircleImageView clientImage;

  @NonNull
  public final RecyclerView discountsRecyclerView;

  @NonNull
  public final ImageView editEmailImg;

  @NonNull
  public final ImageView editPhoneImg;

  @NonNull
  public final RecyclerView sessionBalancesRecyclerView;

  @NonNull
  public final RecyclerView sharedMediaRecyclerView;

  @NonNull
  public final TextView textBalances;

  @NonNull
  public final TextView textBookingWithYou;

  @NonNull
  public final TextView textDiscounts;

  @NonNull
  public final TextView textNoBalances;

  @NonNull
  public final TextView textNoBooking;

  @NonNull
  public final TextView textNoDiscounts;

  @NonNull
  public final TextView textNoSharedMedia;

  @NonNull
  public final TextView textNoSubscriptions;

  @NonNull
  public final TextView textSeeAll;

  @NonNull
  public final TextView textSeeAllBalances;

  @NonNull
  public final TextView textSeeAllDiscounts;

  @NonNull
  public final TextView textSeeAllMedia;

  @NonNull
  public final TextView textSeeAllSubscriptions;

  @NonNull
  public final TextView textSharedMedia;

  @NonNull
  public final TextView textSubscriptions;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userEmailTitle;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userPhoneTitle;

  @NonNull
  public final RecyclerView userSessionsRecyclerView;

  /**
   * Returned by getClient and assigned by a subclass's setClient; it stays null until a client is
   * set.
   */
  @Bindable
  protected UserRead mClient;

  /**
   * Arguments arrive positionally from the subclass. With twenty TextView parameters, five
   * RecyclerViews and three ImageButtons, swapping two of the same type compiles but binds the
   * wrong view, so the order must match the subclass's view mapping.
   */
  protected FragmentClientDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView SubscriptionsRecyclerView, ImageButton btnCamera,
      ImageButton btnContact, ImageButton btnHealth, LinearLayout buttonsBar,
      CircleImageView clientImage, RecyclerView discountsRecyclerView, ImageView editEmailImg,
      ImageView editPhoneImg, RecyclerView sessionBalancesRecyclerView,
      RecyclerView sharedMediaRecyclerView, TextView textBalances, TextView textBookingWithYou,
      TextView textDiscounts, TextView textNoBalances, TextView textNoBooking,
      TextView textNoDiscounts, TextView textNoSharedMedia, TextView textNoSubscriptions,
      TextView textSeeAll, TextView textSeeAllBalances, TextView textSeeAllDiscounts,
      TextView textSeeAllMedia, TextView textSeeAllSubscriptions, TextView textSharedMedia,
      TextView textSubscriptions, TextView textView36, TextView userEmail, TextView userEmailTitle,
      TextView userPhone, TextView userPhoneTitle, RecyclerView userSessionsRecyclerView) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned once here, so the references stay fixed for the life
    // of the binding.
    this.SubscriptionsRecyclerView = SubscriptionsRecyclerView;
    this.btnCamera = btnCamera;
    this.btnContact = btnContact;
    this.btnHealth = btnHealth;
    this.buttonsBar = buttonsBar;
    this.clientImage = clientImage;
    this.discountsRecyclerView = discountsRecyclerView;
    this.editEmailImg = editEmailImg;
    this.editPhoneImg = editPhoneImg;
    this.sessionBalancesRecyclerView = sessionBalancesRecyclerView;
    this.sharedMediaRecyclerView = sharedMediaRecyclerView;
    this.textBalances = textBalances;
    this.textBookingWithYou = textBookingWithYou;
    this.textDiscounts = textDiscounts;
    this.textNoBalances = textNoBalances;
    this.textNoBooking = textNoBooking;
    this.textNoDiscounts = textNoDiscounts;
    this.textNoSharedMedia = textNoSharedMedia;
    this.textNoSubscriptions = textNoSubscriptions;
    this.textSeeAll = textSeeAll;
    this.textSeeAllBalances = textSeeAllBalances;
    this.textSeeAllDiscounts = textSeeAllDiscounts;
    this.textSeeAllMedia = textSeeAllMedia;
    this.textSeeAllSubscriptions = textSeeAllSubscriptions;
    this.textSharedMedia = textSharedMedia;
    this.textSubscriptions = textSubscriptions;
    this.textView36 = textView36;
    this.userEmail = userEmail;
    this.userEmailTitle = userEmailTitle;
    this.userPhone = userPhone;
    this.userPhoneTitle = userPhoneTitle;
    this.userSessionsRecyclerView = userSessionsRecyclerView;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so implementations must
   * handle a missing client.
   */
  public abstract void setClient(@Nullable UserRead client);

  @Nullable
  public UserRead getClient() {
    return mClient;
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_client_detail fixes which layout is inflated; when attachToRoot is true
    // the new root is added to root.
    return ViewDataBinding.<FragmentClientDetailBinding>inflateInternal(inflater, R.layout.fragment_client_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout parameters are not applied
    // and the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentClientDetailBinding>inflateInternal(inflater, R.layout.fragment_client_detail, null, false, component);
  }

  @NonNull
  public static FragmentClientDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class; the cast holds only for views
    // of fragment_client_detail.
    return (FragmentClientDetailBinding)bind(component, view, R.layout.fragment_client_detail);
  }
}
