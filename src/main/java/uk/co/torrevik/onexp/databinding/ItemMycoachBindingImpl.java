/*
 * Implements the coach-card binding. It locates the card's views, keeps the coach, and on each
 * binding pass writes the coach's name and its address postcode into the two texts. setCoach marks
 * flag 0 and requests a rebind, and invalidateAll marks flag 1. executeBindings snapshots and
 * clears the flags under the lock and updates both texts when either flag is set.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemMycoachBindingImpl extends ItemMycoachBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and tag views are found through this id map. Bindings slots 0 to 2 (root
        // card, name, location) are filled by mapBindings without it, out of five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coachImage, 3);
        sViewsWithIds.put(R.id.textTag1, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMycoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMycoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags on the two text views the binding writes to, and on the root card below.
        this.coachLocation.setTag(null);
        this.coachName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 falls inside the 0x3 mask, so this alone refreshes both texts on the next
                // pass.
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
        // 7: coach
        if (7 == variableId) {
            setCoach((uk.co.torrevik.onexp.api.apimodels.CoachingPractice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoach(@Nullable uk.co.torrevik.onexp.api.apimodels.CoachingPractice Coach) {
        this.mCoach = Coach;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are read and cleared together, so a setCoach arriving during the update
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.CoachingPractice coach = mCoach;
        uk.co.torrevik.onexp.api.apimodels.Address coachAddress = null;
        java.lang.String coachName = null;
        java.lang.String coachAddressPostcode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coach leaves the name and address null, so both texts are set to null.
                if (coach != null) {
                    // read coach.address
                    coachAddress = coach.getAddress();
                    // read coach.name
                    coachName = coach.getName();
                }
                // The postcode is read only when the coach has an address. A null address sets the
                // location text to null while the name still shows.
                if (coachAddress != null) {
                    // read coach.address.postcode
                    coachAddressPostcode = coachAddress.getPostcode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachLocation, coachAddressPostcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachName, coachName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coach
        flag 1 (0x2L): null
    flag mapping end*/
}
