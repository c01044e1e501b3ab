package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Data binding base for fragment_lesson_detail, written by hand in the generated form
 * because no binding generator runs in this build.
 * FragmentLessonDetailBindingImpl supplies the views and the setters.
 */
public abstract class FragmentLessonDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnViewProfile;

  /**
   * ivCoach and ivCoach2 are separate views with their own ids, as are textCoachName and
   * tvCoachName. Swapping their slots in the Impl still compiles but binds the wrong view.
   */
  @NonNull
  public final CircleImageView ivCoach;

  @NonNull
  public final CircleImageView ivCoach2;

  /**
   * Both option groups are LinearLayouts. A swapped slot still casts fine and only shows up as the
   * wrong group on screen.
   */
  @NonNull
  public final LinearLayout layoutClientOptions;

  @NonNull
  public final LinearLayout layoutCoachOptions;

  @NonNull
  public final ImageView lessonImage;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView textCoachName;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLessonName;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView tvCoachName;

  /**
   * Parameters follow the field names alphabetically, not layout order. The Impl must pass each
   * view from its own slot: btnDelete comes first here but reads slot 15.
   */
  protected FragmentLessonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnEdit, MaterialButton btnShare,
      MaterialButton btnViewProfile, CircleImageView ivCoach, CircleImageView ivCoach2,
      LinearLayout layoutClientOptions, LinearLayout layoutCoachOptions, ImageView lessonImage,
      RecyclerView sectionRecyclerView, TextView textCoachName, TextView textDescription,
      TextView textLessonName, TextView textTag, TextView tvCoachName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.btnViewProfile = btnViewProfile;
    this.ivCoach = ivCoach;
    this.ivCoach2 = ivCoach2;
    this.layoutClientOptions = layoutClientOptions;
    this.layoutCoachOptions = layoutCoachOptions;
    this.lessonImage = lessonImage;
    this.sectionRecyclerView = sectionRecyclerView;
    this.textCoachName = textCoachName;
    this.textDescription = textDescription;
    this.textLessonName = textLessonName;
    this.textTag = textTag;
    this.tvCoachName = tvCoachName;
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. The deprecated overloads matter only for a
    // caller-supplied component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on with the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLessonDetailBinding>inflateInternal(inflater, R.layout.fragment_lesson_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with no parent for the root's layout params.
    return ViewDataBinding.<FragmentLessonDetailBinding>inflateInternal(inflater, R.layout.fragment_lesson_detail, null, false, component);
  }

  public static FragmentLessonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why the cast holds.
    return (FragmentLessonDetailBinding)bind(component, view, R.layout.fragment_lesson_detail);
  }
}
