/*
 * Concrete binding for the coach booking item that writes the book's name into the sessionName
 * text view; the price, time, button and list views are only exposed and never set here. setBook
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the lock before updating the text. Bit 0x1 marks the book variable
 * and 0x2 a full invalidation.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.SessionType;

public class ItemCoachBookBindingImpl extends ItemCoachBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id fill binding slots 2 to 6; slot 0 is the card root and slot 1 the
        // name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSessionTime, 2);
        sViewsWithIds.put(R.id.view7, 3);
        sViewsWithIds.put(R.id.textSessionPrice, 4);
        sViewsWithIds.put(R.id.btnBook, 5);
        sViewsWithIds.put(R.id.bookDetailRecyclerView, 6);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCoachBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: two bound views plus the five id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoachBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: bookDetailRecyclerView comes from slot 6
        // while btnBook comes from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on the two views in slots 0 and 1.
        this.bookCardView.setTag(null);
        this.sessionName.setTag(null);
        setRootTag(root);
        // Runs a first pass so the name view is set, to null if setBook is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 bit; executeBindings checks both bits together, so
                // nothing is skipped.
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
        // Only id 4 is handled; other ids return false, and a value that is not a SessionType
        // throws ClassCastException.
        switch (variableId) {
            case 4:
                setBook((SessionType) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setBook(@Nullable SessionType Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 4 is announced before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step lets a setBook during this pass set a
            // fresh bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookName = null;
        uk.co.torrevik.onexp.api.apimodels.SessionType book = mBook;

        // Example: setBook alone leaves 0x1, and 0x1 & 0x3 = 1, so the name is read. A null book
        // yields a null name, which is passed to the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (book != null) {
                    // read book.name
                    bookName = book.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionName, bookName);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): book
    flag 1 (0x2L): null
    flag mapping end*/
