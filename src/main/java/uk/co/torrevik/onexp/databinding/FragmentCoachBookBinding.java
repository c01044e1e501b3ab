/*
 * Holds the views of the fragment_coach_book data-binding layout: a RecyclerView and an included
 * empty-list layout exposed as its own EmptyListMessageBinding. Every inflate and bind overload
 * forwards to ViewDataBinding with this layout id and, unless given one, the default binding
 * component.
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

public abstract class FragmentCoachBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRecyclerView;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  protected FragmentCoachBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookRecyclerView, EmptyListMessageBinding emptyViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRecyclerView = bookRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
  }

  @NonNull
  public static FragmentCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachBookBinding>inflateInternal(inflater, R.layout.fragment_coach_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, layout params from the layout file's top element are not resolved against a
    // parent, and the view is left detached.
    return ViewDataBinding.<FragmentCoachBookBinding>inflateInternal(inflater, R.layout.fragment_coach_book, null, false, component);
  }

  public static FragmentCoachBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is typed by casting the result of the layout-id lookup, so view must
    // come from fragment_coach_book.
    return (FragmentCoachBookBinding)bind(component, view, R.layout.fragment_coach_book);
  }
}
