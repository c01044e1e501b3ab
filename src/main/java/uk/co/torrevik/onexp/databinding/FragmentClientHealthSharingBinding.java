/*
 * Declares the data-binding base for the client health sharing layout, exposing its coach list,
 * included empty-list message, search field and layout, share button and swipe-refresh container.
 * It also holds a ClientHealthSharingViewModel that a subclass binds through the abstract
 * setViewModel. The inflate and bind factories all resolve to the data binding library with
 * R.layout.fragment_client_health_sharing. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.health.ClientHealthSharingViewModel;

public abstract class FragmentClientHealthSharingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coachesRecycler;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchTxt;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Marked Bindable so that changes made through the subclass's setViewModel can be announced as a
   * property change. getViewModel simply returns this field.
   */
  @Bindable
  protected ClientHealthSharingViewModel mViewModel;

  /**
   * Called by the generated subclass with views already mapped from the layout. _localFieldCount
   * sizes the base class's tracking of observable fields.
   */
  protected FragmentClientHealthSharingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coachesRecycler,
      EmptyListMessageBinding emptyViewLayout, TextInputLayout searchLayout,
      TextInputEditText searchTxt, MaterialButton shareBtn, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachesRecycler = coachesRecycler;
    this.emptyViewLayout = emptyViewLayout;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.shareBtn = shareBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract because the subclass that owns the dirty flags must store the value and schedule
   * the rebind.
   */
  public abstract void setViewModel(@Nullable ClientHealthSharingViewModel viewModel);

  @Nullable
  public ClientHealthSharingViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentClientHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding subclass, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentClientHealthSharingBinding>inflateInternal(inflater, R.layout.fragment_client_health_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientHealthSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientHealthSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentClientHealthSharingBinding>inflateInternal(inflater, R.layout.fragment_client_health_sharing, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentClientHealthSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientHealthSharingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the binding found
    // is this class or a subclass.
    return (FragmentClientHealthSharingBinding)bind(component, view, R.layout.fragment_client_health_sharing);
  }
}
