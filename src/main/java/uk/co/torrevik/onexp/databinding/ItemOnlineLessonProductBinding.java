package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for item_online_lesson_product, written by hand in the generated form because no binding
 * generator runs in this build (the original was missing; DataBinderMapperImpl names its Impl).
 * No code uses this layout, so it declares no views and no variables.
 * ItemOnlineLessonProductBindingImpl supplies the implementation.
 */
public abstract class ItemOnlineLessonProductBinding extends ViewDataBinding {
  /**
   * No views are declared, so callers reach the layout only through getRoot.
   */
  protected ItemOnlineLessonProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOnlineLessonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLessonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineLessonProductBinding>inflateInternal(inflater, R.layout.item_online_lesson_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineLessonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineLessonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached; the caller adds it.
    return ViewDataBinding.<ItemOnlineLessonProductBinding>inflateInternal(inflater, R.layout.item_online_lesson_product, null, false, component);
  }

  public static ItemOnlineLessonProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineLessonProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_online_lesson_product layout.
    return (ItemOnlineLessonProductBinding)bind(component, view, R.layout.item_online_lesson_product);
  }
}
