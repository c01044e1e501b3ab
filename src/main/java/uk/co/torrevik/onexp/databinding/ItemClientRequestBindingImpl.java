/*
 * Concrete binding for the client request item that copies the client's full name and image from a
 * CoachClientRequest into the text and image views. Setting the request, or invalidating, marks
 * bits in mDirtyFlags and asks for a rebind. The data binding runtime later calls executeBindings,
 * which takes and clears those bits under the object lock and pushes values to the views. Bit 0x1
 * tracks the request variable and 0x2 a full invalidation, and either one refreshes both views.
 */
package uk.co.torrevik.onexp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.api.apimodels.CoachClientRequest;
import uk.co.torrevik.onexp.app.ImageBindingAdapterKt;

public class ItemClientRequestBindingImpl extends ItemClientRequestBinding {

    /**
     * Both are null: this layout has no included layouts, and no view is looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemClientRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: slot 0 is the card, 1 the image and 2 the name,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClientRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clientCardView.setTag(null);
        this.clientPic.setTag(null);
        this.textClientName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill both views even if setRequest is never called,
        // leaving them with a null name and image in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Only id 27 is accepted; any other id returns false. A value that is not a
        // CoachClientRequest throws ClassCastException from the cast.
        switch (variableId) {
            case 27:
                setRequest((CoachClientRequest) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setRequest(@Nullable CoachClientRequest Request) {
        // The field is written before the dirty bit is set and the rebind requested, so the pass
        // that follows reads the new value.
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 27, the same id setVariable matches, and then
        // schedules the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setRequest that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestClientImage = null;
        java.lang.String requestClientFullName = null;
        uk.co.torrevik.onexp.api.apimodels.CoachClientRequest request = mRequest;
        uk.co.torrevik.onexp.api.apimodels.UserRead requestClient = null;

        // Example: after setRequest alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the values are
        // read. A null request, or a request with a null client, leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (request != null) {
                    // read request.client
                    requestClient = request.getClient();
                }


                if (requestClient != null) {
                    // read request.client.fullName
                    requestClientFullName = requestClient.getFullName();
                    // read request.client.image
                    requestClientImage = requestClient.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together, so a null client clears the name and passes a null
            // image to loadImage.
            ImageBindingAdapterKt.loadImage(this.clientPic, requestClientImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClientName, requestClientFullName);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): request
    flag 1 (0x2L): null
    flag mapping end*/
