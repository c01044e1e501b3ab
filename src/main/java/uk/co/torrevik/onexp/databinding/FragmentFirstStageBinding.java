package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_first_stage, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentFirstStageBindingImpl supplies the views and the setters.
 */
public abstract class FragmentFirstStageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewCoach;

  @NonNull
  public final MaterialCardView cardViewTrain;

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   * FragmentFirstStageBindingImpl passes 0.
   */
  protected FragmentFirstStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewCoach, MaterialCardView cardViewTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCoach = cardViewCoach;
    this.cardViewTrain = cardViewTrain;
  }

  @NonNull
  public static FragmentFirstStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overload below takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentFirstStageBinding>inflateInternal(inflater, R.layout.fragment_first_stage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is the
    // layout's own root.
    return ViewDataBinding.<FragmentFirstStageBinding>inflateInternal(inflater, R.layout.fragment_first_stage, null, false, component);
  }

  public static FragmentFirstStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstStageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for view.
    return (FragmentFirstStageBinding)bind(component, view, R.layout.fragment_first_stage);
  }
}
