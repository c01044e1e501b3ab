package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.Album;

/**
 * Data binding base for item_album, written by hand in the generated form
 * because no binding generator runs in this build.
 * ItemAlbumBindingImpl supplies the views and the setters.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  /**
   * ItemAlbumBindingImpl passes these four views in from its mapped bindings array and binds no
   * data to any of them.
   */
  @NonNull
  public final MaterialCardView albumCardView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Written by setAlbum in ItemAlbumBindingImpl. It is null until an album is set, and null is
   * accepted.
   */
  @Bindable
  protected Album mAlbum;

  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView albumCardView, ImageButton delete, ImageButton edit, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCardView = albumCardView;
    this.delete = delete;
    this.edit = edit;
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
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_album through the data-binding library; the type argument only casts the
    // result.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_album.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
