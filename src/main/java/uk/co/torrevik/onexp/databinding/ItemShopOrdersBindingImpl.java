/*
 * Fills the item_shop_orders views from a StoreItemPurchase. The constructor maps the view tree
 * into an index-ordered array, hands the views to the base class, and then marks everything dirty
 * so the first pass draws the current order. setOrder stores the new order, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the object's lock, then
 * copies the order's sent flag, user full name, item name and signed price into the switch and
 * three text views. The lock guards mDirtyFlags because setters and the binding pass can run on
 * different threads.
 */
package uk.co.torrevik.onexp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.torrevik.onexp.R;

public class ItemShopOrdersBindingImpl extends ItemShopOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for views that have an id but receive
        // no bound value. Slots 1 to 4 are not listed here; those are the bound views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clientImage, 5);
        sViewsWithIds.put(R.id.textFullfilled, 6);
        sViewsWithIds.put(R.id.textView25, 7);
        sViewsWithIds.put(R.id.textAddress, 8);
        sViewsWithIds.put(R.id.btnOrderDetail, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemShopOrdersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten covers slot 0 for the card root, slots 1 to 4 for bound views and slots
        // 5 to 9 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShopOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot index in the base constructor's order, for example
        // bindings[9] for btnOrderDetail and bindings[4] for fullFilledSwitch. Changing a slot
        // number on one side only hands the wrong view to a field, and that surfaces only if the
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.fullFilledSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textClientName.setTag(null);
        this.textPrice.setTag(null);
        this.textProductName.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views show mOrder, which is still null at this point, until
        // setOrder supplies a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh with no variable change. It overwrites any
                // earlier bits instead of ORing them, which is harmless because the pass rereads
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 23 is the same one setOrder sends to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (23 == variableId) {
            setOrder((uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full refresh is kept. After the constructor's 0x2, a
            // setOrder call leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, which matches the local field count of 0 passed
        // to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock. A setOrder call that arrives during
            // this pass therefore sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.torrevik.onexp.api.apimodels.StoreItemPurchase order = mOrder;
        java.lang.String orderUserFullName = null;
        java.lang.String orderItemPriceWithSign = null;
        java.lang.String orderItemName = null;
        boolean orderSent = false;
        uk.co.torrevik.onexp.api.apimodels.UserRead orderUser = null;
        uk.co.torrevik.onexp.api.apimodels.StoreItem orderItem = null;

        // Mask 0x3 accepts either bit, so flags of 0x1, 0x2 or 0x3 all reread the order, and 0
        // skips all view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every value at its default, so the switch is unchecked and
                // all three texts get null. A null user blanks only the client name, and a null
                // item blanks only the product name and price.
                if (order != null) {
                    // read order.sent
                    orderSent = order.getSent();
                    // read order.user
                    orderUser = order.getUser();
                    // read order.item
                    orderItem = order.getItem();
                }


                if (orderUser != null) {
                    // read order.user.fullName
                    orderUserFullName = orderUser.getFullName();
                }


                if (orderItem != null) {
                    // read order.item.name
                    orderItemName = orderItem.getName();
                    // read order.item.getPriceWithSign()
                    orderItemPriceWithSign = orderItem.getPriceWithSign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when a bit was set. With flags of 0 this block is skipped and
            // the views keep their last values.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fullFilledSwitch, orderSent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClientName, orderUserFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, orderItemPriceWithSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductName, orderItemName);
        }
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
