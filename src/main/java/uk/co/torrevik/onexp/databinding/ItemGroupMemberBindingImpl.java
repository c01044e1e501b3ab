/*
 * Binds a UserRead member to a group-member row layout. The constructor maps the layout's views
 * into a seven-slot array, passes them to the ItemGroupMemberBinding superclass and schedules a
 * first rebind. setMember, reached directly or through setVariable, stores the member, sets bit 0
 * of mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if either bit is set, copies the member's full name and email into two text views.
 * invalidateAll, setMember and executeBindings share mDirtyFlags and synchronize on this to update
 * it.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the index the private constructor casts from, so chatCardView
        // lands in bindings[3] and becomes the ConstraintLayout argument, and playButton in
        // bindings[6].
        sViewsWithIds.put(R.id.chatCardView, 3);
        sViewsWithIds.put(R.id.chatUserPic, 4);
        sViewsWithIds.put(R.id.chatButton, 5);
        sViewsWithIds.put(R.id.playButton, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indices 0 to 6, the highest being the play button at
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The card, the email view and the name view have their tags cleared before setRootTag
        // tags the root view.
        this.Card.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass fills the text views even if no
        // member is ever set, which leaves them showing null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending member bit is replaced by bit 1 alone;
                // that still passes the 0x3 test in executeBindings, so the member is still read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value, although the
            // constructor's invalidateAll replaces that with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setMember reports through notifyPropertyChanged. A
        // non-UserRead value for it throws ClassCastException, and any other id stores nothing and
        // returns false.
        if (21 == variableId) {
            setMember((uk.co.torrevik.onexp.api.apimodels.UserRead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable uk.co.torrevik.onexp.api.apimodels.UserRead Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed fields exist whose
        // changes could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one synchronized block, so a setMember that arrives
            // during binding sets bit 0 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberFullName = null;
        java.lang.String memberEmail = null;
        uk.co.torrevik.onexp.api.apimodels.UserRead member = mMember;

        // 0x3 covers both bits: 0x1 after setMember and 0x2 after invalidateAll both lead into the
        // reads, while 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member both strings stay null, and the two text views are cleared.
                if (member != null) {
                    // read member.fullName
                    memberFullName = member.getFullName();
                    // read member.email
                    memberEmail = member.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 receives the email and textUserName the full name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, memberFullName);
        }
    }
    // bit 0: member changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
