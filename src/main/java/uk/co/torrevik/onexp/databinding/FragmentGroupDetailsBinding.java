package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

/**
 * Data binding base for fragment_group_details, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentGroupDetailsBindingImpl supplies the views and the setters.
 */
public abstract class FragmentGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addMediaBtn;

  /**
   * Wraps the root of the first included empty-list layout; emptyViewLayout2 wraps the second.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final EmptyListMessageBinding emptyViewLayout2;

  @NonNull
  public final CircleImageView groupPic;

  @NonNull
  public final RecyclerView mediaRecycler;

  @NonNull
  public final RecyclerView membersRecycler;

  @NonNull
  public final MaterialButton seeMoreMediaBtn;

  @NonNull
  public final MaterialButton seeMoreMembersBtn;

  @NonNull
  public final TextView textGroupName;

  /**
   * The Impl passes the views in this parameter order, which is not their slot order in its
   * bindings array.
   */
  protected FragmentGroupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addMediaBtn, EmptyListMessageBinding emptyViewLayout,
      EmptyListMessageBinding emptyViewLayout2, CircleImageView groupPic,
      RecyclerView mediaRecycler, RecyclerView membersRecycler, MaterialButton seeMoreMediaBtn,
      MaterialButton seeMoreMembersBtn, TextView textGroupName) {
    // The local field count comes from the Impl, which passes 0 because nothing observable is
    // bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMediaBtn = addMediaBtn;
    this.emptyViewLayout = emptyViewLayout;
    this.emptyViewLayout2 = emptyViewLayout2;
    this.groupPic = groupPic;
    this.mediaRecycler = mediaRecycler;
    this.membersRecycler = membersRecycler;
    this.seeMoreMediaBtn = seeMoreMediaBtn;
    this.seeMoreMembersBtn = seeMoreMembersBtn;
    this.textGroupName = textGroupName;
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for this
    // layout id.
    return ViewDataBinding.<FragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.fragment_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentGroupDetailsBinding>inflateInternal(inflater, R.layout.fragment_group_details, null, false, component);
  }

  public static FragmentGroupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper maps R.layout.fragment_group_details to this type.
    return (FragmentGroupDetailsBinding)bind(component, view, R.layout.fragment_group_details);
  }
}
