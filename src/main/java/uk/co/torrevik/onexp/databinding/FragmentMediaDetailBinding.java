package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_media_detail, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentMediaDetailBindingImpl supplies the views and the setters.
 */
public abstract class FragmentMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteMedia;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final ViewPager2 mediaViewPager;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final ImageView shareMedia;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   * FragmentMediaDetailBindingImpl passes 0.
   */
  protected FragmentMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteMedia, RecyclerView galleryRecyclerView, ViewPager2 mediaViewPager,
      TextView noItemsText, ImageView shareMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMedia = deleteMedia;
    this.galleryRecyclerView = galleryRecyclerView;
    this.mediaViewPager = mediaViewPager;
    this.noItemsText = noItemsText;
    this.shareMedia = shareMedia;
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil chooses the class from the layout id, so the result is the binding
    // registered for fragment_media_detail.
    return ViewDataBinding.<FragmentMediaDetailBinding>inflateInternal(inflater, R.layout.fragment_media_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentMediaDetailBinding>inflateInternal(inflater, R.layout.fragment_media_detail, null, false, component);
  }

  public static FragmentMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_media_detail layout, because the layout id picks the
    // class to build.
    return (FragmentMediaDetailBinding)bind(component, view, R.layout.fragment_media_detail);
  }
}
