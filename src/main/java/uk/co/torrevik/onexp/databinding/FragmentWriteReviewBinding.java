/*
 * Declares the typed views of the fragment_write_review layout: a send button, an included line
 * layout, a progress bar, a review TextInputLayout and a TextView. It also declares the
 * WriteReviewViewModel variable the layout binds against. setViewModel is abstract and left to the
 * data-binding subclass, while getViewModel just reads mViewModel back. The static inflate and
 * bind overloads route to ViewDataBinding with this layout id, using the default component when
 * none is passed.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.coach.WriteReviewViewModel;

public abstract class FragmentWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendReview;

  @NonNull
  public final ItemLineBinding include7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout reviewInputLayout;

  @NonNull
  public final TextView textView20;

  @Bindable
  protected WriteReviewViewModel mViewModel;

  protected FragmentWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendReview, ItemLineBinding include7, ProgressBar progressBar,
      TextInputLayout reviewInputLayout, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendReview = btnSendReview;
    this.include7 = include7;
    this.progressBar = progressBar;
    this.reviewInputLayout = reviewInputLayout;
    this.textView20 = textView20;
  }

  public abstract void setViewModel(@Nullable WriteReviewViewModel viewModel);

  @Nullable
  public WriteReviewViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. The returned binding is
    // the layout's data-binding subclass.
    return ViewDataBinding.<FragmentWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params.
    return ViewDataBinding.<FragmentWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, null, false, component);
  }

  public static FragmentWriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWriteReviewBinding)bind(component, view, R.layout.fragment_write_review);
  }
}
