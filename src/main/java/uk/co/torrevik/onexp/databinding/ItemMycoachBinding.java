/*
 * Declares the data-binding holder for the item_mycoach layout, exposing a circular image,
 * location, name and tag texts, and one bindable variable, the CoachingPractice. setCoach is
 * abstract and is supplied by a subclass that turns the coach into text. This class keeps the
 * value for getCoach. Every inflate and bind overload resolves to ViewDataBinding with this layout
 * id, defaulting the component from DataBindingUtil.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice;

public abstract class ItemMycoachBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachLocation;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView textTag1;

  /**
   * Null until setCoach is called, and read back by getCoach.
   */
  @Bindable
  protected CoachingPractice mCoach;

  protected ItemMycoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView coachImage, TextView coachLocation, TextView coachName, TextView textTag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachImage = coachImage;
    this.coachLocation = coachLocation;
    this.coachName = coachName;
    this.textTag1 = textTag1;
  }

  /**
   * In the implementation, setting a coach marks it dirty and requests a rebind rather than
   * updating the texts immediately.
   */
  public abstract void setCoach(@Nullable CoachingPractice coach);

  @Nullable
  public CoachingPractice getCoach() {
    return mCoach;
  }

  @NonNull
  public static ItemMycoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root card gets no layout params from a
    // container.
    return ViewDataBinding.<ItemMycoachBinding>inflateInternal(inflater, R.layout.item_mycoach, null, false, component);
  }

  @NonNull
  public static ItemMycoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so attaching is left to the inflation call.
    return ViewDataBinding.<ItemMycoachBinding>inflateInternal(inflater, R.layout.item_mycoach, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMycoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMycoachBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_mycoach for this cast to succeed.
    return (ItemMycoachBinding)bind(component, view, R.layout.item_mycoach);
  }
}
