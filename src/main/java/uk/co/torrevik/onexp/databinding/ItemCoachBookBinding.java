/*
 * Declares the typed holder for the coach booking item: final references to seven views, including
 * a RecyclerView and a MaterialButton, plus the SessionType book variable that the concrete
 * subclass shows, and static factories. Inflate overloads lacking a component call the ones using
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.item_coach_book to
 * ViewDataBinding.inflateInternal. bind wraps an existing view from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public abstract class ItemCoachBookBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bookCardView;

  @NonNull
  public final RecyclerView bookDetailRecyclerView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView textSessionPrice;

  @NonNull
  public final TextView textSessionTime;

  @NonNull
  public final View view7;

  /**
   * Holds the SessionType last passed to setBook, possibly null; getBook returns it.
   */
  @Bindable
  protected SessionType mBook;

  /**
   * Views are taken in field order; the subclass pulls them from binding slots that follow a
   * different order.
   */
  protected ItemCoachBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bookCardView, RecyclerView bookDetailRecyclerView, MaterialButton btnBook,
      TextView sessionName, TextView textSessionPrice, TextView textSessionTime, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCardView = bookCardView;
    this.bookDetailRecyclerView = bookDetailRecyclerView;
    this.btnBook = btnBook;
    this.sessionName = sessionName;
    this.textSessionPrice = textSessionPrice;
    this.textSessionTime = textSessionTime;
    this.view7 = view7;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the name view
   * changes only on the next binding pass.
   */
  public abstract void setBook(@Nullable SessionType Book);

  @Nullable
  public SessionType getBook() {
    return mBook;
  }

  @NonNull
  public static ItemCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemCoachBookBinding>inflateInternal(inflater, R.layout.item_coach_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoachBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoachBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the returned root detached.
    return ViewDataBinding.<ItemCoachBookBinding>inflateInternal(inflater, R.layout.item_coach_book, null, false, component);
  }

  public static ItemCoachBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoachBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_coach_book.
    return (ItemCoachBookBinding)bind(component, view, R.layout.item_coach_book);
  }
}
