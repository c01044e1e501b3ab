/*
 * Gives typed access to the views of the fragment_coach_reviews layout: a child binding for the
 * included empty-list message and the reviews RecyclerView. An instance comes either from
 * inflating the layout or from wrapping a view that was already inflated from it. Each
 * non-deprecated factory fills in the default binding component and forwards to its deprecated
 * twin, which calls into ViewDataBinding to do the work.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachReviewsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  /**
   * Only stores the references; the subclass supplies them in alphabetical order of field name and
   * passes its count of observed fields to the superclass.
   */
  protected FragmentCoachReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView reviewsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.reviewsRecyclerView = reviewsRecyclerView;
  }

  @NonNull
  public static FragmentCoachReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the new view; with root
    // null no parent layout parameters are applied.
    return ViewDataBinding.<FragmentCoachReviewsBinding>inflateInternal(inflater, R.layout.fragment_coach_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachReviewsBinding>inflateInternal(inflater, R.layout.fragment_coach_reviews, null, false, component);
  }

  public static FragmentCoachReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coach_reviews layout for the result to be of this
    // type.
    return (FragmentCoachReviewsBinding)bind(component, view, R.layout.fragment_coach_reviews);
  }
}
