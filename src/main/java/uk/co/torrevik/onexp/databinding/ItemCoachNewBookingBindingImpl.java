package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_coach_new_booking, hand-written in the generated form
 * because the data-binding compiler does not run in this build. It binds the coaching practice's
 * name (binding_2); the adapter loads the logo.
 */
public class ItemCoachNewBookingBindingImpl extends ItemCoachNewBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The logo carries no binding tag, so it is found by id into slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coachImage, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCoachNewBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, logo at 1, and the name text at 2 by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoachNewBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Only tagged views have their marker cleared. The id-found logo keeps its tag.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // writes the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.coach == variableId) {
            setCoach((uk.co.torrevik.onexp.api.apimodels.CoachingPractice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoach(@Nullable uk.co.torrevik.onexp.api.apimodels.CoachingPractice Coach) {
        this.mCoach = Coach;
        synchronized(this) {
            // Marks only the coach bit. The rebind request lets repeated sets collapse into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coach);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a set made during this pass schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice coach = mCoach;
        java.lang.String coachName = null;

        // 0x3 covers a new coach (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null coach leaves the name null, which clears the text.
                if (coach != null) {
                    // read coach.name
                    coachName = coach.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coachName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coach
        flag 1 (0x2L): null
    flag mapping end*/
}
