package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_social_profile_posts, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentSocialProfilePostsBindingImpl supplies the views and the setters.
 */
public abstract class FragmentSocialProfilePostsBinding extends ViewDataBinding {
  /**
   * The included empty-list layout is exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final RecyclerView feedRecyclerView;

  protected FragmentSocialProfilePostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListMessageBinding emptyViewLayout,
      RecyclerView feedRecyclerView) {
    // _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.feedRecyclerView = feedRecyclerView;
  }

  @NonNull
  public static FragmentSocialProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, so any custom adapters
    // registered there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class that the mapper registers for this layout id, so
    // the id must stay fragment_social_profile_posts.
    return ViewDataBinding.<FragmentSocialProfilePostsBinding>inflateInternal(inflater, R.layout.fragment_social_profile_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the root view are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSocialProfilePostsBinding>inflateInternal(inflater, R.layout.fragment_social_profile_posts, null, false, component);
  }

  public static FragmentSocialProfilePostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialProfilePostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_social_profile_posts.
    return (FragmentSocialProfilePostsBinding)bind(component, view, R.layout.fragment_social_profile_posts);
  }
}
