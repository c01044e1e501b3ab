/*
 * Keeps two text fields in step with the view model's lessonName and description LiveData in both
 * directions. mDirtyFlags records what changed: 0x1 for description, 0x2 for lessonName, 0x4 for a
 * new view model and 0x8 for a full invalidation. setViewModel, invalidateAll and the LiveData
 * callbacks reached through onFieldChange set these bits and request a rebind, and executeBindings
 * then reads and clears them. Text typed by the user flows back through the two
 * InverseBindingListener fields into the same LiveData objects. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel;

public class FragmentCreateLessonBindingImpl extends FragmentCreateLessonBinding {

  /**
   * Stays null and is passed to mapBindings together with sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 5 to 12 of the bindings array; mapBindings is left to fill slots 0 to
    // 4, which the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.lessonNameTextLayout, 7);
    sViewsWithIds.put(R.id.lessonDescriptionTextLayout, 8);
    sViewsWithIds.put(R.id.sectionsRecyclerView, 9);
    sViewsWithIds.put(R.id.btnCancel, 10);
    sViewsWithIds.put(R.id.btnSave, 11);
    sViewsWithIds.put(R.id.btnNewSection, 12);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Built from slot 4 only when a view exists there; otherwise it stays null.
   */
  @Nullable
  private final ItemLineBinding mboundView1;
  // Inverse Binding Event Handlers
  // writes the edited description text back into viewModel.description
  private InverseBindingListener editTextLessonDescriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The LiveData is written only when both the view model and its description are non-null, so
      // an edit made before setViewModel stays in the view alone.
      String text = TextViewBindingAdapter.getTextString(editTextLessonDescription);
      CreateLessonViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelDescription = viewModel.getDescription();
        if (viewModelDescription != null) {
          viewModelDescription.setValue(text);
        }
      }
    }
  };
  // writes the edited lesson name text back into viewModel.lessonName
  private InverseBindingListener editTextLessonNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same guard as for the description: with no view model or no lessonName LiveData, the typed
      // name is not stored.
      String text = TextViewBindingAdapter.getTextString(editTextLessonName);
      CreateLessonViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelLessonName = viewModel.getLessonName();
        if (viewModelLessonName != null) {
          viewModelLessonName.setValue(text);
        }
      }
    }
  };

  // General Variables
  private long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 13-slot array, one slot for each index from 0 to 12 that the private
   * constructor splits into fields.
   */
  public FragmentCreateLessonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCreateLessonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 gives slot 0 to the description LiveData and slot 1 to
    // lessonName, matching the updateLiveDataRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // The tags were needed only to map these views into bindings, so they are reset to null, and
    // setRootTag then links the root view to this binding.
    this.constraintLayout.setTag(null);
    this.editTextLessonDescription.setTag(null);
    this.editTextLessonName.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (bindings[4] != null) ? ItemLineBinding.bind((android.view.View) bindings[4]) : null;
    setRootTag(root);
    // Makes the first executeBindings pass take every branch, including attaching the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x8 lies in both the 0xd and 0xe masks, so the next pass
        // re-reads both LiveData values and re-attaches the watchers, whatever bits were set
        // before.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as -1L, with all bits set, so this reports pending work even before
        // invalidateAll has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 33 is accepted, the same id that setViewModel passes to notifyPropertyChanged; any
    // other id returns false to say the variable is not handled here.
    if (33 == variableId) {
      setViewModel((uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads and re-registers both
      // LiveData fields. 0x8 is not set, so the watchers are not added again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot marks nothing
    // dirty and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelLessonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDescription(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
    // Only fieldId 0 sets the description bit; any other id leaves the flags unchanged and returns
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLessonName(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLessonName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a change that arrives while the views
      // are updating sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDescriptionGetValue = null;
    uk.co.torrevik.onexp.main.lesson.coach.CreateLessonViewModel viewModel = mViewModel;
    java.lang.String viewModelLessonNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLessonName = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: when only the description LiveData changes, dirtyFlags is 0x1. 0x1 & 0xd is
        // nonzero but 0x1 & 0xe is zero, so only the description is read and written to its view.
        if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            viewModelDescription = viewModel.getDescription();
          }

          // Runs even when viewModel is null, passing null so slot 0 stops following a previous
          // view model's description.
          updateLiveDataRegistration(0, viewModelDescription);
          if (viewModelDescription != null) {
            // read viewModel.description.getValue()
            viewModelDescriptionGetValue = viewModelDescription.getValue();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

            viewModelLessonName = viewModel.getLessonName();
          }

          updateLiveDataRegistration(1, viewModelLessonName);
          if (viewModelLessonName != null) {
            // read viewModel.lessonName.getValue()
            viewModelLessonNameGetValue = viewModelLessonName.getValue();
          }
        }
    }
    // This sits outside the read block, so the field still receives null text when the view model
    // or its description is missing.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLessonDescription, viewModelDescriptionGetValue);
    }
    // Watchers are attached only on the 0x8 full invalidation, that is after construction or
    // invalidateAll, never on ordinary value changes.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLessonDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLessonDescriptionandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLessonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextLessonNameandroidTextAttrChanged);
    }
    // Uses the 0xe mask, so a name change, a new view model or a full invalidation rewrites the
    // name field.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLessonName, viewModelLessonNameGetValue);
    }
  }
}
