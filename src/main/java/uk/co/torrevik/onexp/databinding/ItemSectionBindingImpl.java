/*
 * Builds the binding for item_section. It maps 11 view slots from the tree, passes them to
 * ItemSectionBinding, and creates ItemLineBinding objects for the included layout's slots. The
 * layout has no variables: setVariable accepts any id without storing anything, and
 * executeBindings only clears the dirty flags, so this class never writes to the views. The
 * constructor and invalidateAll still raise a flag and request a pass, so hasPendingBindings
 * reports true until that pass has run.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

public class ItemSectionBindingImpl extends ItemSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The included layout is at slot 1. Slots 0 and 2 are filled by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.sectionNumber, 3);
        sViewsWithIds.put(R.id.sectionTitleTextLayout, 4);
        sViewsWithIds.put(R.id.editTextSectionTitle, 5);
        sViewsWithIds.put(R.id.sectionDescLayout, 6);
        sViewsWithIds.put(R.id.editTextSectionDesc, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.mediaRecyclerView, 9);
        sViewsWithIds.put(R.id.btnAddMedia, 10);
    }
    // views
    @Nullable
    private final uk.co.torrevik.onexp.databinding.ItemLineBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10. Each index used in the table and the constructor falls inside
        // this range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes an ItemLineBinding only when it is present; otherwise null is
        // passed, which is why the include field is nullable. The order below follows the
        // superclass parameters, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , bindings[1] != null ? uk.co.torrevik.onexp.databinding.ItemLineBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has its tag reset; the other views come through the id table.
        this.mboundView0.setTag(null);
        // A second ItemLineBinding is built from slot 2, which is not in the id table. If
        // mapBindings leaves that slot empty, this field is null.
        this.mboundView1 = bindings[2] != null ? uk.co.torrevik.onexp.databinding.ItemLineBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag bit, so invalidateAll can only mark the whole binding for
                // a pass.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id, and the object passed in is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Values are constant, nothing to set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are bound, so the pass only clears the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
