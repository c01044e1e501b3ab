/*
 * Binds a CoachClientGroup to the item_groups layout by showing the group's name in textGroupName.
 * The constructor maps four views into an array, passes the picture, radio button and name view to
 * ItemGroupsBinding, keeps the root card privately and schedules a first rebind. setGroup, reached
 * directly or through setVariable, stores the group, sets bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes the name when
 * either bit is set. The picture and radio button are never written here.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

public class ItemGroupsBindingImpl extends ItemGroupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio button goes to bindings[2] and the picture to bindings[3], matching the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.radioButton, 2);
        sViewsWithIds.put(R.id.groupPic, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers indices 0 to 3, the highest being groupPic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root card is held only privately because no public field exists for it in
        // ItemGroupsBinding.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textGroupName.setTag(null);
        setRootTag(root);
        // Forces the first pass to set textGroupName, to null if setGroup has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with 0x2, which still satisfies the 0x3 test, so a
                // group already set is still shown.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; it matches the id setGroup notifies. A value that is not a
        // CoachClientGroup throws ClassCastException, and other ids return false with nothing
        // stored.
        if (16 == variableId) {
            setGroup((uk.co.torrevik.onexp.api.apimodels.CoachClientGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable uk.co.torrevik.onexp.api.apimodels.CoachClientGroup Group) {
        // Null is accepted and ends with the name view cleared on the next pass.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a concurrent setGroup
            // re-marks bit 0 and triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String groupName = null;
        uk.co.torrevik.onexp.api.apimodels.CoachClientGroup group = mGroup;

        // Either bit, 0x1 from setGroup or 0x2 from invalidateAll, leads to reading the name; 0
        // skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves groupName null.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupName, groupName);
        }
    }
    // bit 0: group changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
