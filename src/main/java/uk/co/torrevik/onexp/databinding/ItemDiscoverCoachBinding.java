/*
 * Holds typed references to the views of the item_discover_coach layout and the CoachingPractice
 * shown in it, for use with the data binding library. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_discover_coach, so
 * what they return is the concrete subclass for that layout. Callers create a binding through one
 * of them, then call setCoach to supply the data, which the subclass writes into the views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;

public abstract class ItemDiscoverCoachBinding extends ViewDataBinding {
  @NonNull
  public final Button coachBookNowButton;

  @NonNull
  public final TextView coachDescription;

  @NonNull
  public final CircleImageView coachLogo;

  @NonNull
  public final TextView coachMainTag;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final Button coachViewProfileButton;

  @NonNull
  public final TextView connectedText;

  @NonNull
  public final CardView pillContainer;

  /**
   * Last value passed to setCoach; it stays null until the first call, and getCoach returns it as
   * is.
   */
  @Bindable
  protected CoachingPractice mCoach;

  /**
   * Only subclasses call this; each view argument must be the matching view of the inflated
   * layout, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDiscoverCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button coachBookNowButton, TextView coachDescription, CircleImageView coachLogo,
      TextView coachMainTag, TextView coachName, Button coachViewProfileButton,
      TextView connectedText, CardView pillContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachBookNowButton = coachBookNowButton;
    this.coachDescription = coachDescription;
    this.coachLogo = coachLogo;
    this.coachMainTag = coachMainTag;
    this.coachName = coachName;
    this.coachViewProfileButton = coachViewProfileButton;
    this.connectedText = connectedText;
    this.pillContainer = pillContainer;
  }

  /**
   * The subclass stores the value and schedules the views to be refreshed.
   */
  public abstract void setCoach(@Nullable CoachingPractice coach);

  @Nullable
  public CoachingPractice getCoach() {
    return mCoach;
  }

  @NonNull
  public static ItemDiscoverCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ItemDiscoverCoachBinding>inflateInternal(inflater, R.layout.item_discover_coach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverCoachBinding>inflateInternal(inflater, R.layout.item_discover_coach, null, false, component);
  }

  @NonNull
  public static ItemDiscoverCoachBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_discover_coach.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_discover_coach, since the base bind
    // picks the binding class by that layout id.
    return (ItemDiscoverCoachBinding)bind(component, view, R.layout.item_discover_coach);
  }
}
