package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_media, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentMediaBindingImpl supplies the views and the setters.
 */
public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final TextView createFolderText;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecentlyShared;

  @NonNull
  public final TextView viewAll;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   * FragmentMediaBindingImpl passes 0.
   */
  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createFolderText, ImageView imageView10, RecyclerView mediaRecyclerView,
      ProgressBar progressBar, RecyclerView rvRecentlyShared, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFolderText = createFolderText;
    this.imageView10 = imageView10;
    this.mediaRecyclerView = mediaRecyclerView;
    this.progressBar = progressBar;
    this.rvRecentlyShared = rvRecentlyShared;
    this.viewAll = viewAll;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the binding class from the layout id, so the object returned is the
    // one registered for fragment_media, not this abstract type.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent, so the root's layout_ attributes
    // are not applied.
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_media layout, because the layout id selects the
    // class to build.
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
