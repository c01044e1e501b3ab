package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_lesson_detail, hand-written in the generated form
 * because the data-binding compiler does not run in this build. The layout's original expressions
 * are unknown, so it binds nothing: the layout has no variables.
 */
public class FragmentLessonDetailBindingImpl extends FragmentLessonDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, 1 through 15, and slot 0 stays the root LinearLayout. Slot
        // numbers must be unique and below the array size given to mapBindings.
        sViewsWithIds.put(R.id.lessonImage, 1);
        sViewsWithIds.put(R.id.textLessonName, 2);
        sViewsWithIds.put(R.id.textTag, 3);
        sViewsWithIds.put(R.id.ivCoach, 4);
        sViewsWithIds.put(R.id.textCoachName, 5);
        sViewsWithIds.put(R.id.ivCoach2, 6);
        sViewsWithIds.put(R.id.tvCoachName, 7);
        sViewsWithIds.put(R.id.textDescription, 8);
        sViewsWithIds.put(R.id.sectionRecyclerView, 9);
        sViewsWithIds.put(R.id.layoutClientOptions, 10);
        sViewsWithIds.put(R.id.btnViewProfile, 11);
        sViewsWithIds.put(R.id.layoutCoachOptions, 12);
        sViewsWithIds.put(R.id.btnEdit, 13);
        sViewsWithIds.put(R.id.btnShare, 14);
        sViewsWithIds.put(R.id.btnDelete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLessonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLessonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, so the slots jump:
        // btnDelete reads 15, btnEdit 13, btnShare 14, btnViewProfile 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root is slot 0. Its tag is cleared after mapping, and setRootTag then attaches this
        // binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the lock that their writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without being stored, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variables yet, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
