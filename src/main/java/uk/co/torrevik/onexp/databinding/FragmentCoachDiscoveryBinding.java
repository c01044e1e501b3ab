/*
 * Holds typed references to the views of the coach-discovery layout and one bindable view-model
 * value. The layout has filter pickers for sport, type, distance and rating, a keyword search, a
 * coach list and a load-more text. Two included layouts are reached through their own binding
 * objects rather than as raw views. The static inflate methods build the tree from
 * R.layout.fragment_coach_discovery, and bind wraps a tree that already exists. The subclass
 * FragmentCoachDiscoveryBindingImpl supplies setViewModel and passes every reference through the
 * protected constructor.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.coach.CoachDiscoveryViewModel;

/**
 * Abstract so the subclass can supply setViewModel. Field names match the layout's view ids,
 * including the capitalised CoachTextView.
 */
public abstract class FragmentCoachDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView CoachTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoCompleteTextView coachTypeEditTxt;

  @NonNull
  public final TextInputLayout coachTypeLayout;

  @NonNull
  public final RecyclerView coachesRecyclerView;

  @NonNull
  public final AutoCompleteTextView distanceEditText;

  @NonNull
  public final TextInputLayout distanceLayout;

  /**
   * Binding of an included layout, not a view; reach its inner views through this object's own
   * fields.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final LinearLayout filtersLayout;

  /**
   * Second included layout, also exposed as a binding object; the subclass builds it from slot 2.
   */
  @NonNull
  public final ItemLineBinding include6;

  @NonNull
  public final TextView keywordLabel;

  @NonNull
  public final SearchView keywordSearchView;

  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final AutoCompleteTextView ratingEditText;

  @NonNull
  public final TextInputLayout ratingLayout;

  @NonNull
  public final MaterialAutoCompleteTextView sportFilterTxt;

  @NonNull
  public final TextInputLayout sportInputLayout;

  /**
   * View model for this layout. The subclass's setViewModel writes it and getViewModel returns it;
   * it stays null until set.
   */
  @Bindable
  protected CoachDiscoveryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view or included binding is stored
   * once into a final field.
   */
  protected FragmentCoachDiscoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CoachTextView, AppBarLayout appBarLayout,
      AutoCompleteTextView coachTypeEditTxt, TextInputLayout coachTypeLayout,
      RecyclerView coachesRecyclerView, AutoCompleteTextView distanceEditText,
      TextInputLayout distanceLayout, EmptyListMessageBinding emptyViewLayout,
      LinearLayout filtersLayout, ItemLineBinding include6, TextView keywordLabel,
      SearchView keywordSearchView, TextView loadMoreText, AutoCompleteTextView ratingEditText,
      TextInputLayout ratingLayout, MaterialAutoCompleteTextView sportFilterTxt,
      TextInputLayout sportInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CoachTextView = CoachTextView;
    this.appBarLayout = appBarLayout;
    this.coachTypeEditTxt = coachTypeEditTxt;
    this.coachTypeLayout = coachTypeLayout;
    this.coachesRecyclerView = coachesRecyclerView;
    this.distanceEditText = distanceEditText;
    this.distanceLayout = distanceLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.filtersLayout = filtersLayout;
    this.include6 = include6;
    this.keywordLabel = keywordLabel;
    this.keywordSearchView = keywordSearchView;
    this.loadMoreText = loadMoreText;
    this.ratingEditText = ratingEditText;
    this.ratingLayout = ratingLayout;
    this.sportFilterTxt = sportFilterTxt;
    this.sportInputLayout = sportInputLayout;
  }

  /**
   * The subclass stores the value it is given; null is accepted.
   */
  public abstract void setViewModel(@Nullable CoachDiscoveryViewModel viewModel);

  @Nullable
  public CoachDiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCoachDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the discovery layout and returns its views mapped into a binding of
    // this type.
    return ViewDataBinding.<FragmentCoachDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_coach_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false; only the component varies from the overload above.
    return ViewDataBinding.<FragmentCoachDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_coach_discovery, null, false, component);
  }

  @NonNull
  public static FragmentCoachDiscoveryBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_coach_discovery, the layout id
    // passed here.
    return (FragmentCoachDiscoveryBinding)bind(component, view, R.layout.fragment_coach_discovery);
  }
}
