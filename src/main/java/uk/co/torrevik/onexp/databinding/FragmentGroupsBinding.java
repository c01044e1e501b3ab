package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.groups.GroupsViewModel;

/**
 * Data binding base for fragment_groups, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentGroupsBindingImpl supplies the views and the setters.
 */
public abstract class FragmentGroupsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView groupCardRecycler;

  @NonNull
  public final RecyclerView groupsRecycler;

  @NonNull
  public final TextInputEditText searchTxt;

  @Bindable
  protected GroupsViewModel mViewModel;

  /**
   * The Impl passes a local field count of 1 for the one observed LiveData, viewModel.query.
   */
  protected FragmentGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListMessageBinding emptyViewLayout, RecyclerView groupCardRecycler,
      RecyclerView groupsRecycler, TextInputEditText searchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.groupCardRecycler = groupCardRecycler;
    this.groupsRecycler = groupsRecycler;
    this.searchTxt = searchTxt;
  }

  /**
   * The Impl stores the model, sets its dirty flag and schedules a rebind. Null is accepted; the
   * next pass then sets the search text to null.
   */
  public abstract void setViewModel(@Nullable GroupsViewModel viewModel);

  @Nullable
  public GroupsViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for this
    // layout id.
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentGroupsBinding>inflateInternal(inflater, R.layout.fragment_groups, null, false, component);
  }

  public static FragmentGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper maps R.layout.fragment_groups to this type.
    return (FragmentGroupsBinding)bind(component, view, R.layout.fragment_groups);
  }
}
