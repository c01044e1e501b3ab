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

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionBalanceHistory;

/**
 * Data binding base for item_session_history, written by hand in the generated form
 * because no binding generator runs in this build (the original was missing; DataBinderMapperImpl
 * names its Impl). ItemSessionHistoryBindingImpl supplies the views and the setter.
 */
public abstract class ItemSessionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only by the subclass setter, so getHistory returns null until setHistory has been
   * called.
   */
  @Bindable
  protected SessionBalanceHistory mHistory;

  /**
   * The subclass passes the views in this order (date, description, status) and passes 0 as
   * _localFieldCount because no observable fields are tracked.
   */
  protected ItemSessionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDescription, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. It does not write the
   * texts itself.
   */
  public abstract void setHistory(@Nullable SessionBalanceHistory history);

  @Nullable
  public SessionBalanceHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The other overloads with this arity lead to the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSessionHistoryBinding>inflateInternal(inflater, R.layout.item_session_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSessionHistoryBinding>inflateInternal(inflater, R.layout.item_session_history, null, false, component);
  }

  public static ItemSessionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_session_history.
    return (ItemSessionHistoryBinding)bind(component, view, R.layout.item_session_history);
  }
}
