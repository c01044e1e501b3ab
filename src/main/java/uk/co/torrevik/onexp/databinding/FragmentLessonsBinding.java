/*
 * Abstract data-binding type for R.layout.fragment_lessons. It exposes three child references: a
 * nested binding for the included empty-list layout, a RecyclerView and a ProgressBar. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the fragment_lessons id, and the
 * bind overloads end in ViewDataBinding.bind with that same id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views
 * through the protected constructor.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentLessonsBinding extends ViewDataBinding {
  /**
   * Holds a binding object for the included layout rather than a View, so the views inside the
   * include are reached through that binding's own fields.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView lessonsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  protected FragmentLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView lessonsRecycler,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.lessonsRecycler = lessonsRecycler;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, the inflater still builds the new root's
    // LayoutParams from root but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonsBinding>inflateInternal(inflater, R.layout.fragment_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to build LayoutParams
    // from, and the view comes back detached.
    return ViewDataBinding.<FragmentLessonsBinding>inflateInternal(inflater, R.layout.fragment_lessons, null, false, component);
  }

  public static FragmentLessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_lessons, since the layout id passed
    // here decides which concrete binding is created.
    return (FragmentLessonsBinding)bind(component, view, R.layout.fragment_lessons);
  }
}
