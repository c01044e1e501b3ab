/*
 * Shows a UserRead in a card. The constructor maps five view slots, passes them to
 * ItemSelectedBookingClientBinding, and requests a first pass. setClient, or setVariable with id
 * 6, stores the user, raises bit 0x1 and requests a rebind. executeBindings takes the flags and
 * clears them under the lock, then loads the user's image into profileImg and writes the full name
 * to textUserName. textTimezoneWarning and deleteBtn are mapped, but this class does not write
 * them.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.R;
import uk.co.torrevik.onexp.api.apimodels.UserRead;

public class ItemSelectedBookingClientBindingImpl extends ItemSelectedBookingClientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTimezoneWarning, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
    }

    public ItemSelectedBookingClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectedBookingClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 goes to
        // deleteBtn and slot 3 to textTimezoneWarning.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset only on the views from slots 0 to 2. The two id-mapped views keep theirs.
        this.chatCardView.setTag(null);
        this.profileImg.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass, so the views are written, with nulls,
        // even before any client is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a refresh not tied to the client. It is enough to pass the 0x3
                // mask in executeBindings.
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
        // Only id 6 is accepted. Other ids return false and the object is dropped.
        if (6 == variableId) {
            setClient((uk.co.torrevik.onexp.api.apimodels.UserRead) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClient(@Nullable UserRead Client) {
        // The client is stored before the flag is raised. The pass reads the field only after it
        // has taken the flags.
        this.mClient = Client;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Example: if this is called before the first pass, the flags become 0x2 | 0x1 = 0x3, and
        // one pass applies both.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setClient call made during the pass raises a new bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        // Read once, so the image and the name come from the same user object.
        uk.co.torrevik.onexp.api.apimodels.UserRead client = mClient;
        java.lang.String clientImage = null;
        java.lang.String clientFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null client leaves both values null, and both views receive null.
                if (client != null) {
                    // read client.image
                    clientImage = client.getImage();
                    // read client.fullName
                    clientFullName = client.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to the app's loadImage adapter, null included.
            uk.co.torrevik.onexp.app.ImageBindingAdapterKt.loadImage(this.profileImg, clientImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, clientFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): client
        flag 1 (0x2L): null
    flag mapping end*/
}
