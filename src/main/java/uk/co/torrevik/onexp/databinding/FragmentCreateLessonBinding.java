/*
 * Gives typed access to the views of the fragment_create_lesson layout and to the
 * CreateLessonViewModel bound to it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with that layout id. The object
 * that comes back is a concrete subclass, and that subclass fills the final view fields through
 * the protected constructor. Callers get a binding this way and then call setViewModel, so the
 * subclass can copy view-model values into the views.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel;

public abstract class FragmentCreateLessonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final FloatingActionButton btnNewSection;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextLessonDescription;

  @NonNull
  public final TextInputEditText editTextLessonName;

  @NonNull
  public final TextInputLayout lessonDescriptionTextLayout;

  @NonNull
  public final TextInputLayout lessonNameTextLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  /**
   * Only setViewModel in the subclass writes this, and getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected CreateLessonViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field, and the local field count goes to the
   * superclass unchanged.
   */
  protected FragmentCreateLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, FloatingActionButton btnNewSection,
      MaterialButton btnSave, ConstraintLayout constraintLayout,
      TextInputEditText editTextLessonDescription, TextInputEditText editTextLessonName,
      TextInputLayout lessonDescriptionTextLayout, TextInputLayout lessonNameTextLayout,
      ProgressBar progressBar, NestedScrollView scrollView, RecyclerView sectionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNewSection = btnNewSection;
    this.btnSave = btnSave;
    this.constraintLayout = constraintLayout;
    this.editTextLessonDescription = editTextLessonDescription;
    this.editTextLessonName = editTextLessonName;
    this.lessonDescriptionTextLayout = lessonDescriptionTextLayout;
    this.lessonNameTextLayout = lessonNameTextLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  /**
   * Left abstract so the concrete subclass can store the view model, mark its bindings dirty and
   * ask for a rebind.
   */
  public abstract void setViewModel(@Nullable CreateLessonViewModel viewModel);

  @Nullable
  public CreateLessonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred entry point: it supplies the default binding component and defers to the
   * four-argument overload. With attachToRoot false, root only provides layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the layout id it passes is what ties the inflated view to
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateLessonBinding>inflateInternal(inflater, R.layout.fragment_create_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, going through the component overload, which passes null and false
   * for root and attachToRoot.
   */
  @NonNull
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateLessonBinding>inflateInternal(inflater, R.layout.fragment_create_lesson, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static FragmentCreateLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass match the view to this layout, and the result is cast to
    // this binding type.
    return (FragmentCreateLessonBinding)bind(component, view, R.layout.fragment_create_lesson);
  }
}
