package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.models.Media;

/**
 * Data binding base for item_media, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemMediaBindingImpl supplies the views and the setters.
 */
public abstract class ItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ImageView fileTypeImage;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final TextView textFileName;

  /**
   * Set only through setMedia in ItemMediaBindingImpl. It is null until then.
   */
  @Bindable
  protected Media mMedia;

  /**
   * _localFieldCount counts the observable fields the binding watches. ItemMediaBindingImpl passes
   * 0.
   */
  protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delete, ImageView documentIcon, ImageView fileTypeImage, ImageView imageFile,
      TextView textFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.documentIcon = documentIcon;
    this.fileTypeImage = fileTypeImage;
    this.imageFile = imageFile;
    this.textFileName = textFileName;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers of the non-deprecated overloads never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves R.layout.item_media to the binding class and returns it already
    // bound to the inflated views.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Not @NonNull, unlike inflate. The cast expects a view inflated from item_media.
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }
}
