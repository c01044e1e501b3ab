/*
 * Holds typed references to the views of the fragment_select_coach layout: a card with a coach
 * image, a coach name and a select button, a RecyclerView of coaches, and an included empty-list
 * layout. The static inflate and bind methods supply the default binding component when none is
 * given and look the binding up by layout id. The class declares no variables or setters.
 */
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
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentSelectCoachBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView CoachImage;

  @NonNull
  public final TextView CoachName;

  @NonNull
  public final MaterialButton btnSelectCoach;

  @NonNull
  public final RecyclerView coachesRecyclerView;

  /**
   * Binding of the included empty-list layout, reached through its own fields rather than as a
   * plain view.
   */
  @NonNull
  public final EmptyListMessageBinding emptyViewLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Stores views the subclass has already located; nothing here can change after construction.
   */
  protected FragmentSelectCoachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView CoachImage, TextView CoachName, MaterialButton btnSelectCoach,
      RecyclerView coachesRecyclerView, EmptyListMessageBinding emptyViewLayout,
      MaterialCardView materialCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CoachImage = CoachImage;
    this.CoachName = CoachName;
    this.btnSelectCoach = btnSelectCoach;
    this.coachesRecyclerView = coachesRecyclerView;
    this.emptyViewLayout = emptyViewLayout;
    this.materialCardView = materialCardView;
  }

  @NonNull
  public static FragmentSelectCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCoachBinding>inflateInternal(inflater, R.layout.fragment_select_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places the root view.
    return ViewDataBinding.<FragmentSelectCoachBinding>inflateInternal(inflater, R.layout.fragment_select_coach, null, false, component);
  }

  @NonNull
  public static FragmentSelectCoachBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_select_coach.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCoachBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (FragmentSelectCoachBinding)bind(component, view, R.layout.fragment_select_coach);
  }
}
