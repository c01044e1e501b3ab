/*
 * Resolves the session detail views into an 18-slot array, keeps a dirty-flag word, and copies
 * strings from the view model's session into seven TextViews. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if either bit was set, reads the session strings and applies them. No
 * fields of the model are observed, so the session is read again on each pass rather than tracked.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

 public class FragmentSessionDetailBindingImpl extends FragmentSessionDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 9 to 17 of the bindings array; the slots below 9 hold the views whose
    // tags the constructor later clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.empty_view_layout, 9);
    sViewsWithIds.put(R.id.materialCardView5, 10);
    sViewsWithIds.put(R.id.view10, 11);
    sViewsWithIds.put(R.id.textTime, 12);
    sViewsWithIds.put(R.id.textView31, 13);
    sViewsWithIds.put(R.id.attendeeRecyclerView, 14);
    sViewsWithIds.put(R.id.textView32, 15);
    sViewsWithIds.put(R.id.textView33, 16);
    sViewsWithIds.put(R.id.textView34, 17);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // General variables.
  private long mDirtyFlags = -1L;

  public FragmentSessionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its field's type and hands the views to the base constructor in its
   * parameter order, with zero local observable fields; for example, slot 3 becomes textDay and
   * slot 2 becomes textSessionMonth.
   */
  private FragmentSessionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (bindings[9] != null) ? EmptyListMessageBinding.bind((android.view.View) bindings[9]) : null
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clearing the tags on the root, its inner layout and the seven bound TextViews removes the
    // binding markers that mapBindings read.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textDay.setTag(null);
    this.textHour.setTag(null);
    this.textSessionDesc.setTag(null);
    this.textSessionDuration.setTag(null);
    this.textSessionMonth.setTag(null);
    this.textSessionName.setTag(null);
    this.textSessionPrice.setTag(null);
    // Stores this binding on the root so that a later bind of the same view can find it;
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing them, which replaces the initial all-ones value
        // with flag 1 alone; executeBindings treats 0x2 like 0x1, so a full invalidate rewrites
        // every text even when no model is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; after a pass zeroes mDirtyFlags, this
        // returns false until setViewModel or invalidateAll runs again.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 33, the same id that setViewModel notifies; any other id leaves the
    // state untouched and reports false.
    if (33 == variableId) {
      setViewModel((uk.co.torrevik.onexp.main.calendar.CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable uk.co.torrevik.onexp.main.calendar.CalendarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the model change. For example, right after construction mDirtyFlags is
      // 0x2, so this call makes it 0x3, and the next pass writes all seven texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setViewModel call racing with this
      // pass sets a fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSessionDuration = null;
    java.lang.String viewModelSessionMonth = null;
    java.lang.String viewModelSessionName = null;
    java.lang.String viewModelSessionDesc = null;
    java.lang.String viewModelSessionPrice = null;
    java.lang.String viewModelSessionHour = null;
    java.lang.String viewModelSessionDay = null;
    // Reading mViewModel once keeps every text coming from the same model even if setViewModel
    // runs during the pass.
    uk.co.torrevik.onexp.main.calendar.CalendarViewModel viewModel = mViewModel;
    uk.co.torrevik.onexp.api.models.ClientRecentSessions viewModelSession = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.session
                    viewModelSession = viewModel.getSession();
                }


                // With a null model or a null session, all seven strings stay null and each
                // TextView ends up empty.
                if (viewModelSession != null) {
                    // read viewModel.session.sessionDuration
                    viewModelSessionDuration = viewModelSession.getSessionDuration();
                    // read viewModel.session.sessionMonth
                    viewModelSessionMonth = viewModelSession.getSessionMonth();
                    // read viewModel.session.sessionName
                    viewModelSessionName = viewModelSession.getSessionName();
                    // read viewModel.session.sessionDesc
                    viewModelSessionDesc = viewModelSession.getSessionDesc();
                    // read viewModel.session.sessionPrice
                    viewModelSessionPrice = viewModelSession.getSessionPrice();
                    // read viewModel.session.sessionHour
                    viewModelSessionHour = viewModelSession.getSessionHour();
                    // read viewModel.session.sessionDay
                    viewModelSessionDay = viewModelSession.getSessionDay();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        
        // The adapter's setText skips the update when the new text equals what the view already
        // shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, viewModelSessionDay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHour, viewModelSessionHour);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionDesc, viewModelSessionDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionDuration, viewModelSessionDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionMonth, viewModelSessionMonth);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionName, viewModelSessionName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSessionPrice, viewModelSessionPrice);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
