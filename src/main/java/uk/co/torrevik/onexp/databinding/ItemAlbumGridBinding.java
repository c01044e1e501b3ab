package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Album;

/**
 * Data binding base for item_album_grid, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemAlbumGridBindingImpl supplies the views and the setters.
 */
public abstract class ItemAlbumGridBinding extends ViewDataBinding {
  /**
   * ItemAlbumGridBindingImpl passes these three views in from its bindings array. It binds data
   * only to the name text it holds itself, not to these.
   */
  @NonNull
  public final TextView albumFileCount;

  @NonNull
  public final TextView lastEditTimeText;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Written by setAlbum in the subclass. It is null until an album is set, and null is accepted.
   */
  @Bindable
  protected Album mAlbum;

  protected ItemAlbumGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumFileCount, TextView lastEditTimeText, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumFileCount = albumFileCount;
    this.lastEditTimeText = lastEditTimeText;
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations store the album and request a rebind rather than binding at once.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_album_grid through the data-binding library; the type argument only casts the
    // result.
    return ViewDataBinding.<ItemAlbumGridBinding>inflateInternal(inflater, R.layout.item_album_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumGridBinding>inflateInternal(inflater, R.layout.item_album_grid, null, false, component);
  }

  public static ItemAlbumGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_album_grid.
    return (ItemAlbumGridBinding)bind(component, view, R.layout.item_album_grid);
  }
}
