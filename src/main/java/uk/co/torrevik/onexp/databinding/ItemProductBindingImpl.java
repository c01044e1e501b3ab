package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.torrevik.onexp.BR;
import uk.co.torrevik.onexp.R;

/**
 * Data-binding implementation for item_product, hand-written in the generated form because the
 * data-binding compiler does not run in this build. It binds the product's name and price with
 * its sign (the shop lists show them through this binding alone).
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the views and slot 0 the root, so five slots are requested.
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.textProductName, 2);
        sViewsWithIds.put(R.id.textProductPrice, 3);
        sViewsWithIds.put(R.id.btnOption, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Dirty flag value for tracking field invalidations
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnOption, slot 4, is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it but lies inside the 0x3 mask, so a full
                // invalidation rewrites name and price.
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
        // Only BR.store is accepted; any other id returns false.
        if (BR.store == variableId) {
            setStore((uk.co.torrevik.onexp.api.apimodels.StoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable uk.co.torrevik.onexp.api.apimodels.StoreItem Store) {
        // The field is written before the flag, so a pass that sees the flag reads the new item.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a concurrent setStore marks the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.StoreItem store = mStore;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null store clears both texts. The price string comes from getPriceWithSign, so
            // StoreItem decides the sign and format, not this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, store != null ? store.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductPrice, store != null ? store.getPriceWithSign() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
