/*
 * Declares the typed view fields of the fragment_coach_account_completed data-binding layout and
 * the static entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Each uses the default binding
 * component unless one is passed. The class is abstract, so the object returned is always a
 * subclass instance.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.torrevik.onexp.R;

public abstract class FragmentCoachAccountCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircleImageView coachImageview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textPackageName;

  @NonNull
  public final TextView textTrialEndDate;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Fields are final and assigned once here, so each reference stays fixed to the view passed in
   * at construction. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentCoachAccountCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CircleImageView coachImageview, ImageView imageView,
      TextView textCoachName, TextView textPackageName, TextView textTrialEndDate,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.coachImageview = coachImageview;
    this.imageView = imageView;
    this.textCoachName = textCoachName;
    this.textPackageName = textPackageName;
    this.textTrialEndDate = textTrialEndDate;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static FragmentCoachAccountCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component is set; this
    // method only forwards the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachAccountCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentCoachAccountCompletedBinding>inflateInternal(inflater, R.layout.fragment_coach_account_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachAccountCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachAccountCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachAccountCompletedBinding>inflateInternal(inflater, R.layout.fragment_coach_account_completed, null, false, component);
  }

  public static FragmentCoachAccountCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachAccountCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the layout id
    // selects which binding is produced.
    return (FragmentCoachAccountCompletedBinding)bind(component, view, R.layout.fragment_coach_account_completed);
  }
}
