package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for fragment_menu, hand-written in the generated form because the
 * data-binding compiler does not run in this build. The layout's original expressions are unknown,
 * so it binds nothing: the layout has no variables.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // ids start at 1. The highest slot, 24, sets the array size of 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editAccountBTN, 1);
        sViewsWithIds.put(R.id.findACoachButton, 2);
        sViewsWithIds.put(R.id.addFriendsBtn, 3);
        sViewsWithIds.put(R.id.addSocialPostBtn, 4);
        sViewsWithIds.put(R.id.mediaBTN, 5);
        sViewsWithIds.put(R.id.accountingBTN, 6);
        sViewsWithIds.put(R.id.settingsBTN, 7);
        sViewsWithIds.put(R.id.myPosts, 8);
        sViewsWithIds.put(R.id.followers, 9);
        sViewsWithIds.put(R.id.friends, 10);
        sViewsWithIds.put(R.id.groups, 11);
        sViewsWithIds.put(R.id.availability, 12);
        sViewsWithIds.put(R.id.session, 13);
        sViewsWithIds.put(R.id.sessionBalances, 14);
        sViewsWithIds.put(R.id.packages, 15);
        sViewsWithIds.put(R.id.lessons, 16);
        sViewsWithIds.put(R.id.onlineLessons, 17);
        sViewsWithIds.put(R.id.shop, 18);
        sViewsWithIds.put(R.id.orders, 19);
        sViewsWithIds.put(R.id.subscriptions, 20);
        sViewsWithIds.put(R.id.recommendation, 21);
        sViewsWithIds.put(R.id.health, 22);
        sViewsWithIds.put(R.id.blockedUsers, 23);
        sViewsWithIds.put(R.id.logout, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers slots 0 through 24. Adding a view needs a new slot above, a larger
        // size here and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentMenuBinding's parameter order, not slot order. For example,
        // accountingBTN comes first and is slot 6 because R.id.accountingBTN maps to 6 above. The
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks flag 0 dirty and asks for a first binding pass, so the all-ones start value of
        // mDirtyFlags never outlives construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, as listed in the flag mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, no field change ever triggers a rebind.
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
